/*
 * Binds the spinner_drop_item layout: a LinearLayout root holding a divider view, an image and a
 * text. inflate creates the tree and passes its root to bind, which resolves the three children by
 * ID and throws naming the first one it cannot find.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class SpinnerDropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type carrying divider_line satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvContent;

  private SpinnerDropItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView imgLogo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.imgLogo = imgLogo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; a true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.spinner_drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // With divider_line checked before img_logo and tv_content, a layout missing both the image
    // and the text reports img_logo.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new SpinnerDropItemBinding((LinearLayout) rootView, dividerLine, imgLogo, tvContent);
    }
    // Runs only after a break; the resource name turns the numeric ID into readable text in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
