/*
 * Binds the dialog_delete_account_applied layout, rooted in a ConstraintLayout, to a Button, an
 * icon ImageView and two text views for a result and tips. inflate creates the views and passes
 * the root to bind; bind resolves the four children in order and throws on the first missing one,
 * so a returned instance always holds all of them.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class DialogDeleteAccountAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTips;

  /**
   * Private constructor; bind is the only path in and calls it only after all four children are
   * found.
   */
  private DialogDeleteAccountAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivIcon, @NonNull TextView tvResult,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivIcon = ivIcon;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach getRoot() to its window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind requires; when
    // attachToParent is true the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.dialog_delete_account_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountAppliedBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a miss can report its name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // Unlike the TextView confirm buttons in the other dialog bindings, this one must be a
      // Button; a view of another type under btn_confirm throws ClassCastException on assignment
      // rather than being reported as missing.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Each assignment to id precedes its lookup so the error path below can name whichever view
      // was absent.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be of that type.
      return new DialogDeleteAccountAppliedBinding((ConstraintLayout) rootView, btnConfirm, ivIcon,
          tvResult, tvTips);
    }
    // Builds the error from id, which holds the view that failed, as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
