/*
 * Binds a bottom dialog layout with a close icon, a divider line, a title and a
 * VerticalRecyclerView under a RelativeLayout root. inflate creates the tree unattached,
 * optionally adds it to a parent, and calls bind. bind resolves the four children in a fixed order
 * and throws a NullPointerException naming the first one that is absent. The binding exposes these
 * views as final fields and does no setup of its own.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.renvovia.details.R;

public final class DetailsDialogBottomFastDeliveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineSplit;

  /**
   * The lookup in bind casts to VerticalRecyclerView, so this id must belong to that class in the
   * layout.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DetailsDialogBottomFastDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull View lineSplit,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineSplit = lineSplit;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsDialogBottomFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDialogBottomFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the dialog root as the inflater's result for bind. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.details_dialog_bottom_fast_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDialogBottomFastDeliveryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order is ivClose, lineSplit, recyclerView, tvTitle. If lineSplit is missing, id holds
    // R.id.lineSplit, the last two are never looked up, and the message names lineSplit.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineSplit;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast only after all four children are found, so a wrong root class gives a
      // ClassCastException instead of the missing-view error.
      return new DetailsDialogBottomFastDeliveryBinding((RelativeLayout) rootView, ivClose,
          lineSplit, recyclerView, tvTitle);
    }
    // The qualified id name is appended to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
