/*
 * Drives the form for adding a new delivery address or editing an existing one, chosen by the
 * source page passed in the intent. On create it may request the stored address by id, always
 * requests the form's initial data, and wires per-field validation listeners. Results come back
 * through the view model's LiveData, which the observers registered in initViewObservable consume.
 * Saving first runs validateInputs, then builds an add or update request body from the trimmed
 * form text and hands it, with the pincode, to viewModel.loadZipCode through a callback.
 */
package com.renvovia.user.address.view;

import al.IoScheduler;

import app.tracking.TrackingReporter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import page.PageName;

import callbacks.AddressByIdFilter;
import callbacks.AddressByIdMapper;
import callbacks.AddressByIdNextConsumer;
import callbacks.AddressByIdObserver;
import callbacks.AddressByIdOnAfter;
import callbacks.AddressByIdOnSubscribe;
import callbacks.AddressInitFilter;
import callbacks.AddressInitMapper;
import callbacks.AddressInitObserver;

import com.google.android.gms.internal.firebase_auth_api.InputPatterns;
import com.gyf.immersionbar.ImmersionBar;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.body.address.AddAddressRequestBody;
import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.business.body.address.AddressInitResponseBody;
import com.renvovia.business.body.address.UpdateAddressRequestBody;
import com.renvovia.business.util.PageTracker;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.R;
import com.renvovia.user.address.api.AddressApi;
import com.renvovia.user.address.viewmodel.AddressViewModel;
import com.renvovia.user.databinding.AddressEditActivityBinding;
import com.xiaojinzi.component.anno.RouterAnno;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.core.Scheduler;

import listeners.AddressDetailObserver;
import listeners.AddressInitDataObserver;
import listeners.AddressStateObserver;
import listeners.CityTextWatcher;
import listeners.DefaultAddressClickListener;
import listeners.EditResultObserver;
import listeners.FieldFocusListener;
import listeners.FieldTextWatcher;
import listeners.SaveAddressCallback;
import listeners.ToolbarRightClickListener;
import listeners.UpdateAddressCallback;

import ai.AddressModel;

import sk.MainScheduler;

import io.reactivex.rxjava3.core.Observable;

import appcontext.AppContextHolder;
import util.StringUtils;

@PageName("address/edit")
@RouterAnno(host = "user", scheme = "IN", path = "address_edit_activity")
public class AddressEditActivity extends RenvoviaBaseActivity<AddressViewModel, AddressEditActivityBinding> {

    public static final int INITIAL_SOURCE = 0;

    /**
     * Read by updateAddress, which copies its stored fields into the update body; while it is
     * null, the update path does nothing.
     */
    public AddressByIdResponseBody addressDetail;

    /**
     * Starts false and is sent as-is as the default flag in both the add and the update request
     * bodies.
     */
    public boolean isDefault = false;

    /**
     * Stays -1 when the intent carries no "address_id", which makes initWithBundle skip the by-id
     * request.
     */
    public int addressId = -1;
    /**
     * Sent as countryId in both request bodies.
     */
    public int countryId;
    /**
     * Values 1 and 6 select edit mode (edit title, update on save); any other value selects add
     * mode. The intent default is 2, so a missing extra means add mode.
     */
    public int sourcePage;

    public final PageTracker pageTracker = new PageTracker(this);

    @Override
    public final void handleIntent(@NonNull Intent intent) {
        // The page path used for tracking is the address id as text, so a new address reports
        // "-1".
        addressId = intent.getIntExtra("address_id", -1);
        sourcePage = intent.getIntExtra("go_address_edit_source_page", 2);
        pagePath = String.valueOf(addressId);
    }

