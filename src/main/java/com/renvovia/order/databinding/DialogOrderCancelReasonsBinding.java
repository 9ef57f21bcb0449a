/*
 * Wraps the dialog_order_cancel_reasons layout so callers reach its ConstraintLayout root and
 * seven child views through typed final fields instead of their own findViewById calls. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds every child by ID and
 * builds an instance only when all seven are present. The private constructor leaves bind as the
 * only way to get an instance.
 */
package com.renvovia.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.order.R;

public final class DialogOrderCancelReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorHeader;

  @NonNull
  public final TextView tvTitle;

  private DialogOrderCancelReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageButton ibClose, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvReasons, @NonNull View separatorBottom,
      @NonNull View separatorHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ibClose = ibClose;
    this.rlTitleBar = rlTitleBar;
    this.rvReasons = rvReasons;
    this.separatorBottom = separatorBottom;
    this.separatorHeader = separatorHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCancelReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCancelReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching makes inflate return the layout's own root, which
    // bind needs, rather than the parent. The parent then only supplies layout parameters. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_order_cancel_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCancelReasonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before searching, so a break leaves id holding the first view not
    // found. For example, if btnSubmit and ibClose exist but rlTitleBar does not, the message
    // names rlTitleBar and the four later IDs are never checked.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      id = R.id.separator_header;
      View separatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (separatorHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast needs the layout root to be
      // a ConstraintLayout, or a ClassCastException is thrown.
      return new DialogOrderCancelReasonsBinding((ConstraintLayout) rootView, btnSubmit, ibClose,
          rlTitleBar, rvReasons, separatorBottom, separatorHeader, tvTitle);
    }
    // Turns the numeric ID into its full resource name so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
