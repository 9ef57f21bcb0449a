/*
 * Binds camera_select_list_dialog, a LinearLayout holding a close ImageView and two LinearLayout
 * rows. inflate creates the tree and passes it to bind, which checks the three children in order
 * before the private constructor runs. dialogContent and the private root refer to the same
 * LinearLayout, so either can be used to reach the dialog's top view.
 */
package com.renvovia.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.goods.R;

public final class CameraSelectListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llPhoto;

  private CameraSelectListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent, @NonNull ImageView ivClose, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llPhoto) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.ivClose = ivClose;
    this.llCamera = llCamera;
    this.llPhoto = llPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSelectListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSelectListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root is returned, then added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.camera_select_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSelectListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Taken by casting the root instead of a lookup, because findChildViewById only searches
      // below rootView; this step cannot yield null, only ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout dialogContent = (LinearLayout) rootView;

      // If iv_close is found but ll_camera is not, the second break leaves id at R.id.ll_camera,
      // the exception names ll_camera, and ll_photo is never looked up.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      return new CameraSelectListDialogBinding((LinearLayout) rootView, dialogContent, ivClose,
          llCamera, llPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