    @Override
    public final void initWithBundle(@Nullable Bundle savedInstanceState) {
        // The same 1-or-6 test is repeated in the save click handler, so title and save action
        // always agree.
        if (sourcePage == 1 || sourcePage == 6) {
            binding.tvToolbarTitle.setText(R.string.lang_75997985_1747714648);
        } else {
            binding.tvToolbarTitle.setText(R.string.lang_75997985_1747714529);
            // The click is reported only in add mode, once per creation of the screen.
            TrackingReporter.INSTANCE.trackClick("ME:setting:address", "button:ADD_NEW_ADDRESS");
        }
        // The arrow goes through onBackPressed rather than finish, so any back handling in the
        // base class also applies here.
        binding.ivToolbarLeft.setOnClickListener(v -> onBackPressed());
        // Only a positive id is fetched; 0 and the -1 default both leave the form empty for a new
        // address.
        if (addressId > 0) {
            // Load the address being edited
            io.reactivex.rxjava3.core.Observable observeOn = ((AddressModel) viewModel.lifecycleHolder).getService(AddressApi.class)
                    .getAddressById(addressId, "edit").subscribeOn(IoScheduler.b).observeOn(MainScheduler.get());
            ObservableMap mapped = new ObservableMap<>(observeOn, new AddressByIdMapper(viewModel, 0));
            ObservableOnErrorNext filtered = new ObservableOnErrorNext<>(mapped, new AddressByIdFilter(0));
            Action emptyAction = Functions.EMPTY_ACTION;
            // The subscribe hook runs when the chain is subscribed, the next consumer on each
            // mapped item, and the after hook on completion, error or disposal.
            new ObservableDoOnLifecycle<>(filtered, new AddressByIdOnSubscribe(viewModel, 0), emptyAction)
                    .doOnNext(new AddressByIdNextConsumer(viewModel, 0))
                    .doFinally(new AddressByIdOnAfter(viewModel, 0))
                    .subscribe(new AddressByIdObserver(viewModel, AppContextHolder.getContext()));
        }
        // Load the initial data for the address form
        Observable<HttpResponse<AddressInitResponseBody>> addressesInitData = ((AddressModel) viewModel.lifecycleHolder).getService(AddressApi.class).getAddressesInitData();
        Scheduler ioScheduler = IoScheduler.b;
        io.reactivex.rxjava3.core.Observable initObserveOn = addressesInitData.subscribeOn(ioScheduler).observeOn(ioScheduler);
        ObservableMap initMapped = new ObservableMap<>(initObserveOn, new AddressInitMapper(viewModel));
        new ObservableOnErrorNext<>(initMapped, new AddressInitFilter(0))
                .subscribe(new AddressInitObserver(viewModel, AppContextHolder.getContext()));

        // The six free-text fields share the focus and text-change validation; city and province
        // get CityTextWatcher below instead.
        bindFieldValidation(binding.etName, binding.tvNameRed, binding.tvErrorName);
        bindFieldValidation(binding.etAddress, binding.tvRedAddress, binding.tvErrorAddress);
        bindFieldValidation(binding.etCounty, binding.tvCountyRed, binding.tvCountyError);
        bindFieldValidation(binding.etPhone, binding.tvPhoneRed, binding.tvErrorPhone);
        bindFieldValidation(binding.etEmail, binding.tvEmailRed, binding.tvErrorEmail);
        bindFieldValidation(binding.etPincode, binding.tvRedPincode, binding.tvErrorPincode);

        binding.tvCity.addTextChangedListener(new CityTextWatcher(binding.tvCity, binding.tvCityRed));
        binding.tvProvince.addTextChangedListener(new CityTextWatcher(binding.tvProvince, binding.tvProvinceRed));
    }

    /**
     * The focus listener receives both the red marker and the error text, while the text watcher
     * receives only the red marker.
     */
    public final void bindFieldValidation(EditTextSuper editText, TextView redIcon, TextView errorText) {
        editText.setOnFocusChangeListener(new FieldFocusListener(this, editText, redIcon, errorText));
        editText.addTextChangedListener(new FieldTextWatcher(this, editText, redIcon));
    }

