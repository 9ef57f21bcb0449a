/*
 * Binds the single-picture item layout. It requires one image card child under a FrameLayout root,
 * and inflate builds the view tree and passes it to bind.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.feed.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

public final class FeedDetailsItemPicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThmGoodsImgCard gicPic;

  private FeedDetailsItemPicsBinding(@NonNull FrameLayout rootView,
      @NonNull ThmGoodsImgCard gicPic) {
    this.rootView = rootView;
    this.gicPic = gicPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FeedDetailsItemPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDetailsItemPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_details_item_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailsItemPicsBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup; if the card is missing, id still holds its id, so the message
    // names that card.
    missingId: {
      id = R.id.gic_pic;
      ThmGoodsImgCard gicPic = ViewBindings.findChildViewById(rootView, id);
      if (gicPic == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FeedDetailsItemPicsBinding((FrameLayout) rootView, gicPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
