/*
 * Binds the four views of the load-status layout (a refresh button, an error image, a progress bar
 * and an error text) so callers can reach them through final fields. The layout is inflated
 * straight into a caller-supplied parent, and that parent then serves as the binding's root. bind
 * checks each child id in a fixed order and fails on the first one that is absent.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.R;

public final class IncludeLoadStatusNetworkBadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorText;

  private IncludeLoadStatusNetworkBadBinding(@NonNull View rootView, @NonNull Button btnRefresh,
      @NonNull ImageView ivErrorImage, @NonNull ProgressBar progressBar,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.ivErrorImage = ivErrorImage;
    this.progressBar = progressBar;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind received; when built through inflate, that is the parent
    // container itself, not a view created from the layout.
    return rootView;
  }

  @NonNull
  public static IncludeLoadStatusNetworkBadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflation attaches the layout's views to it and bind then
    // searches it; a null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so its return value is not
    // needed and bind(parent) finds the children there.
    inflater.inflate(R.layout.include_load_status_network_bad, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLoadStatusNetworkBadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // The ids are tried in the order below, so when several are missing only the first, such as
    // btn_refresh, is reported.
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_error_image;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      return new IncludeLoadStatusNetworkBadBinding(rootView, btnRefresh, ivErrorImage,
          progressBar, tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
