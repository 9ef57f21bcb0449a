/*
 * Holds typed references to the views of R.layout.activity_app_upgrade. inflate builds the view
 * tree and hands it to bind. bind finds two TextViews, an ImageView and the later and update
 * buttons under the root, and throws if any of them is missing. The root must be a
 * ConstraintLayout, since bind casts it to one.
 */
package com.renvovia.android.infrastructure.component.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.biz.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaTertiaryButton;

public final class ActivityAppUpgradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView img;
    @NonNull
    public final RenvoviaTertiaryButton later;
    @NonNull
    public final TextView title;
    @NonNull
    public final RenvoviaSecondaryButton update;

    private ActivityAppUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
            @NonNull ImageView img, @NonNull RenvoviaTertiaryButton later,
            @NonNull TextView title, @NonNull RenvoviaSecondaryButton update) {
        this.rootView = rootView;
        this.desc = desc;
        this.img = img;
        this.later = later;
        this.title = title;
        this.update = update;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent, when given, only supplies layout params, and the
        // addView below does the attaching. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_app_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppUpgradeBinding bind(@NonNull View rootView) {
        // i always holds the id of the view being looked up, so the first failed lookup falls
        // through to the throw with that id. For example, a missing later button leaves i at
        // R.id.later, and the message names that resource.
        int i = R.id.desc;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView != null) {
                i = R.id.later;
                RenvoviaTertiaryButton later = (RenvoviaTertiaryButton) ViewBindings.findChildViewById(rootView, i);
                if (later != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView2 != null) {
                        i = R.id.update;
                        RenvoviaSecondaryButton update = (RenvoviaSecondaryButton) ViewBindings.findChildViewById(rootView, i);
                        if (update != null) {
                            // The cast throws ClassCastException if the root is not a
                            // ConstraintLayout.
                            return new ActivityAppUpgradeBinding((ConstraintLayout) rootView, textView, imageView, later, textView2, update);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
