/*
 * Binds R.layout.item_my_profile_preferences, whose root is itself a single TextView; bind does no
 * child lookups and only casts the given view.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvovia.user.R;

@SuppressWarnings("all")
public final class ItemMyProfilePreferencesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPreference;

  /**
   * bind passes the same view for both arguments, so the root and tvPreference are one object.
   */
  private ItemMyProfilePreferencesBinding(@NonNull TextView rootView,
      @NonNull TextView tvPreference) {
    this.rootView = rootView;
    this.tvPreference = tvPreference;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_profile_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProfilePreferencesBinding bind(@NonNull View rootView) {
    // The only validation bind performs: a null view is rejected, with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the preference label, no id lookup occurs; a root that is not a TextView
    // fails this cast with ClassCastException.
    TextView tvPreference = (TextView) rootView;

    return new ItemMyProfilePreferencesBinding((TextView) rootView, tvPreference);
  }
}
