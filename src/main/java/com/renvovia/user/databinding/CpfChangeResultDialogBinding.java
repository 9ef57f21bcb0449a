/*
 * Binds the cpf_change_result_dialog layout, whose root is a LinearLayout, to a typed reference
 * for its btn_submit TextView so callers need not look it up themselves. Both inflate overloads
 * build the view tree and pass its root to bind, and bind can also be called on a view inflated
 * elsewhere.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class CpfChangeResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  private CpfChangeResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpfChangeResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpfChangeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root, not the parent,
    // which is what bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cpf_change_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpfChangeResultDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a miss can report its name.
    int id;
    missingId: {
      // id is assigned before the lookup so that, on a miss, the error path below can name this
      // view.
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new CpfChangeResultDialogBinding((LinearLayout) rootView, btnSubmit);
    }
    // Reached only after a failed lookup; id still holds the missing view's id, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
