/*
 * Binds the views of the details_item_size_chat_new layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each of the twenty-one required children by ID and passes them, with the root,
 * to the private constructor. Every field is final and set once. A missing child stops binding
 * with an exception naming the first absent ID, so a binding object exists only when the layout
 * has all of them.
 */
package com.renvovia.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class DetailsItemSizeChatNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts it to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sizeChatBodyDesc;

  @NonNull
  public final LinearLayout sizeChatBodyLayout;

  @NonNull
  public final RecyclerView sizeChatBodyRecyclerLeft;

  @NonNull
  public final RecyclerView sizeChatBodyRecyclerRight;

  @NonNull
  public final HorizontalScrollView sizeChatBodyScroll;

  @NonNull
  public final TextView sizeChatBodyTitle;

  @NonNull
  public final TextView sizeChatCmBtn;

  @NonNull
  public final LinearLayout sizeChatContentLayout;

  @NonNull
  public final ImageView sizeChatIcon;

  @NonNull
  public final ImageView sizeChatImage;

  @NonNull
  public final TextView sizeChatInBtn;

  @NonNull
  public final LinearLayout sizeChatProductLayout;

  @NonNull
  public final RecyclerView sizeChatProductRecyclerLeft;

  @NonNull
  public final RecyclerView sizeChatProductRecyclerRight;

  @NonNull
  public final HorizontalScrollView sizeChatProductScroll;

  @NonNull
  public final TextView sizeChatProductTitle;

  @NonNull
  public final TextView sizeChatSizeBtn;

  @NonNull
  public final TextView sizeChatTitle;

  @NonNull
  public final LinearLayout sizeChatTitleLayout;

  @NonNull
  public final TextView sizeChatViewMore;

  @NonNull
  public final TextView szeChatProductDesc;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private DetailsItemSizeChatNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sizeChatBodyDesc, @NonNull LinearLayout sizeChatBodyLayout,
      @NonNull RecyclerView sizeChatBodyRecyclerLeft,
      @NonNull RecyclerView sizeChatBodyRecyclerRight,
      @NonNull HorizontalScrollView sizeChatBodyScroll, @NonNull TextView sizeChatBodyTitle,
      @NonNull TextView sizeChatCmBtn, @NonNull LinearLayout sizeChatContentLayout,
      @NonNull ImageView sizeChatIcon, @NonNull ImageView sizeChatImage,
      @NonNull TextView sizeChatInBtn, @NonNull LinearLayout sizeChatProductLayout,
      @NonNull RecyclerView sizeChatProductRecyclerLeft,
      @NonNull RecyclerView sizeChatProductRecyclerRight,
      @NonNull HorizontalScrollView sizeChatProductScroll, @NonNull TextView sizeChatProductTitle,
      @NonNull TextView sizeChatSizeBtn, @NonNull TextView sizeChatTitle,
      @NonNull LinearLayout sizeChatTitleLayout, @NonNull TextView sizeChatViewMore,
      @NonNull TextView szeChatProductDesc) {
    this.rootView = rootView;
    this.sizeChatBodyDesc = sizeChatBodyDesc;
    this.sizeChatBodyLayout = sizeChatBodyLayout;
    this.sizeChatBodyRecyclerLeft = sizeChatBodyRecyclerLeft;
    this.sizeChatBodyRecyclerRight = sizeChatBodyRecyclerRight;
    this.sizeChatBodyScroll = sizeChatBodyScroll;
    this.sizeChatBodyTitle = sizeChatBodyTitle;
    this.sizeChatCmBtn = sizeChatCmBtn;
    this.sizeChatContentLayout = sizeChatContentLayout;
    this.sizeChatIcon = sizeChatIcon;
    this.sizeChatImage = sizeChatImage;
    this.sizeChatInBtn = sizeChatInBtn;
    this.sizeChatProductLayout = sizeChatProductLayout;
    this.sizeChatProductRecyclerLeft = sizeChatProductRecyclerLeft;
    this.sizeChatProductRecyclerRight = sizeChatProductRecyclerRight;
    this.sizeChatProductScroll = sizeChatProductScroll;
    this.sizeChatProductTitle = sizeChatProductTitle;
    this.sizeChatSizeBtn = sizeChatSizeBtn;
    this.sizeChatTitle = sizeChatTitle;
    this.sizeChatTitleLayout = sizeChatTitleLayout;
    this.sizeChatViewMore = sizeChatViewMore;
    this.szeChatProductDesc = szeChatProductDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemSizeChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout attributes
    // against, so those attributes are dropped; use the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemSizeChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but with attachToRoot false: the inflater still builds layout params from
    // the parent, yet returns the new root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.details_item_size_chat_new, parent, false);
    // True requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemSizeChatNewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so a break leaves it at the one that was not found, while
    // reaching the return skips the throw below.
    missingId: {
      id = R.id.size_chat_body_desc;
      // findChildViewById searches beneath rootView, and its generic result is cast on assignment.
      // A view with this ID but another type therefore throws ClassCastException rather than
      // counting as missing.
      TextView sizeChatBodyDesc = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatBodyDesc == null) {
        break missingId;
      }

      id = R.id.size_chat_body_layout;
      LinearLayout sizeChatBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatBodyLayout == null) {
        break missingId;
      }

      id = R.id.size_chat_body_recycler_left;
      RecyclerView sizeChatBodyRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatBodyRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.size_chat_body_recycler_right;
      RecyclerView sizeChatBodyRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatBodyRecyclerRight == null) {
        break missingId;
      }

      id = R.id.size_chat_body_scroll;
      HorizontalScrollView sizeChatBodyScroll = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatBodyScroll == null) {
        break missingId;
      }

      id = R.id.size_chat_body_title;
      TextView sizeChatBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatBodyTitle == null) {
        break missingId;
      }

      id = R.id.size_chat_cm_btn;
      TextView sizeChatCmBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatCmBtn == null) {
        break missingId;
      }

      id = R.id.size_chat_content_layout;
      LinearLayout sizeChatContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatContentLayout == null) {
        break missingId;
      }

      // Checks run in this order, so if both size_chat_icon and size_chat_title are absent, the
      // error names size_chat_icon because it is tested first.
      id = R.id.size_chat_icon;
      ImageView sizeChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatIcon == null) {
        break missingId;
      }

      id = R.id.size_chat_image;
      ImageView sizeChatImage = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatImage == null) {
        break missingId;
      }

      id = R.id.size_chat_in_btn;
      TextView sizeChatInBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatInBtn == null) {
        break missingId;
      }

      id = R.id.size_chat_product_layout;
      LinearLayout sizeChatProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatProductLayout == null) {
        break missingId;
      }

      id = R.id.size_chat_product_recycler_left;
      RecyclerView sizeChatProductRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatProductRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.size_chat_product_recycler_right;
      RecyclerView sizeChatProductRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatProductRecyclerRight == null) {
        break missingId;
      }

      id = R.id.size_chat_product_scroll;
      HorizontalScrollView sizeChatProductScroll = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatProductScroll == null) {
        break missingId;
      }

      id = R.id.size_chat_product_title;
      TextView sizeChatProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatProductTitle == null) {
        break missingId;
      }

      id = R.id.size_chat_size_btn;
      TextView sizeChatSizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatSizeBtn == null) {
        break missingId;
      }

      id = R.id.size_chat_title;
      TextView sizeChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatTitle == null) {
        break missingId;
      }

      id = R.id.size_chat_title_layout;
      LinearLayout sizeChatTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatTitleLayout == null) {
        break missingId;
      }

      id = R.id.size_chat_view_more;
      TextView sizeChatViewMore = ViewBindings.findChildViewById(rootView, id);
      if (sizeChatViewMore == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only this ID still pays for all twenty earlier lookups
      // before failing.
      id = R.id.sze_chat_product_desc;
      TextView szeChatProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (szeChatProductDesc == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a wrong root type.
      return new DetailsItemSizeChatNewBinding((LinearLayout) rootView, sizeChatBodyDesc,
          sizeChatBodyLayout, sizeChatBodyRecyclerLeft, sizeChatBodyRecyclerRight,
          sizeChatBodyScroll, sizeChatBodyTitle, sizeChatCmBtn, sizeChatContentLayout,
          sizeChatIcon, sizeChatImage, sizeChatInBtn, sizeChatProductLayout,
          sizeChatProductRecyclerLeft, sizeChatProductRecyclerRight, sizeChatProductScroll,
          sizeChatProductTitle, sizeChatSizeBtn, sizeChatTitle, sizeChatTitleLayout,
          sizeChatViewMore, szeChatProductDesc);
    }
    // getResourceName gives a name of the form package:id/entry; for example, an absent view-more
    // child yields one ending in id/size_chat_view_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a layout mismatch here must catch NullPointerException, not a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
