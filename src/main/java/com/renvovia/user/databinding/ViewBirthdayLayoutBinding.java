/*
 * Binds view_birthday_layout: a LinearLayout root with a single BrandTextView found under
 * tv_birthday. inflate builds the tree and passes it to bind, which either returns the holder or
 * throws a NullPointerException naming tv_birthday.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandTextView;

public final class ViewBirthdayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandTextView tvBirthday;

  private ViewBirthdayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BrandTextView tvBirthday) {
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBirthdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout itself. Adding it to parent is done by hand,
    // and only when asked.
    View root = inflater.inflate(R.layout.view_birthday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBirthdayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_birthday;
      // A view under tv_birthday that is not a BrandTextView throws ClassCastException at this
      // assignment, not the missing-view error.
      BrandTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewBirthdayLayoutBinding((LinearLayout) rootView, tvBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
