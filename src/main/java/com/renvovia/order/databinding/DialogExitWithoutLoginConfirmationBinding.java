/*
 * Binds the content, continue and leave text views of the dialog_exit_without_login_confirmation
 * layout, whose root is a LinearLayout. Each inflate overload passes the new tree to bind. bind
 * looks up the three ids in order and constructs the binding only if none of them is null,
 * throwing otherwise.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class DialogExitWithoutLoginConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLeave;

  private DialogExitWithoutLoginConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvContinue, @NonNull TextView tvLeave) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvLeave = tvLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, so callers can add it to a window or
    // parent directly.
    return rootView;
  }

  @NonNull
  public static DialogExitWithoutLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitWithoutLoginConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root is attached below if asked, so bind
    // always sees the layout's own root.
    View root = inflater.inflate(R.layout.dialog_exit_without_login_confirmation, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitWithoutLoginConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so on a break it names which of tv_content, tv_continue
    // or tv_leave was absent.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogExitWithoutLoginConfirmationBinding((LinearLayout) rootView, tvContent,
          tvContinue, tvLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
