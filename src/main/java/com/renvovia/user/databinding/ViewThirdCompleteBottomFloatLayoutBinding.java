/*
 * Wraps view_third_complete_bottom_float_layout as typed fields: a CheckBox with its tip text and
 * two BrandConfirmView buttons inside a root LinearLayout. inflate produces the view tree and bind
 * resolves the four children by id. bind returns a binding only when all four exist, and otherwise
 * throws with the missing id's name. getRoot returns the LinearLayout for placing into a parent.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandConfirmView;

public final class ViewThirdCompleteBottomFloatLayoutBinding implements ViewBinding {

    @NonNull
    public final CheckBox cbCheck;

    @NonNull
    public final BrandConfirmView confirmButton;

    /**
     * This button has the same type as confirmButton and differs only by id. A lookup using the
     * wrong id would still pass the cast and silently bind the other button.
     */
    @NonNull
    public final BrandConfirmView doRemindButton;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCheckTip;

    private ViewThirdCompleteBottomFloatLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull CheckBox checkBox, @NonNull BrandConfirmView brandConfirmView, @NonNull BrandConfirmView brandConfirmView2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.cbCheck = checkBox;
        this.confirmButton = brandConfirmView;
        this.doRemindButton = brandConfirmView2;
        this.tvCheckTip = textView;
    }

    @NonNull
    public static ViewThirdCompleteBottomFloatLayoutBinding bind(@NonNull View view) {
        // The checks run in the order cb_check, confirm_button, do_remind_button, tv_check_tip.
        // The first null stops the chain with i still holding that id.
        int i = R.id.cb_check;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
        if (checkBox != null) {
            i = R.id.confirm_button;
            BrandConfirmView brandConfirmView = (BrandConfirmView) ViewBindings.findChildViewById(view, i);
            if (brandConfirmView != null) {
                i = R.id.do_remind_button;
                BrandConfirmView brandConfirmView2 = (BrandConfirmView) ViewBindings.findChildViewById(view, i);
                if (brandConfirmView2 != null) {
                    i = R.id.tv_check_tip;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        // The root view is cast to LinearLayout, so a layout whose root is another
                        // type fails here with ClassCastException.
                        return new ViewThirdCompleteBottomFloatLayoutBinding((LinearLayout) view, checkBox, brandConfirmView, brandConfirmView2, textView);
                    }
                }
            }
        }
        // The exception type is NullPointerException even though nothing was dereferenced. The
        // message carries the resource name of the id in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewThirdCompleteBottomFloatLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewThirdCompleteBottomFloatLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns this layout's root, which bind needs. The
        // optional addView afterwards requires a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.view_third_complete_bottom_float_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
