/*
 * View binding for the thm_button layout, holding a ThmArrow and a tv_text TextView found under
 * the root. inflate attaches the layout to the given parent and binds that parent. bind looks up
 * arrow first, then tv_text.
 */
package com.renvovia.theme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.theme.R;
import com.renvovia.theme.view.ThmArrow;

@SuppressWarnings("CanBeFinal")
public final class ThmButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThmArrow arrow;

  @NonNull
  public final TextView tvText;

  private ThmButtonBinding(@NonNull View rootView, @NonNull ThmArrow arrow,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This is checked explicitly because the @NonNull annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.thm_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ThmButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id naming that view. arrow is tried first,
    // so when both views are absent only arrow is reported.
    missingId: {
      id = R.id.arrow;
      ThmArrow arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ThmButtonBinding(rootView, arrow, tvText);
    }
    // The exception message uses the resource name of the first missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
