/*
 * Grid of picked photos, four per row, followed by an add tile while there is room, with a status
 * overlay per photo. photos is the source list. The adapter rebuilds its own items snapshot from
 * it on each getItemCount, appending the shared placeholder while fewer than maxPhotoCount photos
 * exist, and binding reads positions from that snapshot. A caller adds a picked file with
 * addPhoto, which marks it uploading and disables the add tile. The caller then sets the item's
 * status and remoteUrl, since nothing here moves a photo past status 1. Finally it calls
 * completedUpload to redraw.
 */
package com.renvovia.order.cancel.application.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tg.AddPhotoClickListener;
import tg.DeletePhotoClickListener;

public class PhotoUploadView extends FrameLayout {

    /**
     * The add tile appears only while photos holds fewer than this many. With 4 and four photos,
     * the grid shows four photo tiles and no add tile. setMaxPhoto changes the limit without
     * redrawing; the next notify picks it up.
     */
    public int maxPhotoCount = 4;

    /**
     * Controls only whether the add tile is enabled; addPhoto sets it and completedUpload clears
     * it.
     */
    public boolean uploading;

    public RecyclerView recyclerView;

    /**
     * setData replaces this list rather than changing it, so a reference taken before setData no
     * longer reflects the grid.
     */
    public ArrayList<PhotoItem> photos = new ArrayList<>();

    public PhotoAdapter adapter;

    /**
     * Real photos start at status 1 through addPhoto; only the add placeholder keeps the default 0
     * with null paths.
     */
    public static final class PhotoItem {
        /**
         * 本地文件路径
         */
        public String localPath;
        /**
         * 远程文件路径
         */
        public String remoteUrl;

        /**
         * 状态
         * 0.设置按钮
         * 1.上传中
         * 2.上传成功
         * 3.上传失败
         */
        public int status;
    }

    public OnUploadListener uploadListener;

    public interface OnUploadListener {
        void onUpload(PhotoUploadView view);
    }

    public OnDeleteListener deleteListener;

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public PhotoUploadView(@NonNull Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(2114388018, this, true);
        recyclerView = findViewById(2114322703);
        // The span count of 4 fixes four tiles per row regardless of maxPhotoCount.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PhotoAdapter();
        recyclerView.setAdapter(adapter);
    }

    public PhotoUploadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setMaxPhoto(int maxPhotoCount) {
        this.maxPhotoCount = maxPhotoCount;
    }

    public void setOnUploadListener(OnUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * 适配器（包含一个特殊项：添加按钮）
     */
    public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * One instance is reused at the end of every snapshot; its status stays 0, which is what
         * onBindViewHolder checks to draw it as the add tile.
         */
        public PhotoItem addPlaceholder = new PhotoItem();
        public ArrayList<PhotoItem> items;

        public final PhotoUploadView getOwner() {
            return PhotoUploadView.this;
        }

        @Override
        public final int getItemCount() {
            // Rebuilt on every call, and onBindViewHolder calls it again before its test, so the
            // snapshot is current when positions index into it. Example with max 4: three photos
            // give [p0, p1, p2, placeholder] and a count of 4; four photos give no placeholder and
            // also a count of 4.
            items = new ArrayList<>(photos);
            if (items.size() < maxPhotoCount) {
                items.add(addPlaceholder);
            }
            return items.size();
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(2114388015, parent, false);
            return new PhotoViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            PhotoItem item = items.get(position);
            // The add tile is recognised by being last with status 0. In a full grid, the last
            // tile is a real photo with a non-zero status and is drawn as a photo.
            if (position == getItemCount() - 1 && item.status == 0) {
                viewHolder.photoImage.setImageDrawable(null);
                viewHolder.photoImage.setBackgroundResource(2114256965);
                viewHolder.statusText.setVisibility(GONE);
                viewHolder.deleteButton.setVisibility(GONE);
                // Disabled while uploading is true, so the add tile ignores taps until
                // completedUpload clears the flag.
                viewHolder.itemView.setEnabled(!uploading);
                viewHolder.itemView.setOnClickListener(new AddPhotoClickListener(this, 0));
            } else {
                // Photo tiles ignore taps as a whole, and a holder recycled from the add tile
                // loses that tile's click listener and disabled state here; only the delete button
                // reacts.
                viewHolder.itemView.setEnabled(false);
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.itemView.setBackground(null);
                viewHolder.photoImage.setVisibility(VISIBLE);
                viewHolder.deleteButton.setVisibility(VISIBLE);
                // The delete listener captures the position bound now; every change in this class
                // calls notifyDataSetChanged, so positions are rebound after each change.
                viewHolder.deleteButton.setOnClickListener(new DeletePhotoClickListener(this, position));
                // 加载图片
                ((RequestBuilder) Glide.with(PhotoUploadView.this.getContext())
                        .load(new File(item.localPath))
                        .centerCrop())
                        .into(viewHolder.photoImage);
                // Status 1 shows the uploading text and hides delete, so a photo cannot be removed
                // while uploading. Status 2 shows just the photo and delete. Status 3 shows the
                // failure text with delete. Any other value leaves the status text as the recycled
                // holder had it.
                switch (item.status) {
                    case 1:
                        viewHolder.statusText.setText(2114584706);
                        viewHolder.statusText.setVisibility(VISIBLE);
                        viewHolder.deleteButton.setVisibility(View.GONE);
                        break;
                    case 2:
                        viewHolder.statusText.setText("");
                        viewHolder.statusText.setVisibility(GONE);
                        viewHolder.deleteButton.setVisibility(VISIBLE);
                        break;
                    case 3:
                        viewHolder.statusText.setText(2114584705);
                        viewHolder.statusText.setVisibility(VISIBLE);
                        viewHolder.deleteButton.setVisibility(VISIBLE);
                        break;
                }
            }
        }

    }

    /**
     * 照片项ViewHolder
     */
    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoImage;
        public ImageView deleteButton;
        public TextView statusText;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(2114322584);
            deleteButton = itemView.findViewById(2114322563);
            statusText = itemView.findViewById(2114322943);
        }
    }

    public void setSpace(int space) {

    }

    /**
     * Opens the picker for one photo; the picked one comes back to activity's onActivityResult
     * under request code 1001.
     */
    public void launchPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Adds the photo at localPath as uploading (status 1); the add tile is disabled until
     * completedUpload.
     */
    public PhotoItem addPhoto(String localPath) {
        // Status 1 makes the tile show the uploading text and hide its delete button until the
        // caller changes it.
        PhotoItem photo = new PhotoItem();
        photo.localPath = localPath;
        photo.status = 1;
        photos.add(photo);
        // One flag covers the whole view, not each photo, so a single completedUpload re-enables
        // the add tile even if other photos still have status 1.
        uploading = true;
        adapter.notifyDataSetChanged();
        return photo;
    }

    /** Shows these photos instead of the ones shown. */
    public void setData(List<PhotoItem> items) {
        // A new ArrayList, so later changes to the caller's list do not reach the grid, while the
        // PhotoItem objects themselves are shared.
        photos = new ArrayList<>(items);
        adapter.notifyDataSetChanged();
    }

    /** The upload ended: the photos are redrawn with their status and the add tile works again. */
    public void completedUpload() {
        // Only the flag is cleared; each item's status must already be set for the redraw to show
        // success or failure.
        uploading = false;
        adapter.notifyDataSetChanged();
    }
}
