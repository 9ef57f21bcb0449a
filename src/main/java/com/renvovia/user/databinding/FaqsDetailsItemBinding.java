/*
 * Binds the faqs_details_item layout, rooted in a ConstraintLayout, to an inner content
 * ConstraintLayout, two divider views, an images RecyclerView and title and details text views.
 * inflate builds the tree and hands its root to bind; bind resolves the six children in a fixed
 * order and only constructs the holder when all are present, otherwise throwing with the first
 * missing id's name.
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

public final class FaqsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView and found by id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * lineSplit and lineSplitItem are plain Views; bind checks only that each id exists.
   */
  @NonNull
  public final View lineSplit;

  @NonNull
  public final View lineSplitItem;

  /**
   * Nested RecyclerView for images; this binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  private FaqsDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull View lineSplit, @NonNull View lineSplitItem,
      @NonNull RecyclerView rvImages, @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.lineSplit = lineSplit;
    this.lineSplitItem = lineSplitItem;
    this.rvImages = rvImages;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root comes back for binding; passing a parent gives
    // it that parent's layout params, and attachToParent true requires the parent to be non-null.
    View root = inflater.inflate(R.layout.faqs_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqsDetailsItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a miss can report its name.
    int id;
    missingId: {
      // Lookups run from cl_content to tv_title and stop at the first miss; for example, with
      // line_split absent, id stays R.id.line_split and later views are never searched.
      id = R.id.cl_content;
      // findChildViewById is generic, so a view under cl_content that is not a ConstraintLayout
      // throws ClassCastException here rather than being reported as missing.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.line_split;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.line_split_item;
      View lineSplitItem = ViewBindings.findChildViewById(rootView, id);
      if (lineSplitItem == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FaqsDetailsItemBinding((ConstraintLayout) rootView, clContent, lineSplit,
          lineSplitItem, rvImages, tvDetails, tvTitle);
    }
    // id identifies the lookup that returned null, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
