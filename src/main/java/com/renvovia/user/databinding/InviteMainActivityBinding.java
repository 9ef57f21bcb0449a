/*
 * Exposes the invite main screen's views as typed fields: banner, code buttons and input, the
 * containers for the code, expiry, history and receive sections, a scroll view, a status bar view,
 * link text and an included toolbar. inflate builds the layout and passes its root to bind. bind
 * looks up fifteen child ids in a fixed order and stops at the first absent one with an exception
 * naming it. Only when every lookup succeeds is the LinearLayout root cast and the object built,
 * so a partly found screen never yields a binding.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.business.databinding.IncludeToolbarBinding;
import com.renvovia.business.widget.EditTextSuper;
import com.renvovia.business.widget.RoundImageView;
import com.renvovia.user.R;

public final class InviteMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView banner;

  @NonNull
  public final Button btnCreateCode;

  /**
   * btnInviteHistory and btnJoin are typed as TextView, not Button, so only TextView members are
   * available on them without a cast.
   */
  @NonNull
  public final TextView btnInviteHistory;

  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final Button btnShareNow;

  @NonNull
  public final EditTextSuper etCode;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerCode;

  @NonNull
  public final LinearLayout llExpire;

  @NonNull
  public final LinearLayout llInviteHistory;

  @NonNull
  public final LinearLayout llReceive;

  /**
   * Holds the nested binding of the included toolbar, not the toolbar view itself, so the
   * toolbar's inner views are reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding rlToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvLink;

  private InviteMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView banner, @NonNull Button btnCreateCode,
      @NonNull TextView btnInviteHistory, @NonNull TextView btnJoin, @NonNull Button btnShareNow,
      @NonNull EditTextSuper etCode, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContainerCode, @NonNull LinearLayout llExpire,
      @NonNull LinearLayout llInviteHistory, @NonNull LinearLayout llReceive,
      @NonNull IncludeToolbarBinding rlToolbar, @NonNull NestedScrollView scrollView,
      @NonNull View statusBar, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCreateCode = btnCreateCode;
    this.btnInviteHistory = btnInviteHistory;
    this.btnJoin = btnJoin;
    this.btnShareNow = btnShareNow;
    this.etCode = etCode;
    this.llContainer = llContainer;
    this.llContainerCode = llContainerCode;
    this.llExpire = llExpire;
    this.llInviteHistory = llInviteHistory;
    this.llReceive = llReceive;
    this.rlToolbar = rlToolbar;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this screen's LinearLayout and not the parent; if
    // attachToParent is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.invite_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteMainActivityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.banner;
      RoundImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnCreateCode;
      Button btnCreateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCode == null) {
        break missingId;
      }

      id = R.id.btnInviteHistory;
      TextView btnInviteHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteHistory == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnShareNow;
      Button btnShareNow = ViewBindings.findChildViewById(rootView, id);
      if (btnShareNow == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditTextSuper etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llContainerCode;
      LinearLayout llContainerCode = ViewBindings.findChildViewById(rootView, id);
      if (llContainerCode == null) {
        break missingId;
      }

      id = R.id.llExpire;
      LinearLayout llExpire = ViewBindings.findChildViewById(rootView, id);
      if (llExpire == null) {
        break missingId;
      }

      id = R.id.llInviteHistory;
      LinearLayout llInviteHistory = ViewBindings.findChildViewById(rootView, id);
      if (llInviteHistory == null) {
        break missingId;
      }

      id = R.id.llReceive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, so its inner lookups run before
      // scrollView, statusBar and tvLink are checked.
      IncludeToolbarBinding binding_rlToolbar = IncludeToolbarBinding.bind(rlToolbar);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; adding a view means adding it to
      // the fields, the constructor and this call in the same position.
      return new InviteMainActivityBinding((LinearLayout) rootView, banner, btnCreateCode,
          btnInviteHistory, btnJoin, btnShareNow, etCode, llContainer, llContainerCode, llExpire,
          llInviteHistory, llReceive, binding_rlToolbar, scrollView, statusBar, tvLink);
    }
    // id still holds the value set just before the failed lookup; for example, if only llExpire is
    // absent, the eight earlier checks pass and the message names llExpire.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
