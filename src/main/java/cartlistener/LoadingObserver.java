/*
 * Toggles the fragment's loading overlay from a Boolean stream: true makes the included loading
 * layout visible, while false or null hides it with GONE so it takes no space.
 */
package cartlistener;

import com.renvovia.cart.view.ShoppingCartFragment;
import android.view.View;

import androidx.lifecycle.Observer;

import com.renvovia.cart.databinding.ShoppingCartFragmentBinding;

/**
 * Shows the loading view while a cart change is on its way.
 */
public final class LoadingObserver implements Observer<Boolean> {
    public final ShoppingCartFragment fragment;

    public LoadingObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean loading) {
        ((ShoppingCartFragmentBinding) fragment.binding).includeLoading.getRoot().setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
