/*
 * Horizontal row of image slots for attaching photos to a review. addImageItem inflates each slot
 * as a picker, with its remove button and title hidden. It hands the row and the slot to
 * PickImageClickListener and RemoveImageClickListener. Upload results are kept in uploadResults
 * and keyed by slot view in pendingUploads, which lets removeImageItem drop the result belonging
 * to a slot. reachedMax tells a removal to put a picker slot back.
 */
package com.renvovia.order.reviews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.business.bean.order.cancel.UploadImageResult;
import app.glide.GlideRequestConfig;
import com.renvovia.order.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mh.PickImageClickListener;
import mh.RemoveImageClickListener;

import image.ImageLoader;

public class UploadImageView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;

    public boolean uploadEnabled;

    /** Set by the reviews page once the row holds its three slots. */
    public boolean reachedMax;

    /**
     * getUploadResultData returns this same list, so callers see later removals.
     */
    public ArrayList<UploadImageResult> uploadResults = new ArrayList<>();

    /**
     * This raw map links a slot's view to the result it produced. Lookups use view identity, since
     * View does not override equals.
     */
    public HashMap pendingUploads = new HashMap<>();
    public UploadImageListener uploadListener;

    public interface UploadImageListener{
        void onImageAction(UploadImageView imageView, View view);
    }

    public UploadImageView(@NonNull Context context) {
        this(context,null);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);

        // A new row starts with a single picker slot.
        addImageItem();
    }


    public final void addImageItem() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_reviews_comment_item_image_layout,this,false);
        // A fresh slot shows only the add icon, loaded from a drawable resource through
        // ImageLoader.
        view.findViewById(R.id.iv_remove).setVisibility(View.GONE);
        view.findViewById(R.id.tv_pick_title).setVisibility(View.GONE);
        view.findViewById(R.id.iv_pick).setEnabled(true);
        ImageView pickView = (ImageView) view.findViewById(R.id.iv_pick);
        ImageLoader strategy = ImageLoader.getInstance();
        Context context = pickView.getContext();
        GlideRequestConfig builder = new GlideRequestConfig();
        builder.resourceId = R.drawable.icon_order_reviews_add;
        builder.target = pickView;
        GlideRequestConfig config = builder.toConfig();
        strategy.loadImage(context, config);

        // addView appends, so the new picker always sits after any slots already in the row.
        addView(view);
        view.findViewById(R.id.iv_pick).setOnClickListener(new PickImageClickListener(this,view));
        view.findViewById(R.id.iv_remove).setOnClickListener(new RemoveImageClickListener(this,view));
    }

    public List<UploadImageResult> getUploadResultData(){
        return uploadResults;
    }

    public void setOnUploadImageListener(UploadImageListener imageListener) {
        uploadListener = imageListener;
    }


    /**
     * Takes a filled slot out of the row together with its upload; a row that was full gets its
     * picker slot back.
     */
    public final void removeImageItem(View view) {
        // A slot with no recorded upload removes nothing from uploadResults. Only the first equal
        // element of that list is dropped.
        Object result = pendingUploads.remove(view);
        if (result != null) {
            uploadResults.remove(result);
        }
        removeView(view);
        // reachedMax is cleared before the picker is added back, so a second removal does not add
        // another picker.
        if (reachedMax) {
            reachedMax = false;
            addImageItem();
        }
    }
}
