/*
 * Binds the web view screen's layout: a progress bar, a status bar view, a WebView and an included
 * toolbar that gets its own nested binding. inflate builds the layout, optionally attaches it, and
 * passes it to bind. bind looks up each child in order, wraps the toolbar view with
 * IncludeToolbarBinding.bind, and builds this binding around the RelativeLayout root only when all
 * four are found.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;

public final class WebViewBaseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The toolbar is exposed as a nested binding rather than a raw view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final WebView webViewContainer;

  private WebViewBaseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull IncludeToolbarBinding rlToolbar,
      @NonNull View statusBar, @NonNull WebView webViewContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // attachment happens only in the next step.
    View root = inflater.inflate(R.layout.web_view_base_activity, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBaseActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // The toolbar is looked up as a plain View only so it can be handed to the nested binding's
      // bind.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // This runs before the status bar and WebView lookups, so an exception thrown while binding
      // the toolbar leaves this method before those checks and bypasses the missing-id message
      // below.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      WebView webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new WebViewBaseActivityBinding((RelativeLayout) rootView, progressBar,
          binding_rlToolbar, statusBar, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
