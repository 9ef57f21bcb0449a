/*
 * Binds a LinearLayout-rooted dialog layout holding a close icon, a RecyclerView and two buttons
 * of the classes RenvoviaSecondaryButton and RenvoviaPrimaryButton. The inflate overloads create
 * the view tree and route it through bind. bind fetches the four children by id and either returns
 * a fully populated binding or throws a NullPointerException naming the first absent id. Nothing
 * here sets an adapter or layout manager on the RecyclerView; that is left to whoever holds the
 * binding.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.basemodule.R;

public final class BaseModuleDialogSoldOutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RenvoviaSecondaryButton btnCancel;

@NonNull
public final RenvoviaPrimaryButton btnConfirm;

@NonNull
public final ImageView ivClose;

@NonNull
public final RecyclerView recyclerView;

private BaseModuleDialogSoldOutBinding(@NonNull LinearLayout rootView,
        @NonNull RenvoviaSecondaryButton btnCancel, @NonNull RenvoviaPrimaryButton btnConfirm,
        @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static BaseModuleDialogSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static BaseModuleDialogSoldOutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_module_dialog_sold_out, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static BaseModuleDialogSoldOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.btn_cancel;
        // Ids such as btn_cancel and iv_close also appear in other bindings here. The search only
        // runs under this rootView, so the same id name in another inflated layout does not
        // interfere.
        RenvoviaSecondaryButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            break missingId;
        }

        id = R.id.btn_confirm;
        RenvoviaPrimaryButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            break missingId;
        }

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        // Reached only when all four lookups succeeded. A root that is not a LinearLayout fails
        // the cast with ClassCastException.
        return new BaseModuleDialogSoldOutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                ivClose, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
