package repository;

import nd.GoodsDataSource;

import td.ApiServiceHolder;

/**
 * The payment result page's model; requests go through apiClient.create(OrderResultApi.class).
 */
public class OrderResultRepository extends ApiServiceHolder {

    public OrderResultRepository(GoodsDataSource dataSource) {
        super(dataSource);
    }
}
