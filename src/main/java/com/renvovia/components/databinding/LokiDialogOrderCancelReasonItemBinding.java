/*
 * Binds one row of the loki_dialog_order_cancel_reason_item layout, holding its ConstraintLayout
 * root with a CheckBox, an EditText, a LinearLayout area, a selectable RelativeLayout and two
 * TextViews. inflate turns the layout resource into views and delegates to bind, which fetches
 * each child by id and constructs the binding only after all six are found. A caller that already
 * has the row view can call bind directly.
 */
package com.renvovia.components.databinding;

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

import com.renvovia.components.R;

public final class LokiDialogOrderCancelReasonItemBinding implements ViewBinding {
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

  private LokiDialogOrderCancelReasonItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LokiDialogOrderCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used without a parent, so the row root's layout params from the XML are dropped; the
    // three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiDialogOrderCancelReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the inflater does not attach, so root
    // is the row's own ConstraintLayout.
    View root = inflater.inflate(R.layout.loki_dialog_order_cancel_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiDialogOrderCancelReasonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the block so that after any break it still holds the id whose lookup
    // returned null, for the error message below.
    missingId: {
      id = R.id.cb_check_box;
      CheckBox cbCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckBox == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.ll_edit_area;
      LinearLayout llEditArea = ViewBindings.findChildViewById(rootView, id);
      if (llEditArea == null) {
        break missingId;
      }

      id = R.id.rl_selectable_item;
      RelativeLayout rlSelectableItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectableItem == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // All six references are non-null here; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new LokiDialogOrderCancelReasonItemBinding((ConstraintLayout) rootView, cbCheckBox,
          etDescription, llEditArea, rlSelectableItem, tvIndicator, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking tv_indicator passes the first four lookups, breaks with id set to
    // R.id.tv_indicator, and the message ends with that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
