/*
 * Copies the address loaded for editing into the edit screen. The whole body is kept on the
 * activity, its default flag and country id go into fields, and each form field and label is set
 * from it.
 */
package listeners;

import androidx.lifecycle.Observer;

import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.user.address.view.AddressEditActivity;
import com.renvovia.user.databinding.AddressEditActivityBinding;

/** The address being edited (kind 0) fills the form; it is kept for the update request. */
public final class AddressDetailObserver implements Observer<AddressByIdResponseBody> {
    public final AddressEditActivity activity;
    public final int kind;

    public AddressDetailObserver(AddressEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(AddressByIdResponseBody body) {
        // A null value leaves the form and the stored fields as they were.
        if (body == null) {
            return;
        }
        activity.addressDetail = body;
        // The same flag selects ivDefault at the end, so the stored flag and the shown toggle
        // start out in agreement.
        activity.isDefault = body.isIsDefault();
        activity.countryId = body.getCountryId();
        AddressEditActivityBinding binding = activity.binding;
        binding.etName.setText(body.getReceiverName());
        binding.etPhone.setText(body.getPhone());
        binding.etEmail.setText(body.getEmail());
        binding.etAddress.setText(body.getAddress());
        binding.etCounty.setText(body.getCounty());
        binding.etPincode.setText(body.getZipCode());
        binding.tvCity.setText(body.getCityName());
        binding.tvProvince.setText(body.getProvinceName());
        binding.ivDefault.setSelected(body.isIsDefault());
    }
}
