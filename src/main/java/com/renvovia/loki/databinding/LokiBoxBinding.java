/*
 * Binds the views of the loki_box layout. inflate loads the layout without attaching it, adds it
 * to the parent only when asked, and then hands the root to bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first one it cannot find. The root
 * FrameLayout is exposed through getRoot and also serves as lokiContent. Once built, the binding
 * only holds references and never searches the view tree again.
 */
package com.renvovia.loki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.loki.R;

public final class LokiBoxBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lokiBodyContainer;

  /**
   * Same object as rootView: bind stores the cast root here instead of looking up a child.
   */
  @NonNull
  public final FrameLayout lokiContent;

  @NonNull
  public final FrameLayout lokiFloatContainer;

  @NonNull
  public final LinearLayout lokiFootContainer;

  @NonNull
  public final LinearLayout lokiHeaderContainer;

  @NonNull
  public final RecyclerView rvNode;

  private LokiBoxBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lokiBodyContainer,
      @NonNull FrameLayout lokiContent, @NonNull FrameLayout lokiFloatContainer,
      @NonNull LinearLayout lokiFootContainer, @NonNull LinearLayout lokiHeaderContainer,
      @NonNull RecyclerView rvNode) {
    this.rootView = rootView;
    this.lokiBodyContainer = lokiBodyContainer;
    this.lokiContent = lokiContent;
    this.lokiFloatContainer = lokiFloatContainer;
    this.lokiFootContainer = lokiFootContainer;
    this.lokiHeaderContainer = lokiHeaderContainer;
    this.rvNode = rvNode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LokiBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params built from a parent, and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LokiBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view, so the addView below attaches it exactly once. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.loki_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LokiBoxBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id is set just before each one, so when two views are
    // missing only the earlier one is reported.
    missingId: {
      id = R.id.loki_body_container;
      LinearLayout lokiBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lokiBodyContainer == null) {
        break missingId;
      }

      // No lookup is done here. The cast throws a ClassCastException if the layout root is not a
      // FrameLayout.
      FrameLayout lokiContent = (FrameLayout) rootView;

      id = R.id.loki_float_container;
      FrameLayout lokiFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (lokiFloatContainer == null) {
        break missingId;
      }

      id = R.id.loki_foot_container;
      LinearLayout lokiFootContainer = ViewBindings.findChildViewById(rootView, id);
      if (lokiFootContainer == null) {
        break missingId;
      }

      id = R.id.loki_header_container;
      LinearLayout lokiHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (lokiHeaderContainer == null) {
        break missingId;
      }

      id = R.id.rv_node;
      RecyclerView rvNode = ViewBindings.findChildViewById(rootView, id);
      if (rvNode == null) {
        break missingId;
      }

      return new LokiBoxBinding((FrameLayout) rootView, lokiBodyContainer, lokiContent,
          lokiFloatContainer, lokiFootContainer, lokiHeaderContainer, rvNode);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
