/*
 * Binds the single-image dialog layout, whose root is a BeeExposureLayout holding a close image
 * and a RoundImageView. The root itself is used as belRoot instead of being looked up, so rootView
 * and belRoot are the same object.
 */
package com.renvovia.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.basemodule.R;
import com.renvovia.business.widget.RoundImageView;
import com.renvovia.library.expose.view.BeeExposureLayout;

public final class BaseModuleDialogCenterImageSingleBinding implements ViewBinding {
  @NonNull
  private final BeeExposureLayout rootView;

  @NonNull
  public final BeeExposureLayout belRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivImage;

  private BaseModuleDialogCenterImageSingleBinding(@NonNull BeeExposureLayout rootView,
      @NonNull BeeExposureLayout belRoot, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.belRoot = belRoot;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public BeeExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseModuleDialogCenterImageSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseModuleDialogCenterImageSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so parent only shapes layout params. Attaching is done below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_module_dialog_center_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseModuleDialogCenterImageSingleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of another type fails with
      // ClassCastException even if both children exist; it never reaches the missing-id path.
      BeeExposureLayout belRoot = (BeeExposureLayout) rootView;

      // id is set before each lookup, checked in the order iv_close then iv_image, so the
      // exception after the block names the child that was absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new BaseModuleDialogCenterImageSingleBinding((BeeExposureLayout) rootView, belRoot,
          ivClose, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
