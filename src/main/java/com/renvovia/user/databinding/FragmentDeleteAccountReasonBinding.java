/*
 * Holds the RecyclerView and title TextView of the fragment_delete_account_reason layout. inflate
 * creates the layout and passes its root to bind. bind finds rvReasons, then tvTitle, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class FragmentDeleteAccountReasonBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvTitle;

  private FragmentDeleteAccountReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReasons, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvReasons = rvReasons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to addView below, and a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_delete_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Either failed lookup breaks to the error path with id still naming that view.
    missingId: {
      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDeleteAccountReasonBinding((ConstraintLayout) rootView, rvReasons,
          tvTitle);
    }
    // If rvReasons is absent, tvTitle is never checked and the message names rvReasons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
