/*
 * Binds the env_switch_activity layout to typed fields: three secondary buttons, three EditTexts
 * and three LinearLayouts in pre, test and www sets, plus a primary exit button, a Spinner, a
 * SwitchCompat and two TextViews. Both inflate overloads funnel into bind, which requires all
 * fourteen children and throws a NullPointerException naming the first one missing. getRoot
 * returns the root LinearLayout, which bind casts without looking it up.
 */
package com.renvovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.R;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaPrimaryButton;
import com.renvovia.android.infrastructure.component.ui.button.RenvoviaSecondaryButton;

public final class EnvSwitchActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, distinct from llPre, llTest and llWww, which are descendants
   * found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RenvoviaSecondaryButton btnPre;

  @NonNull
  public final RenvoviaSecondaryButton btnTest;

  @NonNull
  public final RenvoviaSecondaryButton btnWww;

  @NonNull
  public final EditText etPre;

  @NonNull
  public final EditText etTest;

  @NonNull
  public final EditText etWww;

  @NonNull
  public final RenvoviaPrimaryButton exit;

  @NonNull
  public final LinearLayout llPre;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llWww;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchCompat switchBtn;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind, which has checked every argument
   * for null.
   */
  private EnvSwitchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RenvoviaSecondaryButton btnPre, @NonNull RenvoviaSecondaryButton btnTest,
      @NonNull RenvoviaSecondaryButton btnWww, @NonNull EditText etPre, @NonNull EditText etTest,
      @NonNull EditText etWww, @NonNull RenvoviaPrimaryButton exit, @NonNull LinearLayout llPre,
      @NonNull LinearLayout llTest, @NonNull LinearLayout llWww, @NonNull Spinner spinner,
      @NonNull SwitchCompat switchBtn, @NonNull TextView tvUrl, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnPre = btnPre;
    this.btnTest = btnTest;
    this.btnWww = btnWww;
    this.etPre = etPre;
    this.etTest = etTest;
    this.etWww = etWww;
    this.exit = exit;
    this.llPre = llPre;
    this.llTest = llTest;
    this.llWww = llWww;
    this.spinner = spinner;
    this.switchBtn = switchBtn;
    this.tvUrl = tvUrl;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvSwitchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller has to place getRoot into a container or
    // set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvSwitchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, not parent;
    // attaching happens separately, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.env_switch_activity, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvSwitchActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this fixed order and stop at the first miss; id is set before each search, so
    // the break leaves it naming that miss.
    missingId: {
      id = R.id.btn_pre;
      RenvoviaSecondaryButton btnPre = ViewBindings.findChildViewById(rootView, id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_test;
      RenvoviaSecondaryButton btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btn_www;
      RenvoviaSecondaryButton btnWww = ViewBindings.findChildViewById(rootView, id);
      if (btnWww == null) {
        break missingId;
      }

      id = R.id.et_pre;
      EditText etPre = ViewBindings.findChildViewById(rootView, id);
      if (etPre == null) {
        break missingId;
      }

      id = R.id.et_test;
      EditText etTest = ViewBindings.findChildViewById(rootView, id);
      if (etTest == null) {
        break missingId;
      }

      id = R.id.et_www;
      EditText etWww = ViewBindings.findChildViewById(rootView, id);
      if (etWww == null) {
        break missingId;
      }

      id = R.id.exit;
      RenvoviaPrimaryButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ll_pre;
      LinearLayout llPre = ViewBindings.findChildViewById(rootView, id);
      if (llPre == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_www;
      LinearLayout llWww = ViewBindings.findChildViewById(rootView, id);
      if (llWww == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The generic findChildViewById casts at this assignment, so a non-Spinner view with this ID
      // throws ClassCastException, not the missing-view exception.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // Typed as SwitchCompat, so a platform Switch under switch_btn would fail the cast.
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new EnvSwitchActivityBinding((LinearLayout) rootView, btnPre, btnTest, btnWww, etPre,
          etTest, etWww, exit, llPre, llTest, llWww, spinner, switchBtn, tvUrl, tvVersion);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_version gives a message
    // ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
