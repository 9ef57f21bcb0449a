/*
 * Binds the views of the bottom date-select dialog layout. The inflate methods build the layout
 * and then call bind, which looks up the two buttons, the title container and the date picker by
 * id and wraps them with the root ConstraintLayout. bind checks the views in a fixed order and
 * throws a NullPointerException naming the first one it cannot find, so a returned binding always
 * has every field set.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;
import com.renvovia.business.widget.DateTimePickerView;

public final class BaseModuleDialogBottomDateSelectBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final Button btnApply;

    @NonNull public final Button btnCancel;

    @NonNull public final ConstraintLayout clTitle;

    @NonNull public final DateTimePickerView dtpvDatePicker;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private BaseModuleDialogBottomDateSelectBinding(@NonNull ConstraintLayout rootView,
        @NonNull Button btnApply, @NonNull Button btnCancel, @NonNull ConstraintLayout clTitle,
        @NonNull DateTimePickerView dtpvDatePicker) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.clTitle = clTitle;
        this.dtpvDatePicker = dtpvDatePicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseModuleDialogBottomDateSelectBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseModuleDialogBottomDateSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so the parent only supplies layout params. When
        // attachToParent is true the root is added by hand, which throws a NullPointerException if
        // parent is null.
        View root = inflater.inflate(R.layout.base_module_dialog_bottom_date_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseModuleDialogBottomDateSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out with id still holding the missing view's id; a layout
        // without btn_cancel leaves id = R.id.btn_cancel for the error message.
        missingId: {
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.dtpv_date_picker;
            DateTimePickerView dtpvDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (dtpvDatePicker == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new BaseModuleDialogBottomDateSelectBinding((ConstraintLayout) rootView, btnApply,
                btnCancel, clTitle, dtpvDatePicker);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
