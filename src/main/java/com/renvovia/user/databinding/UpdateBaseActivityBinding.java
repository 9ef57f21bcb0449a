/*
 * Binds update_base_activity, a LinearLayout root holding a Button, a plain View and a TextView.
 * inflate builds the tree and hands it to bind. bind resolves the three children in a fixed order
 * and either returns a holder with all of them or throws naming the first id it could not find.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class UpdateBaseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvUpdateContentText;

  private UpdateBaseActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull View statusBar, @NonNull TextView tvUpdateContentText) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.statusBar = statusBar;
    this.tvUpdateContentText = tvUpdateContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_base_activity, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBaseActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Lookups run in declaration order. For example, if btn_update exists and status_bar does
      // not, id is left as R.id.status_bar and the message names it, and tv_update_content_text is
      // never searched.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_update_content_text;
      TextView tvUpdateContentText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContentText == null) {
        break missingId;
      }

      return new UpdateBaseActivityBinding((LinearLayout) rootView, btnUpdate, statusBar,
          tvUpdateContentText);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // exception text shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
