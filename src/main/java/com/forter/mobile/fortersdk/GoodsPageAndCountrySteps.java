package com.forter.mobile.fortersdk;

import com.renvovia.basemodule.dialog.CountrySelectCenterDialog;
import com.renvovia.basemodule.dialog.CountrySelectCenterDialogAdapter;
import com.renvovia.basemodule.goods.BaseGoodsViewModel;
import com.renvovia.business.body.CountryProperties;
import com.renvovia.common.net.model.HttpResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * The app's own step that the shrinker put under this name: a page of goods for a goods page
 * (BaseGoodsViewModel.loadGoods). A failed answer fails the stream; a good one goes on to the
 * page's callback. For the delivery-country picker it is the country list's selection listener:
 * the tapped country becomes the dialog's selected one.
 */
public final class GoodsPageAndCountrySteps implements Function<Object, Object>, CountrySelectCenterDialogAdapter.CountrySelectListener {
    public final BaseGoodsViewModel viewModel;
    public final CountrySelectCenterDialog dialog;

    public GoodsPageAndCountrySteps(BaseGoodsViewModel viewModel) {
        this.viewModel = viewModel;
        this.dialog = null;
    }

    public GoodsPageAndCountrySteps(CountrySelectCenterDialog dialog) {
        this.viewModel = null;
        this.dialog = dialog;
    }

    @Override
    public void onCountrySelected(CountryProperties properties) {
        dialog.selectedCountry = properties;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMessage());
        }
        return response;
    }
}
