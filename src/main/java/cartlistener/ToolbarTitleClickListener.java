package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import cartstore.CartStore;

import com.renvovia.cart.viewmodel.ShoppingCartViewModel;
import com.xiaojinzi.component.impl.Router;

/**
 * The title with the down arrow closes the cart page it was opened as.
 */
public final class ToolbarTitleClickListener implements View.OnClickListener {
    public final ShoppingCartFragment fragment;

    public ToolbarTitleClickListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
