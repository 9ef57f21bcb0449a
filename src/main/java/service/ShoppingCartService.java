package service;

import androidx.fragment.app.Fragment;

/**
 * The cart module's service (registered under this interface): refreshes a cart fragment's item
 * count in its title, or reloads its data.
 */
public interface ShoppingCartService {

    void updateCartItemCount(Fragment fragment);

    void updateFragmentData(Fragment fragment);
}
