/*
 * Binds a bottom dialog layout: a RelativeLayout root containing a title, a close icon, a divider
 * line, a VerticalRecyclerView and a done button. inflate creates the view unattached and routes
 * it through bind. bind finds the five children in order and throws on the first absent one,
 * naming its id. The binding only holds references; it sets no text, listeners or adapter.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.renvovia.details.R;

public final class DetailsDialogBottomDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View lineSplit;

  /**
   * The lookup result is cast to VerticalRecyclerView, so a view of another class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private DetailsDialogBottomDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDone, @NonNull ImageView ivClose, @NonNull View lineSplit,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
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
  public static DetailsDialogBottomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDialogBottomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the value handed to bind. When requested, attachment is done
    // manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.details_dialog_bottom_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDialogBottomDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookup order is btnDone, ivClose, lineSplit, recyclerView, tvTitle. If btnDone is absent, id
    // still holds R.id.btnDone, none of the other four are searched, and the message names
    // btnDone.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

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

      // The root cast happens last, so a wrong root class surfaces only after all five children
      // were found.
      return new DetailsDialogBottomDetailsBinding((RelativeLayout) rootView, btnDone, ivClose,
          lineSplit, recyclerView, tvTitle);
    }
    // The qualified package:type/entry name of the failing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
