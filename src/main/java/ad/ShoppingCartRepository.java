package ad;

import kb.BaseRepository;

import nd.GoodsDataSource;

/**
 * The old cart screen's model; its requests go through apiClient.create(ShoppingCartApi.class).
 */
public class ShoppingCartRepository extends BaseRepository<GoodsDataSource> {

    public ShoppingCartRepository(GoodsDataSource dataSource) {
        super(dataSource);
    }
}
