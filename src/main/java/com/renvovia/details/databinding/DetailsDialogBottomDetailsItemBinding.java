/*
 * Binds a key/value row: a ConstraintLayout root with a Guideline and two TextViews, tvKey and
 * tvValue. bind finds the three children in order, throws naming the first missing id, and
 * otherwise casts the root and returns the binding. inflate builds the row unattached and routes
 * it through bind, optionally adding it to a parent first.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsDialogBottomDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the two text views, so a row layout without this Guideline id fails in bind even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private DetailsDialogBottomDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsDialogBottomDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDialogBottomDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ConstraintLayout root as the inflater's result. With true the parent would
    // be returned and the cast in bind would fail.
    View root = inflater.inflate(R.layout.details_dialog_bottom_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDialogBottomDetailsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // If tvKey is missing, id holds R.id.tvKey at the break, tvValue is never searched, and the
    // error names tvKey.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new DetailsDialogBottomDetailsItemBinding((ConstraintLayout) rootView, guideLine,
          tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
