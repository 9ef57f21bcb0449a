package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.android.infrastructure.component.ui.R;

/**
 * Describes a view binding for a layout with a single TextView for a hot word,
 * based on the layout {@code ui_component_search_item_hot_word_top}.
 */
public final class UiComponentSearchItemHotWordTopBinding implements ViewBinding {

    /**
     * The root view of the layout. Since the layout file's root is a TextView,
     * this reference points to the TextView itself.
     */
    @NonNull
    private final TextView rootView;

    /**
     * The hot word TextView; the same view as the root.
     */
    @NonNull
    public final TextView tvWord;

    /**
     * Private constructor to create a new binding object. It takes the root view
     * and a reference to the child view `tvWord`.
     *
     * @param rootView The root view of the layout.
     * @param tvWord   The TextView for the hot word.
     */
    private UiComponentSearchItemHotWordTopBinding(@NonNull TextView rootView,
            @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.tvWord = tvWord;
    }

    /**
     * Returns the root view of this layout. This is the `TextView` itself since
     * there is no other parent view in the XML layout file.
     *
     * @return The root view of this layout.
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates a new instance of this binding class.
     * This is a convenience method that calls {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * with `parent` as `null` and `attachToParent` as `false`.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of {@link UiComponentSearchItemHotWordTopBinding}.
     */
    @NonNull
    public static UiComponentSearchItemHotWordTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates a new instance of this binding class.
     *
     * @param inflater      The LayoutInflater used to inflate the layout.
     * @param parent        The parent view to which the layout will be attached.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return A new instance of {@link UiComponentSearchItemHotWordTopBinding}.
     */
    @NonNull
    public static UiComponentSearchItemHotWordTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the returned view is the TextView itself and not the parent.
        View root = inflater.inflate(R.layout.ui_component_search_item_hot_word_top, parent, false);
        // parent must be non-null when attachToParent is true; addView adds the view as the last
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated root view, which is also the `tvWord` TextView.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link UiComponentSearchItemHotWordTopBinding}.
     */
    @NonNull
    public static UiComponentSearchItemHotWordTopBinding bind(@NonNull View rootView) {
        // Throws with the parameter name when called with null, regardless of the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No id lookup is done; the root itself must be a TextView, or this throws
        // ClassCastException.
        TextView textView = (TextView) rootView;
        // rootView and tvWord are the same object, so changing one changes the other.
        return new UiComponentSearchItemHotWordTopBinding(textView, textView);
    }
}
