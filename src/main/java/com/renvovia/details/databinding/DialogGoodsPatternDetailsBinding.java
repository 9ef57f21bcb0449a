/*
 * Binds the dialog_goods_pattern_details layout: a ConstraintLayout root with the Button btnDone,
 * the ImageView ivClose, the RecyclerView rlvPatternDetails and the TextView tvTitle. inflate
 * builds the tree and hands its root to bind. bind resolves the four children by ID and returns an
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DialogGoodsPatternDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvPatternDetails;

  @NonNull
  public final TextView tvTitle;

  private DialogGoodsPatternDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull ImageView ivClose, @NonNull RecyclerView rlvPatternDetails,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.rlvPatternDetails = rlvPatternDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsPatternDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsPatternDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.dialog_goods_pattern_details, parent, false);
    // Attaching is manual; a true flag with a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsPatternDetailsBinding bind(@NonNull View rootView) {
    // Assigned before each search, so after a break it identifies the failed lookup. Checks run
    // btn_done, iv_close, rlv_pattern_details, tv_title, so if both iv_close and tv_title are
    // missing, iv_close is reported.
    int id;
    missingId: {
      id = R.id.btn_done;
      // Searches only the descendants of rootView, and yields null when the ID is not present.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlv_pattern_details;
      RecyclerView rlvPatternDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlvPatternDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogGoodsPatternDetailsBinding((ConstraintLayout) rootView, btnDone, ivClose,
          rlvPatternDetails, tvTitle);
    }
    // Converts the failing ID to its resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
