/*
 * Typed access to a "more" payment sub-item row, a LinearLayout that also serves as payContent and
 * holds one name text. inflate builds the tree detached, attaches it when asked, and then binds.
 * bind looks up only tv_name and throws naming that id when it is absent.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class CompOrderPreviewPaymentSubMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payContent;

  @NonNull
  public final TextView tvName;

  private CompOrderPreviewPaymentSubMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout payContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.payContent = payContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompOrderPreviewPaymentSubMoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompOrderPreviewPaymentSubMoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root needed by bind below.
    View root = inflater.inflate(R.layout.comp_order_preview_payment_sub_more_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompOrderPreviewPaymentSubMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as payContent without a lookup, so payContent and rootView are the same
      // object; a root of another type fails this cast before any id is checked.
      LinearLayout payContent = (LinearLayout) rootView;

      // tv_name is the only child looked up, so it is the only id the error message below can
      // name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CompOrderPreviewPaymentSubMoreItemBinding((LinearLayout) rootView, payContent,
          tvName);
    }
    // Reached only when tv_name was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
