/*
 * Binds the fragment_associated_account_display layout, whose root is a ScrollView, to four final
 * child references. inflate builds the tree and hands it to bind. bind checks each ID in turn and
 * builds the instance only when all four are present; otherwise it throws and names the first
 * missing ID.
 */
package com.renvovia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.user.R;
import com.renvovia.user.login.brand.view.BrandConfirmView;

public final class FragmentAssociatedAccountDisplayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BrandConfirmView tvContinue;

  @NonNull
  public final TextView tvNoMatchTip;

  /**
   * Private, so every instance comes from bind with four non-null children.
   */
  private FragmentAssociatedAccountDisplayBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerViewContent, @NonNull TextView tvContent,
      @NonNull BrandConfirmView tvContinue, @NonNull TextView tvNoMatchTip) {
    this.rootView = rootView;
    this.recyclerViewContent = recyclerViewContent;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvNoMatchTip = tvNoMatchTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssociatedAccountDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssociatedAccountDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, comes back. A non-null parent still
    // supplies layout parameters, and attachToParent then needs that parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_associated_account_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssociatedAccountDisplayBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // If tv_continue is absent, recycler_view_content and tv_content resolve first, id becomes
    // R.id.tv_continue, the break exits, and tv_no_match_tip is never checked.
    missingId: {
      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BrandConfirmView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_no_match_tip;
      TextView tvNoMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatchTip == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ScrollView; any other view type throws
      // ClassCastException here.
      return new FragmentAssociatedAccountDisplayBinding((ScrollView) rootView, recyclerViewContent,
          tvContent, tvContinue, tvNoMatchTip);
    }
    // id keeps the value set just before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
