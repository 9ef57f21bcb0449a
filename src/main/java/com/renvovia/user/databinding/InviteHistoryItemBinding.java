/*
 * Gives an invite history list row typed access to its CircleImageView avatar, a line view and
 * eight text views, along with the row's CardView root. inflate builds the row and hands its root
 * to bind. bind checks ten child ids in a fixed order and returns the filled object, or ends with
 * an exception naming the first id it fails to find.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InviteHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root returned by getRoot; bind takes it from the root rather than
   * searching for it by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetailsContent;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightMark;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvView;

  private InviteHistoryItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CircleImageView ivAvatar, @NonNull View line, @NonNull TextView tvDate,
      @NonNull TextView tvDetailsContent, @NonNull TextView tvDetailsTitle,
      @NonNull TextView tvName, @NonNull TextView tvRightMark, @NonNull TextView tvRole,
      @NonNull TextView tvStatus, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.tvDate = tvDate;
    this.tvDetailsContent = tvDetailsContent;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvName = tvName;
    this.tvRightMark = tvRightMark;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent out of the inflater call makes root the row view itself; for a
    // RecyclerView parent, pass false so the list, not this method, adds the row, since a view
    // that already has a parent cannot be added again.
    View root = inflater.inflate(R.layout.invite_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteHistoryItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // No lookup happens for cardView, so it can never be the reported missing id; a root that is
      // not a CardView throws ClassCastException here instead.
      CardView cardView = (CardView) rootView;

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetailsContent;
      TextView tvDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsContent == null) {
        break missingId;
      }

      id = R.id.tvDetailsTitle;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRightMark;
      TextView tvRightMark = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMark == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new InviteHistoryItemBinding((CardView) rootView, cardView, ivAvatar, line, tvDate,
          tvDetailsContent, tvDetailsTitle, tvName, tvRightMark, tvRole, tvStatus, tvView);
    }
    // For example, a row layout lacking tvStatus passes the first eight checks, leaves id set to
    // R.id.tvStatus, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
