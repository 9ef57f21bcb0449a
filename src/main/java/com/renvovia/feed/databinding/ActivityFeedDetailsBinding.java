/*
 * Binds the views of the feed details activity layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up each of the six required children by id and creates
 * the binding only when all are found. A missing child stops binding with a NullPointerException
 * naming the absent id, so the layout file and this class must change together.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.feed.R;

public final class ActivityFeedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCart;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final ViewStub stubNetworkUnavailable;

  @NonNull
  public final TextView tvCartItemCount;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityFeedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibCart, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresher, @NonNull ViewStub stubNetworkUnavailable,
      @NonNull TextView tvCartItemCount) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibCart = ibCart;
    this.rvContent = rvContent;
    this.srlRefresher = srlRefresher;
    this.stubNetworkUnavailable = stubNetworkUnavailable;
    this.tvCartItemCount = tvCartItemCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The view is inflated detached and added
   * afterward, so a non-null parent still supplies layout params even when the view is not
   * attached.
   */
  @NonNull
  public static ActivityFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of the block leaves id
    // holding the missing view's id for the error message.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_cart;
      ImageButton ibCart = ViewBindings.findChildViewById(rootView, id);
      if (ibCart == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_refresher;
      SmartRefreshLayout srlRefresher = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresher == null) {
        break missingId;
      }

      id = R.id.stub_network_unavailable;
      ViewStub stubNetworkUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (stubNetworkUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_count;
      TextView tvCartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFeedDetailsBinding((ConstraintLayout) rootView, ibBack, ibCart, rvContent,
          srlRefresher, stubNetworkUnavailable, tvCartItemCount);
    }
    // getResourceName returns a package:type/entry name, so a missing back button gives a message
    // ending in id/ib_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
