/*
 * Gives typed access to the confirm button, the toolbar binding and the statusBar view of the
 * feed_back_result_activity layout. inflate creates the layout and passes its root to bind. bind
 * looks up the three views in order and throws on the first one that is absent, so a returned
 * binding never holds a missing view.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.user.R;

public final class FeedBackResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  /**
   * Reached only from bind, once all three lookups have succeeded.
   */
  private FeedBackResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is still passed so the inflater can build layout parameters for the
    // root, while attaching stays under this method's control; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.feed_back_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The toolbar view is found as a plain View and then wrapped, so callers get its nested
      // binding rather than the view.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      return new FeedBackResultActivityBinding((LinearLayout) rootView, btnConfirm, binding_rlToolbar,
          statusBar);
    }
    // Turns the failing id into its resource name. With btnConfirm present but rlToolbar absent,
    // id is R.id.rlToolbar here and statusBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
