/*
 * Turns R.layout.item_country_list into a holder that exposes its flag image, two text labels and
 * divider. Callers either inflate, which builds the view tree and then delegates, or pass an
 * already built view straight to bind. bind resolves the four children one after another and
 * builds the holder only when all of them are present.
 */
package com.renvovia.user.databinding;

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

import com.renvovia.user.R;

/**
 * Binds the flag, two text views and divider of R.layout.item_country_list; all four are required
 * before an instance is built.
 */
@SuppressWarnings("all")
public final class ItemCountryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind, after all four lookups have succeeded, so every public field it sets
   * is non-null.
   */
  private ItemCountryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvLanguage, @NonNull TextView tvName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to take layout params from, so the root's
    // own layout_ attributes produce no params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached; attaching happens below only on request, and a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order only decides which id is reported when several are absent; for example, if both
    // iv_flag and tv_name are missing, the error names iv_flag because its lookup runs first.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a view of another type with all four children
      // would still fail here with ClassCastException.
      return new ItemCountryListBinding((ConstraintLayout) rootView, ivFlag, tvLanguage, tvName,
          viewDivider);
    }
    // Reached only through a break; turns the numeric id into its resource name, so the exception
    // text names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
