/*
 * Binds the item_home_resource_more layout, a ConstraintLayout root whose single required child is
 * a FrameLayout with ID more. inflate passes its result to bind, which looks that child up and
 * throws NullPointerException naming it if the layout lacks it.
 */
package com.renvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.home.R;

public final class ItemHomeResourceMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout more;

  private ItemHomeResourceMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout more) {
    this.rootView = rootView;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeResourceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeResourceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-based layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_resource_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeResourceMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more;
      FrameLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ItemHomeResourceMoreBinding((ConstraintLayout) rootView, more);
    }
    // Reachable only by the break above, so id is always R.id.more here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
