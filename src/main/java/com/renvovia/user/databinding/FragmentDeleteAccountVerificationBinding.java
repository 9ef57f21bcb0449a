/*
 * Exposes the two buttons, the code input and three text views of the
 * fragment_delete_account_verification layout as typed fields. Both inflate overloads end in bind,
 * and bind can also take a root inflated elsewhere. Each id is resolved in a fixed order. The
 * first one not found stops the process with a NullPointerException naming it, so no instance
 * exists with a missing view.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class FragmentDeleteAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnResend;

  /**
   * A view that has this id but is not an EditText fails in bind with ClassCastException at the
   * assignment, not with the missing-view NullPointerException.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private FragmentDeleteAccountVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull Button btnResend, @NonNull EditText etCode,
      @NonNull TextView tvReminder, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnResend = btnResend;
    this.etCode = etCode;
    this.tvReminder = tvReminder;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. addView attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to its view, bypassing the constructor call.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnResend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDeleteAccountVerificationBinding((ConstraintLayout) rootView, btnApply,
          btnResend, etCode, tvReminder, tvTips, tvTitle);
    }
    // For example, with btnApply found but btnResend absent, id is R.id.btnResend and the message
    // names it; etCode and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