    // Shows or hides each field's error hint and returns whether all fields are valid
    public final boolean validateInputs() {
        // Every field is checked even after one fails, so all hints are updated in a single pass
        // and the result is their combined AND.
        boolean isValid = true;

        String name = binding.etName.getText().toString().trim();
        // The name must be 2 to 100 characters of letters, spaces and dots and end in a letter or
        // dot. For example, "A. Kumar" passes, while "A1" fails the pattern and "A" is too short.
        if (!InputPatterns.matches(name.trim(), "^[a-zA-Z\\s.]*[a-zA-Z.]$") ||
                binding.etName.getText().toString().trim().length() < 2 ||
                binding.etName.getText().toString().trim().length() > 100) {
            binding.tvErrorName.setVisibility(View.VISIBLE);
            binding.tvNameRed.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            // On success the error text becomes INVISIBLE, which keeps its layout space, while the
            // red marker becomes GONE.
            binding.tvErrorName.setVisibility(View.INVISIBLE);
            binding.tvNameRed.setVisibility(View.GONE);
        }

        String phoneText = binding.etPhone.getText().toString().trim();
        // The phone pattern requires exactly ten characters: one from the first class, then nine
        // digits. For example, "9876543210" passes, and "5876543210" or a nine-digit number fails.
        if (!InputPatterns.matches(phoneText.trim(), "^[9|8|7|6][0-9]\\d{8}$")) {
            binding.tvErrorPhone.setVisibility(View.VISIBLE);
            binding.tvPhoneRed.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.tvErrorPhone.setVisibility(View.INVISIBLE);
            binding.tvPhoneRed.setVisibility(View.GONE);
        }

        String emailText = binding.etEmail.getText().toString().trim();
        // The email must satisfy InputPatterns.isEmail and be at most 50 characters after
        // trimming.
        if (!InputPatterns.isEmail(emailText.trim()) || binding.etEmail.getText().toString().trim().length() > 50) {
            binding.tvErrorEmail.setVisibility(View.VISIBLE);
            binding.tvEmailRed.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.tvErrorEmail.setVisibility(View.INVISIBLE);
            binding.tvEmailRed.setVisibility(View.GONE);
        }

        String addressText = binding.etAddress.getText().toString().trim();
        // The address and county checks only require non-empty text of at most 200 characters,
        // with no pattern.
        if (StringUtils.isEmpty(addressText.trim()) || binding.etAddress.getText().toString().trim().length() > 200) {
            binding.tvErrorAddress.setVisibility(View.VISIBLE);
            binding.tvRedAddress.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.tvErrorAddress.setVisibility(View.INVISIBLE);
            binding.tvRedAddress.setVisibility(View.GONE);
        }

        String countyText = binding.etCounty.getText().toString().trim();
        if (StringUtils.isEmpty(countyText.trim()) || binding.etCounty.getText().toString().trim().length() > 200) {
            binding.tvCountyError.setVisibility(View.VISIBLE);
            binding.tvCountyRed.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.tvCountyError.setVisibility(View.INVISIBLE);
            binding.tvCountyRed.setVisibility(View.GONE);
        }

        String pinCode = binding.etPincode.getText().toString().trim();
        // The pincode must be exactly six digits. For example, "560001" passes and "56000" fails.
        if (!InputPatterns.matches(pinCode.trim(), "^[0-9]\\d{5}$")) {
            binding.tvErrorPincode.setVisibility(View.VISIBLE);
            // Only the pincode error has its text reset on failure, so any other message set on
            // that view elsewhere is replaced here.
            binding.tvErrorPincode.setText(R.string.lang_75997985_1747697343);
            binding.tvRedPincode.setVisibility(View.VISIBLE);
            isValid = false;
        } else {
            binding.tvErrorPincode.setVisibility(View.INVISIBLE);
            binding.tvRedPincode.setVisibility(View.GONE);
        }
        return isValid;
    }

