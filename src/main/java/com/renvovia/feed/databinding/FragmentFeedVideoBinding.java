/*
 * Holds typed references to the views of the fragment_feed_video layout: a ConstraintLayout root,
 * a ViewPager2, a SmartRefreshLayout, a ViewStub and a ThmAnimateView. Both inflate overloads
 * create the layout unattached, add it to the parent if asked, and pass the root to bind. bind
 * looks up each required child by id and returns a binding only when all of them are found, so
 * every public field is non-null on any instance.
 */
package com.renvovia.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renvovia.feed.R;
import com.renvovia.theme.view.ThmAnimateView;

public final class FragmentFeedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final SmartRefreshLayout srlRefresher;

  @NonNull
  public final ViewStub stubNetworkUnavailable;

  @NonNull
  public final ThmAnimateView tavLoading;

  private FragmentFeedVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull SmartRefreshLayout srlRefresher, @NonNull ViewStub stubNetworkUnavailable,
      @NonNull ThmAnimateView tavLoading) {
    this.rootView = rootView;
    this.pager = pager;
    this.srlRefresher = srlRefresher;
    this.stubNetworkUnavailable = stubNetworkUnavailable;
    this.tavLoading = tavLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the new root itself is returned
    // rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_feed_video, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException; the
    // one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it.
    int id;
    // Children are checked in the fixed order pager, srl_refresher, stub_network_unavailable,
    // tav_loading, so if several are absent only the earliest one is reported.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      id = R.id.tav_loading;
      ThmAnimateView tavLoading = ViewBindings.findChildViewById(rootView, id);
      if (tavLoading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentFeedVideoBinding((ConstraintLayout) rootView, pager, srlRefresher,
          stubNetworkUnavailable, tavLoading);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
