/*
 * Binds an edit field, an error text and a hint text whose layout is inflated straight into a
 * caller-supplied parent. inflate adds the layout's views to that parent and then binds the parent
 * itself, so getRoot returns the caller's view rather than a view that the layout creates. bind
 * checks the ids in order (edit, error, hint) and throws with the resource name of the first one
 * it cannot find.
 */
package com.renvovia.android.infrastructure.component.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.R;

/**
 * View binding for the hint input view layout, which is merged into its parent.
 */
public final class UiComponentRenvoviaHintInputViewBinding implements ViewBinding {

    /**
     * The parent view the layout was inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText textInputEdit;

    @NonNull
    public final TextView textInputError;

    @NonNull
    public final TextView textInputHint;

    private UiComponentRenvoviaHintInputViewBinding(@NonNull View rootView,
            @NonNull EditText textInputEdit, @NonNull TextView textInputError,
            @NonNull TextView textInputHint) {
        this.rootView = rootView;
        this.textInputEdit = textInputEdit;
        this.textInputError = textInputError;
        this.textInputHint = textInputHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UiComponentRenvoviaHintInputViewBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so the throw below reports the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.text_input_edit;
            EditText textInputEdit = ViewBindings.findChildViewById(rootView, id);
            if (textInputEdit == null) {
                break missingId;
            }

            id = R.id.text_input_error;
            TextView textInputError = ViewBindings.findChildViewById(rootView, id);
            if (textInputError == null) {
                break missingId;
            }

            id = R.id.text_input_hint;
            TextView textInputHint = ViewBindings.findChildViewById(rootView, id);
            if (textInputHint == null) {
                break missingId;
            }

            return new UiComponentRenvoviaHintInputViewBinding(rootView, textInputEdit,
                    textInputError, textInputHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UiComponentRenvoviaHintInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check fails fast with the parameter name
        // instead of failing later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no addView is needed;
        // calling inflate twice on one parent adds the views twice.
        inflater.inflate(R.layout.ui_component_renvovia_hint_input_view, parent);
        // Binds the parent, not a new root, because the layout has no root of its own once its
        // views sit in the parent.
        return bind(parent);
    }
}
