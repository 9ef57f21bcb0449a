/*
 * Holds typed references to the two buttons and two text views of the centered two-button return
 * dialog layout, whose root is a LinearLayout. Both inflate overloads end in bind, which looks up
 * each view by id. It builds the binding only when all four views are found; otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.renvovia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.components.R;

public final class LokiBaseModuleReturnDialogCenterDualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LokiBaseModuleReturnDialogCenterDualBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnLearnMore, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLearnMore = btnLearnMore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LokiBaseModuleReturnDialogCenterDualBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when asked. Parent must therefore be
   * non-null whenever attachToParent is true. The one-argument overload passes null and false, so
   * its view stays detached.
   */
  @NonNull
  public static LokiBaseModuleReturnDialogCenterDualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loki_base_module_return_dialog_center_dual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in the order cancel, learn more, content, title. id is set before each
   * lookup, so after a break it still holds the id that failed. For example, if tv_content is
   * absent, the message names tv_content even though both buttons were found.
   */
  @NonNull
  public static LokiBaseModuleReturnDialogCenterDualBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Binding any other root type throws
      // ClassCastException.
      return new LokiBaseModuleReturnDialogCenterDualBinding((LinearLayout) rootView, btnCancel,
          btnLearnMore, tvContent, tvTitle);
    }
    // getResourceName turns the numeric id held in id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
