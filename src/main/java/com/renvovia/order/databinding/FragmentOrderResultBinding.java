/*
 * Wraps the fragment_order_result layout, whose root is a LinearLayout, in an object holding
 * typed, non-null references to six of its child views. Both inflate overloads build the view
 * hierarchy and hand its root to bind, which can also be called directly on a hierarchy inflated
 * elsewhere. bind resolves the children by id in a fixed order and either returns a complete
 * instance or throws, so a caller never holds a binding with a null field.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class FragmentOrderResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResultPic;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOpButton;

  @NonNull
  public final TextView tvTitle;

  private FragmentOrderResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToolBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivResultPic, @NonNull TextView tvDescription,
      @NonNull TextView tvOpButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clToolBar = clToolBar;
    this.ivBack = ivBack;
    this.ivResultPic = ivResultPic;
    this.tvDescription = tvDescription;
    this.tvOpButton = tvOpButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs; a
    // non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order_result, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; passing attachToParent true with a null parent
      // fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clToolBar;
      ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivResultPic;
      ImageView ivResultPic = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPic == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvOpButton;
      TextView tvOpButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOpButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentOrderResultBinding((LinearLayout) rootView, clToolBar, ivBack, ivResultPic,
          tvDescription, tvOpButton, tvTitle);
    }
    // id holds the first id whose lookup failed: if clToolBar is found but ivBack is not, id is
    // R.id.ivBack here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
