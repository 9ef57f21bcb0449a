/*
 * Handles a payload rebind of a flash sale goods row. It reads the first payload as a Bundle and
 * sets the favorite icon's selected state from it, without binding the whole row again.
 */
package callbacks;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovia.goods.R;
import com.renvovia.goods.list.view.FlashSaleTabLayoutFragment;

import java.util.List;

import nb.HeaderProvider;

/** A partial update of a flash sale goods row: its wish-list heart follows the goods' new state. */
public final class FlashSalePayloadListener implements HeaderProvider.PayloadListener {
    private final FlashSaleTabLayoutFragment fragment;

    public FlashSalePayloadListener(FlashSaleTabLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPayload(BaseViewHolder holder, Object item, int position, List<Object> payloads) {
        // Only the first payload is read; an empty list, or one led by a non-Bundle, leaves the
        // row as it is.
        if (payloads.isEmpty() || !(payloads.get(0) instanceof Bundle)) {
            return;
        }
        Bundle bundle = (Bundle) payloads.get(0);
        View favorite = holder.getView(R.id.iv_favorite);
        // A Bundle without the wish-list key, or a layout without the favorite view, changes
        // nothing.
        if (favorite != null && bundle.containsKey("key_payload_add_wish_list")) {
            favorite.setSelected(bundle.getBoolean("key_payload_add_wish_list"));
        }
    }
}
