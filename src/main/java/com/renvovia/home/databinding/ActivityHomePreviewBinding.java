/*
 * Wraps the activity_home_preview layout in an object that holds typed references to its root
 * FrameLayout and its fragment container. Both inflate overloads end in bind, and callers that
 * already hold an inflated view can call bind directly. bind throws rather than return an object
 * with a missing view.
 */
package com.renvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.home.R;

public final class ActivityHomePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * searching for a child.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityHomePreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by a break means a lookup failed, and id still holds the ID that
    // was missing.
    missingId: {
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityHomePreviewBinding((FrameLayout) rootView, content,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
