/*
 * Gives typed access to the views of the adapter_delete_account_reasons layout: a ConstraintLayout
 * root holding a Barrier, a CheckBox, an EditText, a TextView and a plain View. A caller either
 * inflates the layout, which then passes the new root to bind, or calls bind on a root it already
 * has. bind finds each child by id and builds the object only when all five exist. The object
 * holds nothing but these view references, fixed in the constructor.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;

public final class AdapterDeleteAccountReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final CheckBox clCheck;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final View lineSplit;

  @NonNull
  public final TextView tvReason;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AdapterDeleteAccountReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull CheckBox clCheck, @NonNull EditText etDesc,
      @NonNull View lineSplit, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.clCheck = clCheck;
    this.etDesc = etDesc;
    this.lineSplit = lineSplit;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeleteAccountReasonsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it could
    // not find, so the exception below names the first missing child in lookup order; later
    // children are not searched.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.clCheck;
      CheckBox clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.lineSplit;
      View lineSplit = ViewBindings.findChildViewById(rootView, id);
      if (lineSplit == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked, so a root of another class throws
      // ClassCastException.
      return new AdapterDeleteAccountReasonsBinding((ConstraintLayout) rootView, barrierBottom,
          clCheck, etDesc, lineSplit, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterDeleteAccountReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeleteAccountReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_delete_account_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
