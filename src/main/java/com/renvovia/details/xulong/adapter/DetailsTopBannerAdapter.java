/*
 * Feeds the product detail banner with a mix of video pages and image pages, choosing the page
 * kind from each item's picType. Video pages are set up on bind and remembered in videoViews, so
 * that pauseVideos can later stop any that are playing. Image pages load into ThmGoodsImgCard
 * views, are tagged with their position and get the shared click listener. The caller sets the
 * item list and the click listener as plain fields. The listener must be set before pages bind,
 * because bind reads it at that moment.
 */
package com.renvovia.details.xulong.adapter;

import util.NetworkUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.details.DetailsGoodsImage;
import com.renvovia.business.widget.media.UVideoView;
import com.renvovia.details.R;
import com.renvovia.theme.view.ThmGoodsImgCard;

import java.util.ArrayList;
import java.util.List;

import listeners.VideoPlaybackListener;

public class DetailsTopBannerAdapter extends RecyclerView.Adapter<DetailsTopBannerAdapter.BannerViewHolder> {

    /**
     * Every video view that has been bound; entries are added on each bind and never removed here.
     */
    public final ArrayList<UVideoView> videoViews = new ArrayList<>();
    public boolean autoPlay = false;

    public View.OnClickListener clickListener;
    public void setImageOnClick(View.OnClickListener listener) {
        this.clickListener = listener;
    }
    /**
     * getItemCount tolerates a null list, but the view-type and bind methods index this list
     * directly.
     */
    public List<DetailsGoodsImage> imageList  = new ArrayList<>();
    public Pager pager;

    @Override
    public final int getItemCount() {
        if (imageList != null) {
            return imageList.size();
        } else {
            return 0;
        }
    }

    /**
     * 暂停正在播放的视频
     */
    public final void pauseVideos() {
        // Null views, views without a player and players that are not playing are skipped; playing
        // ones are paused, not released.
        for (UVideoView videoView : videoViews) {
            if (videoView != null) {
                ExoPlayer player = videoView.getPlayer();
                boolean playing = player != null && player.isPlaying();
                if (playing) {
                    player.pause();
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        DetailsGoodsImage image = imageList.get(position);
        int itemViewType = getItemViewType(position);
        // 4 为视频类型
        if (itemViewType == 4) {
            // The video branch binds only when the inflated root is itself a UVideoView.
            if (holder.contentView instanceof UVideoView) {
                UVideoView videoView = (UVideoView) holder.contentView;
                // 根据网络类型决定是否自动播放
                videoView.setAutoPlay(NetworkUtils.getNetworkType(videoView.getContext()) == 5);
                videoView.setForbidTouchPlay(true);
                // The cover and the source are set only when they are non-empty; for video items,
                // picThumb is what gets played.
                if (!TextUtils.isEmpty(image.getPoster())) {
                    videoView.setCoverImage(image.getPoster());
                }
                if (!TextUtils.isEmpty(image.getPicThumb())) {
                    videoView.setDataSource(image.getPicThumb());
                }
                videoViews.add(videoView);
                videoView.setOnPlaybackStateChangeListener(new VideoPlaybackListener(this,image));
            }
        } else {
            if (holder.contentView instanceof ThmGoodsImgCard) {
                // The optional pager is reset before each image load.
                if (pager != null) {
                    pager.reset();
                }

                ((ThmGoodsImgCard) holder.contentView).loadImage(image.getPicThumb(), new ImageLoadListener(this, position,image));

                // The view's tag carries the position for the shared clickListener.
                holder.contentView.setTag(position);
                holder.contentView.setOnClickListener(clickListener);
            }
        }
    }

    @NonNull
    @Override
    public final BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Type 4 inflates the video layout without attaching it; every other type gets a
        // ThmGoodsImgCard that fills the parent.
        if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.details_item_video_layout, parent, false);
        } else {
            view = new ThmGoodsImgCard(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return new BannerViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the item's picType, unchanged.
        return imageList.get(position).getPicType();
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * The item view itself, which the bind code type-checks to choose the video or image
         * branch.
         */
        public View contentView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView;
        }
    }
}
