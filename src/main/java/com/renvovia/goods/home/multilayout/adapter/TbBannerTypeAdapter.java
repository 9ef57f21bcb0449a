/*
 * Adapts banner resources to a Banner carousel in which each page is a BeeExposureLayout wrapping
 * a center-cropped ImageView. On bind it copies the shared exposureBean template with the page
 * position, and tells firstItemLoader once, the first time position 0 binds. It then loads the
 * image through the GlideLoader held by the ImageLoader singleton, with a BannerLoadListener for
 * that position. exposureBean and firstItemLoader must be set before pages bind for them to apply.
 */
package com.renvovia.goods.home.multilayout.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvovia.business.body.discover.ResourcesInfoResponseBody;
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl;
import com.renvovia.common.imageloader.glide.GlideLoader;
import com.renvovia.library.expose.view.BeeExposureLayout;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import exposureaction.ExposureActionBean;
import bannerload.BannerImageLoader;
import image.ImageLoader;

public class TbBannerTypeAdapter extends BannerAdapter<ResourcesInfoResponseBody.ResourcesBean, TbBannerTypeAdapter.BannerHolder> {

    public boolean loaded = false;
    public BannerImageLoader imageLoader;

    /**
     * This flag latches true after the first-item notice, so rebinding page 0 does not repeat it.
     * It stays false while firstItemLoader is null, so a loader set later is still told on the
     * next bind of page 0.
     */
    public boolean firstItemExposed = false;
    public BannerImageLoader firstItemLoader;
    /**
     * A template whose fields are copied for each page; while it is null, pages get no exposure
     * bean.
     */
    public ExposureActionBean exposureBean;

    public TbBannerTypeAdapter(List datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        BeeExposureLayout beeExposureLayout = new BeeExposureLayout(parent.getContext());
        beeExposureLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView bannerImg = new ImageView(parent.getContext());
        bannerImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        beeExposureLayout.addView(bannerImg);
        return new BannerHolder(beeExposureLayout, bannerImg);
    }

    @Override
    public void onBindView(BannerHolder holder, ResourcesInfoResponseBody.ResourcesBean data, int position, int total) {

        ExposureActionBean bean = exposureBean;
        if (bean != null) {
            // A fresh bean on each bind puts the page's own position in place of the template's,
            // e.g. page 2 reports index 2 with every other field copied.
            holder.layout.setExposureActionBean(new ExposureActionBean(bean.elementId,
                    bean.pageName,
                    bean.moduleName,
                    bean.moduleIndex,
                    bean.itemId,
                    bean.itemType,
                    position,
                    bean.extraInfo));
        }

        if (!firstItemExposed && position == 0) {
            if (firstItemLoader != null) {
                firstItemLoader.notifyFirstItem();
                firstItemExposed = true;
            }
        }

        // load through Glide with a listener bound to this position
        ImageLoader loader = ImageLoader.getInstance();
        ImageView image = holder.image;
        String imageUrl = data.getImage().getImageUrl();
        // The listener gets the adapter and position, so load callbacks can tell which page
        // finished.
        BannerLoadListener listener = new BannerLoadListener(this, position);
        GlideLoader glideLoader = loader.glideLoader;
        Context context = image.getContext();
        // The config carries the URL, target view and listener, and the load runs with the image
        // view's own context.
        GlideConfigInfoImpl.Builder builder = new GlideConfigInfoImpl.Builder();
        builder.url = imageUrl;
        builder.imageView = image;
        builder.listener = listener;
        GlideConfigInfoImpl config = new GlideConfigInfoImpl(builder);
        glideLoader.loadImage(context, config);
    }

    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public BeeExposureLayout layout;
        public ImageView image;

        public BannerHolder(BeeExposureLayout view, @NonNull ImageView imageView) {
            super(view);
            this.layout = view;
            this.image = imageView;

        }
    }
}
