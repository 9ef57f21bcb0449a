/*
 * Wraps R.layout.item_country_lang_list in a typed holder, so callers reach its check button,
 * language label and divider without id lookups of their own. Both inflate overloads end in bind.
 * bind looks up each child under the root in a fixed order and either builds the holder or throws
 * an exception that names the first absent id.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

/**
 * Holds the three child views of R.layout.item_country_lang_list; bind only builds an instance
 * when all three are found, so no field is ever null.
 */
@SuppressWarnings("all")
public final class ItemCountryLangListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibCheckable;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all three
   * lookups return non-null views.
   */
  private ItemCountryLangListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibCheckable, @NonNull TextView tvLanguageName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ibCheckable = ibCheckable;
    this.tvLanguageName = tvLanguageName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryLangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryLangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while leaving the attach to the next step; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_country_lang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryLangListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the view it was
    // seeking, which skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.ib_checkable;
      ImageButton ibCheckable = ViewBindings.findChildViewById(rootView, id);
      if (ibCheckable == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ItemCountryLangListBinding((ConstraintLayout) rootView, ibCheckable,
          tvLanguageName, viewDivider);
    }
    // Example: if ib_checkable is found but tv_language_name is not, id here is
    // R.id.tv_language_name, and the message ends with that entry's full resource name, of the
    // form package:id/tv_language_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
