/*
 * Binds the business_share_pop_view layout: a ConstraintLayout root holding a close image, a list,
 * a divider view and a cancel text. inflate creates the view tree and bind looks up the four
 * children in a fixed order. The holder exists only when all four are found, so its public fields
 * are never null.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;

public final class BusinessSharePopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shareDividerLine;

  @NonNull
  public final TextView textCancel;

  private BusinessSharePopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull View shareDividerLine, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.shareDividerLine = shareDividerLine;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessSharePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessSharePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it gives the root layout params suited to
    // that parent. A true attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.business_share_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessSharePopViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: iv_close, recycler_view, share_divider_line, text_cancel.
    // The first one that returns null leaves the block with id still set to that view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_divider_line;
      View shareDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (shareDividerLine == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. A root that is not a
      // ConstraintLayout fails the cast with ClassCastException rather than the missing-view
      // error.
      return new BusinessSharePopViewBinding((ConstraintLayout) rootView, ivClose, recyclerView,
          shareDividerLine, textCancel);
    }
    // getResourceName turns the failing integer id back into its resource name, so the message
    // shows the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
