package listeners;

import com.renvovia.business.body.details.DetailsGoodsImage;
import com.renvovia.business.widget.media.MediaTypeMarker;
import com.renvovia.details.xulong.adapter.DetailsTopBannerAdapter;

/** Handed to a banner video for its playback state; it ties the video to its banner item. */
public final class VideoPlaybackListener implements MediaTypeMarker {
    public final DetailsTopBannerAdapter adapter;
    public final DetailsGoodsImage image;

    public VideoPlaybackListener(DetailsTopBannerAdapter adapter, DetailsGoodsImage image) {
        this.adapter = adapter;
        this.image = image;
    }
}
