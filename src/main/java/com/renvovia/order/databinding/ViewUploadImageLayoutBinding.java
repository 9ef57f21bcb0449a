/*
 * Binds the upload-image layout so callers reach its views as fields instead of by id lookups. The
 * root is a LinearLayout holding three numbered sets, each with a RelativeLayout container, a
 * photo ImageView, a delete ImageView and a state TextView. Both inflate overloads read
 * R.layout.view_upload_image_layout and end in bind. bind finds every view once, stops at the
 * first missing id, and only then builds the holder.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class ViewUploadImageLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts it to LinearLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and set once in the constructor, so a binding always points at the
   * views found when it was bound.
   */
  @NonNull
  public final ImageView ivDelete01;

  @NonNull
  public final ImageView ivDelete02;

  @NonNull
  public final ImageView ivDelete03;

  @NonNull
  public final ImageView ivPhoto01;

  @NonNull
  public final ImageView ivPhoto02;

  @NonNull
  public final ImageView ivPhoto03;

  @NonNull
  public final RelativeLayout rlContent01;

  @NonNull
  public final RelativeLayout rlContent02;

  @NonNull
  public final RelativeLayout rlContent03;

  @NonNull
  public final TextView tvState01;

  @NonNull
  public final TextView tvState02;

  @NonNull
  public final TextView tvState03;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewUploadImageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete01,
      @NonNull ImageView ivDelete02, @NonNull ImageView ivDelete03, @NonNull ImageView ivPhoto01,
      @NonNull ImageView ivPhoto02, @NonNull ImageView ivPhoto03, @NonNull RelativeLayout rlContent01,
      @NonNull RelativeLayout rlContent02, @NonNull RelativeLayout rlContent03,
      @NonNull TextView tvState01, @NonNull TextView tvState02, @NonNull TextView tvState03) {
    this.rootView = rootView;
    this.ivDelete01 = ivDelete01;
    this.ivDelete02 = ivDelete02;
    this.ivDelete03 = ivDelete03;
    this.ivPhoto01 = ivPhoto01;
    this.ivPhoto02 = ivPhoto02;
    this.ivPhoto03 = ivPhoto03;
    this.rlContent01 = rlContent01;
    this.rlContent02 = rlContent02;
    this.rlContent03 = rlContent03;
    this.tvState01 = tvState01;
    this.tvState02 = tvState02;
    this.tvState03 = tvState03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no parent to build layout params from, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a given parent still lets
    // the inflater build layout params for the root. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_upload_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewUploadImageLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still set to that view.
    // Passing all twelve checks returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.ivDelete01;
      ImageView ivDelete01 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete01 == null) {
        break missingId;
      }

      id = R.id.ivDelete02;
      ImageView ivDelete02 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete02 == null) {
        break missingId;
      }

      id = R.id.ivDelete03;
      ImageView ivDelete03 = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete03 == null) {
        break missingId;
      }

      id = R.id.ivPhoto01;
      ImageView ivPhoto01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto01 == null) {
        break missingId;
      }

      id = R.id.ivPhoto02;
      ImageView ivPhoto02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto02 == null) {
        break missingId;
      }

      id = R.id.ivPhoto03;
      ImageView ivPhoto03 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto03 == null) {
        break missingId;
      }

      id = R.id.rlContent01;
      RelativeLayout rlContent01 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent01 == null) {
        break missingId;
      }

      id = R.id.rlContent02;
      RelativeLayout rlContent02 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent02 == null) {
        break missingId;
      }

      id = R.id.rlContent03;
      RelativeLayout rlContent03 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent03 == null) {
        break missingId;
      }

      id = R.id.tvState01;
      TextView tvState01 = ViewBindings.findChildViewById(rootView, id);
      if (tvState01 == null) {
        break missingId;
      }

      id = R.id.tvState02;
      TextView tvState02 = ViewBindings.findChildViewById(rootView, id);
      if (tvState02 == null) {
        break missingId;
      }

      id = R.id.tvState03;
      TextView tvState03 = ViewBindings.findChildViewById(rootView, id);
      if (tvState03 == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast of the root is the last check and
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewUploadImageLayoutBinding((LinearLayout) rootView, ivDelete01, ivDelete02,
          ivDelete03, ivPhoto01, ivPhoto02, ivPhoto03, rlContent01, rlContent02, rlContent03,
          tvState01, tvState02, tvState03);
    }
    // Example: if tvState02 is absent, the ten lookups before it succeed (ivDelete, ivPhoto and
    // rlContent sets, then tvState01), id is left at R.id.tvState02, and the message ends with its
    // resource name. Only the first missing view in this order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
