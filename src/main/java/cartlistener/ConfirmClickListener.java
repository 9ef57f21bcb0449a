package cartlistener;

import com.renvovia.business.bean.eventBus.EventBusShoppingCartRefresh;

import org.greenrobot.eventbus.EventBus;

import refresh.CartRefresher;

/**
 * Asks the cart to load again (a flash sale of the cart ended); the cart screen hears the event.
 */
public final class ConfirmClickListener implements CartRefresher {

    @Override
    public void refresh() {
        EventBus.getDefault().post(new EventBusShoppingCartRefresh());
    }
}
