/*
 * View binding for the thm_arrow_forward layout. inflate adds the layout into a parent and binds
 * that parent as root. bind finds the cluster view and the iv_arrow ImageView by id and returns a
 * holder with both, or throws when either is absent.
 */
package com.renvovia.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.theme.R;

@SuppressWarnings("CanBeFinal")
public final class ThmArrowForwardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cluster;

  @NonNull
  public final ImageView ivArrow;

  private ThmArrowForwardBinding(@NonNull View rootView, @NonNull View cluster,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.cluster = cluster;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThmArrowForwardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, which is why bind receives
    // parent rather than the inflated view.
    inflater.inflate(R.layout.thm_arrow_forward, parent);
    return bind(parent);
  }

  @NonNull
  public static ThmArrowForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cluster;
      View cluster = ViewBindings.findChildViewById(rootView, id);
      if (cluster == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      return new ThmArrowForwardBinding(rootView, cluster, ivArrow);
    }
    // getResourceName gives the full name, such as package:id/iv_arrow, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
