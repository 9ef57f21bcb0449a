/*
 * Binds the comp_common_policy layout, whose LinearLayout root holds a text view and an icon.
 * inflate builds the view tree and hands its root to bind. bind looks up both children by id and
 * throws an exception naming the first one that is missing.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompCommonPolicyBinding implements ViewBinding {

    @NonNull
    public final TextView policyContent;

    @NonNull
    public final ImageView policyIcon;
    @NonNull
    private final LinearLayout rootView;

    private CompCommonPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView policyContent, @NonNull ImageView policyIcon) {
        this.rootView = rootView;
        this.policyContent = policyContent;
        this.policyIcon = policyIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompCommonPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompCommonPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters, then
        // adds the view itself when asked. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.comp_common_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompCommonPolicyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the last id looked up, so when a lookup returns null the break leaves id
        // on that view and the message below names it. For example, if only policy_icon is absent,
        // the message names the icon's id.
        missingId: {
            id = R.id.policy_content;
            TextView policyContent = ViewBindings.findChildViewById(rootView, id);
            if (policyContent == null) {
                break missingId;
            }

            id = R.id.policy_icon;
            ImageView policyIcon = ViewBindings.findChildViewById(rootView, id);
            if (policyIcon == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw.
            return new CompCommonPolicyBinding((LinearLayout) rootView, policyContent, policyIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