    @Override
    public final void initListeners() {
        binding.llDefault.setOnClickListener(new DefaultAddressClickListener(this, 0));

        // The save button uses the same sourcePage rule as the title to pick between update and
        // add.
        binding.btnSaveAddress.setOnClickListener(v -> {
            if (sourcePage == 1 || sourcePage == 6) {
                updateAddress();
            } else {
                saveNewAddress();
            }
        });

        binding.btnToolbarRight.setOnClickListener(new ToolbarRightClickListener(this, 0));
    }

    @Override
    public final void initViewObservable() {
        // All four observers are bound to this activity's lifecycle, so LiveData stops delivering
        // to them after it is destroyed.
        viewModel.deleteAddressResult.observe(this, new AddressStateObserver(this, 0));
        viewModel.addressById.observe(this, new AddressDetailObserver(this, 0));
        viewModel.addressInit.observe(this, new AddressInitDataObserver(this, 0));
        viewModel.editResult.observe(this, new EditResultObserver(this, 0));
    }

    public final void saveNewAddress() {
        // If validation fails, nothing is sent; the visible hints are the only feedback.
        if (!validateInputs()) {
            return;
        }
        // The body is handed to SaveAddressCallback together with the zip-code lookup, so whether
        // and when it is sent depends on that callback.
        AddAddressRequestBody body = new AddAddressRequestBody();
        body.setIsDefault(isDefault);
        body.setReceiverName(binding.etName.getText().toString().trim());
        body.setPhone(binding.etPhone.getText().toString().trim());
        body.setEmail(binding.etEmail.getText().toString().trim());
        body.setAddress(binding.etAddress.getText().toString().trim());
        body.setCounty(binding.etCounty.getText().toString().trim());
        body.setCountryId(countryId);
        body.setZipCode(binding.etPincode.getText().toString().trim());
        viewModel.loadZipCode(binding.etPincode.getText().toString().trim(),
                new SaveAddressCallback(this, body));
    }

    public final void updateAddress() {
        // Because of the short-circuit, when addressDetail is still null validateInputs is not
        // called and no field hints are updated.
        if (addressDetail == null || !validateInputs()) {
            return;
        }
        UpdateAddressRequestBody body = new UpdateAddressRequestBody();
        // Requires addressDetail from the by-id request, and nothing is saved until it has loaded. Id,
        // user id, updated time and the other stored fields are copied back unchanged, while the
        // editable fields come from the form.
        body.setHomePick(addressDetail.getHomePick());
        body.setId(addressDetail.getId());
        body.setIsAvailable(addressDetail.isIsAvailable());
        body.setIsCodReach(addressDetail.isIsCodReach());
        body.setUserId(addressDetail.getUserId());
        body.setUpdatedTime(addressDetail.getUpdatedTime());
        body.setCountryName(addressDetail.getCountryName());
        body.setIsDefault(isDefault);
        body.setReceiverName(binding.etName.getText().toString().trim());
        body.setPhone(binding.etPhone.getText().toString().trim());
        body.setEmail(binding.etEmail.getText().toString().trim());
        body.setAddress(binding.etAddress.getText().toString().trim());
        body.setCounty(binding.etCounty.getText().toString().trim());
        body.setCountryId(countryId);
        body.setZipCode(binding.etPincode.getText().toString().trim());
        viewModel.loadZipCode(binding.etPincode.getText().toString().trim(),
                new UpdateAddressCallback(this, body));
    }

    @Override
    public final void onResume() {
        // Resetting the page path before super.onResume ensures the base class sees the current id
        // when the screen comes back.
        pagePath = String.valueOf(addressId);
        super.onResume();
    }

    @Override
    public final void initStatusBar(Activity activity) {
        // The status bar is transparent with binding.statusBar as its spacer view, the navigation
        // bar is white, and status-bar text uses the light (non-dark) font.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(binding.statusBar);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }
}
