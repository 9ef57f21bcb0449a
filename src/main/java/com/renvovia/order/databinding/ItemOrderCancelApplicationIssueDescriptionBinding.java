/*
 * Wraps the item_order_cancel_application_issue_description layout, a LinearLayout root whose six
 * required children are a FeedbackView, a PhotoUploadView, two LinearLayouts and two TextViews.
 * Inflation through either inflate overload ends in bind, which resolves every child by id and
 * returns a fully populated instance, or throws naming the first child that could not be found.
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
import com.renvovia.order.cancel.application.view.FeedbackView;
import com.renvovia.order.cancel.application.view.PhotoUploadView;

public final class ItemOrderCancelApplicationIssueDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views located beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedbackView feedbackView;

  @NonNull
  public final LinearLayout llImageNote;

  @NonNull
  public final LinearLayout llNotesList;

  @NonNull
  public final PhotoUploadView photoUploadView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvViewDetails;

  private ItemOrderCancelApplicationIssueDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FeedbackView feedbackView, @NonNull LinearLayout llImageNote,
      @NonNull LinearLayout llNotesList, @NonNull PhotoUploadView photoUploadView,
      @NonNull TextView tvNote, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.feedbackView = feedbackView;
    this.llImageNote = llImageNote;
    this.llNotesList = llNotesList;
    this.photoUploadView = photoUploadView;
    this.tvNote = tvNote;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCancelApplicationIssueDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCancelApplicationIssueDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_order_cancel_application_issue_description, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers must pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCancelApplicationIssueDescriptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent only the earliest in this
      // sequence, starting with feedbackView, appears in the exception.
      id = R.id.feedbackView;
      FeedbackView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.llImageNote;
      LinearLayout llImageNote = ViewBindings.findChildViewById(rootView, id);
      if (llImageNote == null) {
        break missingId;
      }

      id = R.id.llNotesList;
      LinearLayout llNotesList = ViewBindings.findChildViewById(rootView, id);
      if (llNotesList == null) {
        break missingId;
      }

      id = R.id.photoUploadView;
      PhotoUploadView photoUploadView = ViewBindings.findChildViewById(rootView, id);
      if (photoUploadView == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvViewDetails;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the supplied root to be a
      // LinearLayout.
      return new ItemOrderCancelApplicationIssueDescriptionBinding((LinearLayout) rootView,
          feedbackView, llImageNote, llNotesList, photoUploadView, tvNote, tvViewDetails);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
