/*
 * Gives typed access to a RelativeLayout-rooted layout with two text buttons, an EditTextSuper
 * input, a title, an area-code label, an error tip and two plain View lines. inflate creates the
 * layout and delegates to bind. bind resolves all eight children by id in a fixed order and only
 * then calls the private constructor, so a returned binding never has a null field. A missing
 * child ends bind with a NullPointerException carrying the resource name of that child's id.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;
import com.renvovia.business.widget.EditTextSuper;

public final class BaseModuleDialogChangePhoneBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView btnCancel;

@NonNull
public final TextView btnConfirm;

@NonNull
public final EditTextSuper editText;

/**
 * Declared as a plain View, so callers get no type-specific methods on it. The same holds for
 * viewLinePhoneV.
 */
@NonNull
public final View etLine;

@NonNull
public final TextView tvErrorTip;

@NonNull
public final TextView tvPhoneAreaCode;

@NonNull
public final TextView tvTitle;

@NonNull
public final View viewLinePhoneV;

/**
 * Only stores the references; all lookup and checking happen in bind, which is the sole caller.
 */
private BaseModuleDialogChangePhoneBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
        @NonNull EditTextSuper editText, @NonNull View etLine, @NonNull TextView tvErrorTip,
        @NonNull TextView tvPhoneAreaCode, @NonNull TextView tvTitle,
        @NonNull View viewLinePhoneV) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editText = editText;
    this.etLine = etLine;
    this.tvErrorTip = tvErrorTip;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.tvTitle = tvTitle;
    this.viewLinePhoneV = viewLinePhoneV;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

/**
 * Builds the layout without a parent, so the root's own layout attributes are not turned into
 * layout params and nothing is attached.
 */
@NonNull
public static BaseModuleDialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BaseModuleDialogChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_dialog_change_phone, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BaseModuleDialogChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in field order, from btn_cancel to view_line_phone_v. If both et_line
    // and tv_title are absent, the exception names et_line, because it is reached first.
    missingId: {
        id = R.id.btn_cancel;
        TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            break missingId;
        }

        id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            break missingId;
        }

        id = R.id.edit_text;
        EditTextSuper editText = ViewBindings.findChildViewById(rootView, id);
        if (editText == null) {
            break missingId;
        }

        id = R.id.et_line;
        View etLine = ViewBindings.findChildViewById(rootView, id);
        if (etLine == null) {
            break missingId;
        }

        id = R.id.tv_error_tip;
        TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
        if (tvErrorTip == null) {
            break missingId;
        }

        id = R.id.tv_phone_area_code;
        TextView tvPhoneAreaCode = ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneAreaCode == null) {
            break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        id = R.id.view_line_phone_v;
        View viewLinePhoneV = ViewBindings.findChildViewById(rootView, id);
        if (viewLinePhoneV == null) {
            break missingId;
        }

        return new BaseModuleDialogChangePhoneBinding((RelativeLayout) rootView, btnCancel,
                btnConfirm, editText, etLine, tvErrorTip, tvPhoneAreaCode, tvTitle,
                viewLinePhoneV);
    }
    // getResourceName expands the int id into package:type/entry text, so the message shows a
    // readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
