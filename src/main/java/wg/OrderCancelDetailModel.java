/*
 * Gives the after-sales detail page its data source and a shared Retrofit instance.
 */
package wg;

import com.renvovia.common.mvvm.BaseViewModel;
import com.renvovia.common.net.RetrofitHelper;

import nd.GoodsDataSource;

import retrofit2.Retrofit;

/**
 * The after-sales detail page's model; requests go through httpManager.create(OrderCancelDetailApi.class).
 */
public class OrderCancelDetailModel extends BaseViewModel {
    public final GoodsDataSource dataSource;
    /**
     * Reads the one Retrofit held by RetrofitHelper's holder, so this model reuses that instance
     * instead of building its own.
     */
    public final Retrofit httpManager = RetrofitHelper.Holder.INSTANCE.retrofit;

    public OrderCancelDetailModel(GoodsDataSource dataSource) {
        super(dataSource);
        this.dataSource = dataSource;
    }
}
