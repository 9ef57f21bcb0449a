/*
 * Binds the dialog_full_size_pictures layout. inflate builds it with a ConstraintLayout root, and
 * bind locates the ViewPager2 child vp2Picture, failing with a NullPointerException that names the
 * ID if it is absent.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvovia.details.R;

public final class DialogFullSizePicturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vp2Picture;

  private DialogFullSizePicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vp2Picture) {
    this.rootView = rootView;
    this.vp2Picture = vp2Picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullSizePicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullSizePicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The explicit addView below
    // attaches the root when requested, and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_full_size_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullSizePicturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vp2_picture;
      ViewPager2 vp2Picture = ViewBindings.findChildViewById(rootView, id);
      if (vp2Picture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogFullSizePicturesBinding((ConstraintLayout) rootView, vp2Picture);
    }
    // id still equals vp2_picture here, because it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
