/*
 * Binds the details_reviews_more_text layout, giving callers typed access to its LinearLayout root
 * and to the single TextView reviewMoreText. inflate creates the tree from that layout and bind
 * finds the child by ID.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsReviewsMoreTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewMoreText;

  private DetailsReviewsMoreTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewMoreText) {
    this.rootView = rootView;
    this.reviewMoreText = reviewMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsReviewsMoreTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsReviewsMoreTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching to parent happens in
    // the next step, and parent must then be non-null.
    View root = inflater.inflate(R.layout.details_reviews_more_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsReviewsMoreTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still set to the
    // missing ID.
    missingId: {
      id = R.id.review_more_text;
      TextView reviewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (reviewMoreText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DetailsReviewsMoreTextBinding((LinearLayout) rootView, reviewMoreText);
    }
    // Builds the message from the resource name of the missing ID, which here can only be
    // review_more_text since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
