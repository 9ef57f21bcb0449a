/*
 * Holds direct references to the views of R.layout.view_goods_details_comment_item, a
 * ConstraintLayout root that includes a user image, texts, a RecyclerView and a star row. The
 * included star layout is wrapped in its own binding object. inflate expands the layout and passes
 * the root to bind, while bind alone serves views that already exist. bind resolves ids in a fixed
 * order, binds the included star layout as soon as it is found, and throws a NullPointerException
 * naming the first missing id. A returned instance therefore has every field non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvovia.details.R;

public final class ViewGoodsDetailsCommentItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivUserHead;

    /**
     * A nested binding, so the views inside the included star layout are reached through this
     * object's own fields rather than through this root.
     */
    @NonNull
    public final LayoutGoodsDetailsScoreStarsBinding layoutStars;

    @NonNull
    public final LinearLayout llvStars;

    /**
     * bind only finds this RecyclerView; it sets no adapter or layout manager on it here.
     */
    @NonNull
    public final RecyclerView rlvPictures;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSkuAndDate;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View vBottomLine;

    private ViewGoodsDetailsCommentItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivUserHead, @NonNull LayoutGoodsDetailsScoreStarsBinding layoutStars,
            @NonNull LinearLayout llvStars, @NonNull RecyclerView rlvPictures,
            @NonNull TextView tvContent, @NonNull TextView tvSkuAndDate,
            @NonNull TextView tvUserName, @NonNull View vBottomLine) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.layoutStars = layoutStars;
        this.llvStars = llvStars;
        this.rlvPictures = rlvPictures;
        this.tvContent = tvContent;
        this.tvSkuAndDate = tvSkuAndDate;
        this.tvUserName = tvUserName;
        this.vBottomLine = vBottomLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGoodsDetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGoodsDetailsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; the inflater receives the parent
        // only to build the root's layout parameters.
        View root = inflater.inflate(R.layout.view_goods_details_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGoodsDetailsCommentItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_user_head;
            ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.layout_stars;
            // Typed as plain View because it is handed to the nested binding below rather than
            // used directly.
            View layoutStars = ViewBindings.findChildViewById(rootView, id);
            if (layoutStars == null) {
                break missingId;
            }
            // Runs straight after the presence check, so the nested bind happens before the later
            // lookups; if one of them then fails, this nested binding is discarded along with the
            // rest.
            LayoutGoodsDetailsScoreStarsBinding binding_layoutStars = LayoutGoodsDetailsScoreStarsBinding.bind(layoutStars);

            id = R.id.llv_stars;
            LinearLayout llvStars = ViewBindings.findChildViewById(rootView, id);
            if (llvStars == null) {
                break missingId;
            }

            id = R.id.rlv_pictures;
            RecyclerView rlvPictures = ViewBindings.findChildViewById(rootView, id);
            if (rlvPictures == null) {
                break missingId;
            }

            // The lookup is limited to this root's subtree, so the same id name used in other
            // layouts does not collide here.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sku_and_date;
            TextView tvSkuAndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuAndDate == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException after all
            // lookups have passed.
            return new ViewGoodsDetailsCommentItemBinding((ConstraintLayout) rootView, ivUserHead,
                    binding_layoutStars, llvStars, rlvPictures, tvContent, tvSkuAndDate, tvUserName,
                    vBottomLine);
        }
        // For example, if rlv_pictures is missing, the lookups up to llv_stars pass, the break
        // leaves id at rlv_pictures, and the message names that id with its package and type
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
