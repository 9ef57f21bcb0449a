/*
 * Binds the login_fragment_email layout: a RelativeLayout root holding a button, an EditTextSuper
 * input, a plain View named line, and three text views. inflate builds the tree and hands it to
 * bind, which finds all six children by ID in field order. bind throws a NullPointerException
 * naming the first child that is missing, so a returned instance has no null fields.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class LoginFragmentEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnViaEmail;

  /**
   * The layout's view must be an EditTextSuper or a subclass; findChildViewById returns an
   * unchecked generic, so a mismatch surfaces as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final EditTextSuper clearEditText;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvSwitchEmail;

  @NonNull
  public final TextView tvTip;

  private LoginFragmentEmailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnViaEmail,
      @NonNull EditTextSuper clearEditText, @NonNull View line, @NonNull TextView tvErrorTip,
      @NonNull TextView tvSwitchEmail, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnViaEmail = btnViaEmail;
    this.clearEditText = clearEditText;
    this.line = line;
    this.tvErrorTip = tvErrorTip;
    this.tvSwitchEmail = tvSwitchEmail;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentEmailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID of the lookup that failed, which the message after the
    // block reports.
    missingId: {
      id = R.id.btnViaEmail;
      Button btnViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnViaEmail == null) {
        break missingId;
      }

      id = R.id.clearEditText;
      EditTextSuper clearEditText = ViewBindings.findChildViewById(rootView, id);
      if (clearEditText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvErrorTip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tvSwitchEmail;
      TextView tvSwitchEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEmail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new LoginFragmentEmailBinding((RelativeLayout) rootView, btnViaEmail, clearEditText,
          line, tvErrorTip, tvSwitchEmail, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
