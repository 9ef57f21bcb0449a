/*
 * Binds the views of the feed_back_activity layout to typed fields, so callers reach the submit
 * button, three input fields, their error labels, the toolbar binding and two plain views without
 * repeated lookups. A caller either inflates the layout through an inflate overload, which passes
 * the new root to bind, or passes an existing root straight to bind. bind resolves every required
 * id in a fixed order and fails on the first one it cannot find. Any instance that exists
 * therefore holds all ten views.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.user.R;

public final class FeedBackActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot; bind casts the root to
   * RelativeLayout, so a root of any other type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditTextSuper etContent;

  @NonNull
  public final EditTextSuper etEmail;

  @NonNull
  public final EditTextSuper etName;

  @NonNull
  public final View lineBottom;

  /**
   * Holds the nested binding that IncludeToolbarBinding.bind returns for the view with id
   * rlToolbar, not the raw view itself.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvContentError;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final TextView tvNameError;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FeedBackActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditTextSuper etContent, @NonNull EditTextSuper etEmail,
      @NonNull EditTextSuper etName, @NonNull View lineBottom,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull View statusBar,
      @NonNull TextView tvContentError, @NonNull TextView tvEmailError,
      @NonNull TextView tvNameError) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etName = etName;
    this.lineBottom = lineBottom;
    this.rlToolbar = rlToolbar;
    this.statusBar = statusBar;
    this.tvContentError = tvContentError;
    this.tvEmailError = tvEmailError;
    this.tvNameError = tvNameError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the inflater still uses parent to build the
   * root's layout parameters, then attaches the root here when asked. parent must be non-null when
   * attachToParent is true, since parent.addView would otherwise throw.
   */
  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below; finishing
    // the block without a break is the only way to return.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditTextSuper etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditTextSuper etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextSuper etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Built right after the null check and before statusBar is looked up, so the nested binding
      // is only made from a view known to exist.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvContentError;
      TextView tvContentError = ViewBindings.findChildViewById(rootView, id);
      if (tvContentError == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      TextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      return new FeedBackActivityBinding((RelativeLayout) rootView, btnSubmit, etContent, etEmail,
          etName, lineBottom, binding_rlToolbar, statusBar, tvContentError, tvEmailError,
          tvNameError);
    }
    // id still holds the first id that was not found. For example, if btnSubmit and etContent
    // resolve but etEmail does not, the message names the etEmail id in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
