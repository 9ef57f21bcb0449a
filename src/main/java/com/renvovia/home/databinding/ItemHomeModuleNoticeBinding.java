/*
 * Binds the item_home_module_notice layout: a FrameLayout root whose only required child is a
 * UucMarqueeTextView with ID text. All inflation goes through bind, so a layout lacking that view
 * throws instead of producing an object.
 */
package com.renvovia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.android.infrastructure.component.ui.widget.UucMarqueeTextView;
import com.renvovia.home.R;

public final class ItemHomeModuleNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UucMarqueeTextView text;

  private ItemHomeModuleNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull UucMarqueeTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeModuleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeModuleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. The
    // optional addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_module_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeModuleNoticeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it is still in scope on the error path after the
    // break.
    int id;
    missingId: {
      id = R.id.text;
      UucMarqueeTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemHomeModuleNoticeBinding((FrameLayout) rootView, text);
    }
    // Reached only when the lookup above failed. getResourceName turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
