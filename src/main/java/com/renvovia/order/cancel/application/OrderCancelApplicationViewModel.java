package com.renvovia.order.cancel.application;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;
import com.renvovia.business.bean.order.cancel.ReasonBean;
import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.order.cancel.application.model.OrderCancelApplicationModel;
import com.renvovia.order.cancel.application.view.PhotoUploadView;

import nd.GoodsDataSource;

import java.util.ArrayList;
import java.util.List;

import ordercancel.CancelHelper;
import ordercancel.CancelItem;
import ordercancel.UploadHelper;

/**
 * Holds the cancel form's state, with one live data per change the screen observes.
 */
public class OrderCancelApplicationViewModel extends MvvmBaseViewModel<OrderCancelApplicationModel> {

    public OrderCancelPreviewBeanV1 previewBean;
    public SafeLiveData<CancelItem> selectedItemLiveData = new SafeLiveData<>();
    /**
     * selectedItem is a plain field beside selectedItemLiveData; this class does not keep the two
     * in sync.
     */
    public CancelItem selectedItem;
    public String orderId;
    public String orderNo;

    public SafeLiveData<String> stringLiveData = new SafeLiveData<>();

    public SafeLiveData<ReasonBean.DescriptionBean> reasonLiveData = new SafeLiveData<>();
    public SafeLiveData<String> textLiveData = new SafeLiveData<>();
    //  地址选择变更
    public SafeLiveData<AddressByIdResponseBody> addressLiveData = new SafeLiveData<>();

    public SafeLiveData<String> errorLiveData = new SafeLiveData<>();

    public SafeLiveData<PhotoUploadView.PhotoItem> photoLiveData = new SafeLiveData<>();

    public SafeLiveData<OrderCancelPreviewBeanV1.ImageNote> imageNoteLiveData = new SafeLiveData<>();


    /**
     * reasons and banks hold the choices; the selected fields below hold the current pick from
     * them.
     */
    public List<ReasonBean> reasons;
    public List<OrderCancelPreviewBeanV1.BankBean> banks;
    public ReasonBean.DescriptionBean selectedReason;
    public OrderCancelPreviewBeanV1.BankBean selectedBank;
    public ReasonBean.DescriptionBean.DateListBean selectedDate;
    public String selectedImageUrl;
    public String remark;
    public boolean agreed;


    public CancelHelper cancelHelper = new CancelHelper();
    public UploadHelper uploadHelper = new UploadHelper();


    public ArrayList photoList = new ArrayList();


    public OrderCancelApplicationViewModel(@NonNull Application application) {
        // Each view model builds its own model over a new GoodsDataSource.
        super(application, new OrderCancelApplicationModel(new GoodsDataSource()));
    }


}
