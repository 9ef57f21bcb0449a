/*
 * Holds typed references to the twelve required views of the fragment_tracking_info layout, which
 * has a ConstraintLayout root, so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each child by id in a fixed
 * order and builds the binding only when every child is present; otherwise it throws, naming the
 * first absent id. Every reference is final and set once in the private constructor, so an
 * instance stays tied to the one tree it was bound to.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;
import com.renvovia.android.infrastructure.component.ui.toolbar.RenvoviaToolbar;
import com.renvovia.order.R;

public final class FragmentTrackingInfoBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RenvoviaSecondaryButton btnTracking;

  @NonNull
  public final ConstraintLayout clTrackingProfile;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTracking;

  @NonNull
  public final LinearLayout llTrackingNo;

  @NonNull
  public final RelativeLayout rlTrackingName;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final View separator;

  @NonNull
  public final View statusBar;

  @NonNull
  public final RenvoviaToolbar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTrackingNo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentTrackingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RenvoviaSecondaryButton btnTracking, @NonNull ConstraintLayout clTrackingProfile,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llTracking,
      @NonNull LinearLayout llTrackingNo, @NonNull RelativeLayout rlTrackingName,
      @NonNull RecyclerView rvHistory, @NonNull View separator, @NonNull View statusBar,
      @NonNull RenvoviaToolbar toolBar, @NonNull TextView tvName, @NonNull TextView tvTrackingNo) {
    this.rootView = rootView;
    this.btnTracking = btnTracking;
    this.clTrackingProfile = clTrackingProfile;
    this.ivLogo = ivLogo;
    this.llTracking = llTracking;
    this.llTrackingNo = llTrackingNo;
    this.rlTrackingName = rlTrackingName;
    this.rvHistory = rvHistory;
    this.separator = separator;
    this.statusBar = statusBar;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvTrackingNo = tvTrackingNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so adding it to a parent or setting it as content
    // shows the views these fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentTrackingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asks to attach, so the parent only
    // supplies layout params here; the actual add happens just below.
    View root = inflater.inflate(R.layout.fragment_tracking_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; for example, inflate(inflater, null, true) fails after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, which must be the root of this layout, for example
   * one held by a fragment.
   */
  @NonNull
  public static FragmentTrackingInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id still holds the id that failed. The check
      // order decides which id is reported when several are missing: if both btn_tracking and
      // tv_name are absent, btn_tracking is named.
      id = R.id.btn_tracking;
      // findChildViewById searches below rootView, so a match on the root's own id does not count.
      RenvoviaSecondaryButton btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.cl_tracking_profile;
      ConstraintLayout clTrackingProfile = ViewBindings.findChildViewById(rootView, id);
      if (clTrackingProfile == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_tracking;
      LinearLayout llTracking = ViewBindings.findChildViewById(rootView, id);
      if (llTracking == null) {
        break missingId;
      }

      id = R.id.ll_tracking_no;
      LinearLayout llTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (llTrackingNo == null) {
        break missingId;
      }

      id = R.id.rl_tracking_name;
      RelativeLayout rlTrackingName = ViewBindings.findChildViewById(rootView, id);
      if (rlTrackingName == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RenvoviaToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tracking_no;
      TextView tvTrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNo == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child is present.
      return new FragmentTrackingInfoBinding((ConstraintLayout) rootView, btnTracking,
          clTrackingProfile, ivLogo, llTracking, llTrackingNo, rlTrackingName, rvHistory, separator,
          statusBar, toolBar, tvName, tvTrackingNo);
    }
    // getResourceName turns the int id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
