/*
 * Binds one row of the dialog_order_cancel_reason_item layout: a check box, a reason label, an
 * indicator text, a selectable container, an edit area and a description field. Callers get a
 * binding from inflate or from bind on an existing root. bind resolves the six ids in order and
 * builds the binding from the ConstraintLayout root only when all of them are present.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class DialogOrderCancelReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheckBox;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout llEditArea;

  @NonNull
  public final RelativeLayout rlSelectableItem;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private DialogOrderCancelReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheckBox, @NonNull EditText etDescription,
      @NonNull LinearLayout llEditArea, @NonNull RelativeLayout rlSelectableItem,
      @NonNull TextView tvIndicator, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.cbCheckBox = cbCheckBox;
    this.etDescription = etDescription;
    this.llEditArea = llEditArea;
    this.rlSelectableItem = rlSelectableItem;
    this.tvIndicator = tvIndicator;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, a non-null parent only supplies layout params for the root; the row
   * stays detached so its owner can add it.
   */
  @NonNull
  public static DialogOrderCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_cancel_reason_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelReasonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the failing id to the error below.
    missingId: {
      id = R.id.cbCheckBox;
      CheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = R.id.etDescription;
      // The view under etDescription must be an EditText; the assignment casts it and would throw
      // ClassCastException otherwise.
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.llEditArea;
      LinearLayout llEditArea = ViewBindings.findChildViewById(rootView, id);
      if (llEditArea == null) {
        break missingId;
      }

      id = R.id.rlSelectableItem;
      // If cbCheckBox, etDescription and llEditArea are found but rlSelectableItem is not, the
      // break leaves id at R.id.rlSelectableItem, so that is the name in the exception.
      RelativeLayout rlSelectableItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectableItem == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new DialogOrderCancelReasonItemBinding((ConstraintLayout) rootView, cbCheckBox,
          etDescription, llEditArea, rlSelectableItem, tvIndicator, tvReason);
    }
    // Only the first missing id is named, because the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
