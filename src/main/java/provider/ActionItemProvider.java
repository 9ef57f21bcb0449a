/*
 * Binds the cart list's action row by casting the row's CartItem bean to an ExtraBean, loading the
 * activity image with Glide and wiring two taps to actionListener. The listener is looked up at
 * click time, so it can be assigned after rows are bound.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import cartmodel.CartItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renvovia.android.library.bee.page.Pager;
import com.renvovia.business.body.cart.CartItemResponseBody;
import com.renvovia.cart.R;

/**
 * The cart's activity banner. A tap on the activity image is the primary action; a tap on the
 * rest of the row (the VIP offer) the secondary one.
 */
public class ActionItemProvider<T> extends BaseItemProvider<T, BaseViewHolder> {
    public final String pageName;
    public final Pager pager;
    /**
     * Null until a caller assigns it; while it is null, both taps do nothing.
     */
    public ActionItemListener actionListener;

    public interface ActionItemListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    public ActionItemProvider(String pageName, Pager pager) {
        this.pageName = pageName;
        this.pager = pager;
    }

    @Override
    public int viewType() {
        return CartItem.TYPE_ACTION;
    }

    @Override
    public int layout() {
        return R.layout.cart_item_banner_image_single_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, T data, int position) {
        // The data must be a CartItem whose bean is an ExtraBean; anything else throws
        // ClassCastException here.
        CartItemResponseBody.ExtraBean extra = (CartItemResponseBody.ExtraBean) ((CartItem) data).getBean();
        View image = helper.getView(R.id.banner_image_single);
        // If the view or the activity image is missing, no image is loaded and no primary tap is
        // wired; the row tap below is set in every case.
        if (image != null && extra.getActivityImage() != null) {
            if (image instanceof ImageView) {
                Glide.with(image).load(extra.getActivityImage().getImageUrl()).into((ImageView) image);
            }
            image.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onPrimaryAction();
                }
            });
        }
        // A tap that lands on the image goes to the image's own listener, because a child with a
        // click listener takes the click before the row does.
        helper.itemView.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onSecondaryAction();
            }
        });
    }
}
