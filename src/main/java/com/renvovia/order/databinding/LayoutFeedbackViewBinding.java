/*
 * Binds the feedback layout's text field and counter label, either by inflating the layout
 * straight into a caller-supplied parent or by looking the two views up under an existing root.
 * inflate attaches the layout's views to parent and then hands parent to bind, so the binding's
 * root is the parent container rather than a new view. bind throws a NullPointerException naming
 * the first view id it cannot find.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class LayoutFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvCount;

  private LayoutFeedbackViewBinding(@NonNull View rootView, @NonNull EditText etFeedback,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it directly and it then serves as
    // the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_feedback_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFeedbackViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new LayoutFeedbackViewBinding(rootView, etFeedback, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
