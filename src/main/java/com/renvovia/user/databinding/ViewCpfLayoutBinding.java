/*
 * Binds view_cpf_layout: a LinearLayout root holding a BrandLimitedEditText and a TextView, with
 * the root also exposed as llCpf. bind finds et_cpf, casts the root, then finds tv_error_cpf. It
 * constructs the holder only when both lookups succeed, and otherwise throws naming the first id
 * that failed.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandLimitedEditText;

public final class ViewCpfLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BrandLimitedEditText etCpf;

  @NonNull
  public final LinearLayout llCpf;

  @NonNull
  public final TextView tvErrorCpf;

  private ViewCpfLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BrandLimitedEditText etCpf, @NonNull LinearLayout llCpf,
      @NonNull TextView tvErrorCpf) {
    this.rootView = rootView;
    this.etCpf = etCpf;
    this.llCpf = llCpf;
    this.tvErrorCpf = tvErrorCpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCpfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cpf_layout, parent, false);
    // Only valid with a non-null parent. The view was inflated unattached so that root is the
    // layout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpfLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_cpf;
      BrandLimitedEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the child search covers only views
      // below the root. The cast fails with ClassCastException for a non-LinearLayout root.
      LinearLayout llCpf = (LinearLayout) rootView;

      id = R.id.tv_error_cpf;
      // Reached only after et_cpf was found. If this view is missing, the message names
      // tv_error_cpf.
      TextView tvErrorCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCpf == null) {
        break missingId;
      }

      // rootView becomes both the private root and llCpf, so getRoot and llCpf return the same
      // object.
      return new ViewCpfLayoutBinding((LinearLayout) rootView, etCpf, llCpf, tvErrorCpf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
