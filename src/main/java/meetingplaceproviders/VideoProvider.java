package meetingplaceproviders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.business.body.action.MeetingPlaceResponseBody;
import com.renvovia.business.widget.media.UVideoView;
import com.renvovia.goods.R;

import java.util.ArrayList;
import java.util.List;

import cardprovider.CardProvider;
import tb.ItemClickListener;
import tf.ListItem;

/**
 * The video row of the venue page: the component's first configured entry is the video (its
 * address in imageUrl), the second the image beside it, whose tap opens its link and is told to
 * onItemClickListener. The row's players are kept in videoViews for the screen to release.
 */
public class VideoProvider extends BaseItemProvider<ListItem, BaseViewHolder> {
    public static final int VIEW_TYPE = 7;

    public final List<UVideoView> videoViews = new ArrayList<>();
    public ItemClickListener onItemClickListener;

    @Override
    public int viewType() {
        return VIEW_TYPE;
    }

    @Override
    public int layout() {
        return R.layout.action_item_type_video;
    }

    @Override
    public void convert(BaseViewHolder helper, ListItem data, int position) {
        List<MeetingPlaceResponseBody.ComponentBean.ConfigInfoBean> entries = CardProvider.entriesOf(data);
        UVideoView videoView = helper.getView(R.id.videoView);
        if (!videoViews.contains(videoView)) {
            videoViews.add(videoView);
        }
        if (!entries.isEmpty()) {
            videoView.setDataSource(entries.get(0).getImageUrl());
        }
        if (entries.size() > 1) {
            SpacingProvider.bindImage((ImageView) helper.getView(R.id.ivRight), CardProvider.componentOf(data), entries.get(1), 1, onItemClickListener);
        }
    }
}
