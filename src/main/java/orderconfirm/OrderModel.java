package orderconfirm;

import kb.BaseRepository;

import nd.GoodsDataSource;

/**
 * The order pages' model (checkout and the order detail cards); requests go through
 * apiClient.create(OrderApi.class).
 */
public class OrderModel extends BaseRepository<GoodsDataSource> {

    public OrderModel(GoodsDataSource dataSource) {
        super(dataSource);
    }
}
