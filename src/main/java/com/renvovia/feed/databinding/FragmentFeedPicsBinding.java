/*
 * Binds the feed pictures fragment layout to typed fields: a picture list inside a refresh layout,
 * and a stub for a network-unavailable view. inflate builds the tree and calls bind, which
 * requires all three children. A missing child ends binding with a NullPointerException that names
 * the first absent id in lookup order.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.feed.R;

public final class FragmentFeedPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy, so
   * this field does not refer to the view that replaces it.
   */
  @NonNull
  public final ViewStub stubNetworkUnavailable;

  private FragmentFeedPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPics, @NonNull SmartRefreshLayout srlRefresher,
      @NonNull ViewStub stubNetworkUnavailable) {
    this.rootView = rootView;
    this.rvPics = rvPics;
    this.srlRefresher = srlRefresher;
    this.stubNetworkUnavailable = stubNetworkUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the view is added only after inflation.
   */
  @NonNull
  public static FragmentFeedPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedPicsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out on null leaves id pointing at the
    // missing view.
    missingId: {
      id = R.id.rv_pics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      // srl_refresher is also looked up by the activity binding. The search covers only this
      // rootView's descendants, so the two never mix.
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

      // Casting requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragmentFeedPicsBinding((ConstraintLayout) rootView, rvPics, srlRefresher,
          stubNetworkUnavailable);
    }
    // A missing stub, for example, gives a name ending in id/stub_network_unavailable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
