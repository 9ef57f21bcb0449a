/*
 * Binds the views of the details_dialog_bottom_translate_item layout to typed fields. inflate
 * creates the layout unattached, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up the icon and text children by id and throws on the first one missing. The
 * root LinearLayout fills both rootView and llSortTypeHelpful, so those two fields hold the same
 * view.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsDialogBottomTranslateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectedIcon;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llSortTypeHelpful;

  @NonNull
  public final TextView tvLanguageText;

  private DetailsDialogBottomTranslateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectedIcon, @NonNull LinearLayout llSortTypeHelpful,
      @NonNull TextView tvLanguageText) {
    this.rootView = rootView;
    this.ivSelectedIcon = ivSelectedIcon;
    this.llSortTypeHelpful = llSortTypeHelpful;
    this.tvLanguageText = tvLanguageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsDialogBottomTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsDialogBottomTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout's own root rather than parent, which is what
    // bind needs. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.details_dialog_bottom_translate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsDialogBottomTranslateItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block ends only by return or by a break, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.iv_selected_icon;
      ImageView ivSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llSortTypeHelpful = (LinearLayout) rootView;

      id = R.id.tv_language_text;
      TextView tvLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageText == null) {
        break missingId;
      }

      return new DetailsDialogBottomTranslateItemBinding((LinearLayout) rootView, ivSelectedIcon,
          llSortTypeHelpful, tvLanguageText);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
