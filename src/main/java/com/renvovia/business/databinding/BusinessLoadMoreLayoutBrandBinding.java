/*
 * Binds the brand load-more footer layout. inflate builds business_load_more_layout_brand and
 * hands it to bind, which looks up an end-of-list LinearLayout, a failure FrameLayout, a loading
 * view and a prompt text by id under the FrameLayout root. bind guarantees none of the four is
 * null by throwing a NullPointerException that names the first missing view.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.loading.UucLoadingView;
import com.renvovia.business.R;

public final class BusinessLoadMoreLayoutBrandBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final LinearLayout loadMoreLoadEndView;

    @NonNull public final FrameLayout loadMoreLoadFailView;

    @NonNull public final UucLoadingView loadMoreLoadingView;

    @NonNull public final TextView tvPrompt;

    /**
     * Called only from bind once all four views are found.
     */
    private BusinessLoadMoreLayoutBrandBinding(@NonNull FrameLayout rootView,
        @NonNull LinearLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
        @NonNull UucLoadingView loadMoreLoadingView, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessLoadMoreLayoutBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessLoadMoreLayoutBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind, while a non-null
        // parent still lends layout params. Manual attaching follows only if requested and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.business_load_more_layout_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessLoadMoreLayoutBrandBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookup order is end view, fail view, loading view, prompt. A layout lacking both the
        // fail view and the prompt reports only load_more_load_fail_view, because the block exits
        // at the first null.
        missingId: {
            id = R.id.load_more_load_end_view;
            LinearLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            UucLoadingView loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new BusinessLoadMoreLayoutBrandBinding((FrameLayout) rootView, loadMoreLoadEndView,
                loadMoreLoadFailView, loadMoreLoadingView, tvPrompt);
        }
        // Resolves the missing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
