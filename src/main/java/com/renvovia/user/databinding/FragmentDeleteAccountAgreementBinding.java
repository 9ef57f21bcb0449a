/*
 * Collects the checkbox, its ConstraintLayout container, a RecyclerView and three text views of
 * the fragment_delete_account_agreement layout into final fields. Either inflate overload creates
 * the layout and delegates to bind, and bind can also wrap a root that already exists. Lookups run
 * in declaration order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException. No binding is built from a partial layout.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class FragmentDeleteAccountAgreementBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's root must be one; clCheck is a
   * separate ConstraintLayout found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheckAgreePolicy;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentDeleteAccountAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheckAgreePolicy, @NonNull ConstraintLayout clCheck,
      @NonNull RecyclerView rvContent, @NonNull TextView tvAgree, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheckAgreePolicy = cbCheckAgreePolicy;
    this.clCheck = clCheck;
    this.rvContent = rvContent;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the inflater as false and is honoured by addView below, so the
    // inflater only uses parent for the root's layout parameters; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_delete_account_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id naming the view that failed, which skips the
    // constructor call.
    missingId: {
      id = R.id.cbCheckAgreePolicy;
      CheckBox cbCheckAgreePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAgreePolicy == null) {
        break missingId;
      }

      id = R.id.clCheck;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentDeleteAccountAgreementBinding((ConstraintLayout) rootView,
          cbCheckAgreePolicy, clCheck, rvContent, tvAgree, tvDesc, tvTitle);
    }
    // If, say, cbCheckAgreePolicy and clCheck resolve but rvContent does not, id is R.id.rvContent
    // and the message names it; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
