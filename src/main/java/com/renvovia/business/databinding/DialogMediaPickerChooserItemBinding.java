/*
 * Binds dialog_media_picker_chooser_item, a layout that is a single TextView. The same view is
 * exposed as both the root and the item text.
 */
package com.renvovia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.business.R;

public final class DialogMediaPickerChooserItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  /**
   * Both arguments receive the same TextView from bind, so tvItem and getRoot return one object.
   */
  private DialogMediaPickerChooserItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaPickerChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaPickerChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_media_picker_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaPickerChooserItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception named rootView. This only happens when a caller
    // ignores the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, because there is no child
    // lookup.
    TextView textView = (TextView) rootView;

    return new DialogMediaPickerChooserItemBinding((TextView) rootView, textView);
  }
}
