/*
 * Binds the cart rich-text layout: a LinearLayout root holding a link icon, a link tip text and a
 * FrameLayout container. The inflate overloads build the tree unattached, optionally add it to a
 * parent, and pass the root to bind. bind resolves the three children and throws on the first one
 * it cannot find.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompCartRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView linkTip;

  @NonNull
  public final FrameLayout richContainer;

  private CompCartRichTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView linkIcon,
      @NonNull TextView linkTip, @NonNull FrameLayout richContainer) {
    this.rootView = rootView;
    this.linkIcon = linkIcon;
    this.linkTip = linkTip;
    this.richContainer = richContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompCartRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompCartRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.comp_cart_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompCartRichTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checked in the order link_icon, link_tip, rich_container. For example, a layout missing
      // only rich_container passes the first two checks and reports rich_container.
      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.link_tip;
      TextView linkTip = ViewBindings.findChildViewById(rootView, id);
      if (linkTip == null) {
        break missingId;
      }

      id = R.id.rich_container;
      FrameLayout richContainer = ViewBindings.findChildViewById(rootView, id);
      if (richContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. richContainer is handed over as found, and
      // this class adds nothing to it.
      return new CompCartRichTextBinding((LinearLayout) rootView, linkIcon, linkTip,
          richContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
