/*
 * Runs the cancel and return form: requestData stores the ids and loads the V2 preview, whose
 * reasons, refund modes, address, price and photo note fill the form. The pickers and the address
 * screen set the selected fields and post the changed part's name on stringLiveData. Photo uploads
 * set the status of entries in selectedItem.photos, and txtCodSubmit gathers all of it into one
 * request. Each request subscribes on the IO scheduler, delivers on the main thread and hands its
 * disposable to addDisposable. All but the photo upload post a failed response's message on
 * errorLiveData.
 */
package com.renvovia.order.cancel.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.renvovia.base.RenvoviaBaseActivity;
import com.renvovia.business.bean.order.cancel.OrderCancelApplicationV2RequestBody;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV1;
import com.renvovia.business.bean.order.cancel.OrderCancelPreviewBeanV2;
import com.renvovia.business.bean.order.cancel.PriceForEntity;
import com.renvovia.business.bean.order.cancel.ReasonBean;
import com.renvovia.business.bean.order.cancel.UploadImageResult;
import com.renvovia.business.body.address.AddressByIdResponseBody;
import com.renvovia.business.util.ShopPriceUtils;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.mvvm.SafeLiveData;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.common.util.ActivityUtils;
import com.renvovia.order.R;
import com.renvovia.order.cancel.application.model.OrderCancelApplicationModel;
import com.renvovia.order.cancel.application.view.BankSelectorPopupView;
import com.renvovia.order.cancel.application.view.PhotoUploadView;
import com.renvovia.order.cancel.application.view.ReasonSelectorPopupView;
import com.renvovia.order.cancel.application.view.TimeSelectorPopupView;
import com.xiaojinzi.component.impl.Router;

import al.IoScheduler;

import appcontext.AppContextHolder;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nd.GoodsDataSource;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ordercancel.CancelHelper;
import ordercancel.CancelItem;
import ordercancel.UploadHelper;

import sk.MainScheduler;

import wd.AppObserver;

/**
 * Holds the cancel form's state, with one live data per change the screen observes.
 * stringLiveData names the part of the form to redraw (the constants below); the screen reads that
 * part from the getters of the same names.
 */
public class OrderCancelApplicationViewModel extends MvvmBaseViewModel<OrderCancelApplicationModel> {

    /**
     * Each value equals its constant's name; observers should compare the posted string against
     * these constants rather than literals.
     */
    public static final String skuImageUrl = "skuImageUrl";
    public static final String skuInfo = "skuInfo";
    public static final String reasonInfo = "reasonInfo";
    public static final String refundMode = "refundMode";
    public static final String address = "address";
    public static final String contactTime = "contactTime";

    public OrderCancelPreviewBeanV1 previewBean;
    public SafeLiveData<CancelItem> selectedItemLiveData = new SafeLiveData<>();
    /**
     * This class sets it only in the constructor, and the same instance is posted on
     * selectedItemLiveData each time, so observers see photo changes through it and not through a
     * new object.
     */
    public CancelItem selectedItem;
    public String orderId;
    public String orderNo;

    public SafeLiveData<String> stringLiveData = new SafeLiveData<>();

    public SafeLiveData<ReasonBean.DescriptionBean> reasonLiveData = new SafeLiveData<>();
    public SafeLiveData<String> textLiveData = new SafeLiveData<>();
    //  地址选择变更: true once a picked address is in, so the preview is loaded again
    public SafeLiveData<Boolean> addressLiveData = new SafeLiveData<>();

    public SafeLiveData<String> errorLiveData = new SafeLiveData<>();

    /** The message of a finished photo upload. */
    public SafeLiveData<String> photoLiveData = new SafeLiveData<>();

    public SafeLiveData<OrderCancelPreviewBeanV1.ImageNote> imageNoteLiveData = new SafeLiveData<>();

    /** The after-sales id of a submitted return. */
    public SafeLiveData<String> submitLiveData = new SafeLiveData<>();


    /**
     * These are the reasons from the last preview; the reason picker opens only when this list
     * holds at least one.
     */
    public List<ReasonBean> reasons;
    /**
     * Name beans made by showBankDialog, one per refund mode of the preview, in the same order.
     */
    public List<OrderCancelPreviewBeanV1.BankBean> banks;
    /**
     * The description picked within the reason group selectedReasonGroup; unlike refund mode and
     * address, no preview load sets either, so both start null.
     */
    public ReasonBean.DescriptionBean selectedReason;
    public OrderCancelPreviewBeanV1.BankBean selectedBank;
    /**
     * Pickup day from the picked description's date list; it is cleared together with the hour
     * whenever the reason changes.
     */
    public ReasonBean.DescriptionBean.DateListBean selectedDate;
    public String selectedImageUrl;
    /**
     * Id of the address picked on the address screen, as text; refresherAddress parses it with
     * Integer.parseInt, so it must hold an int before that call.
     */
    public String remark;
    /**
     * True only when the preview has a refund config whose agreed is TRUE; a null config or a null
     * value counts as false.
     */
    public boolean agreed;


    public CancelHelper cancelHelper = new CancelHelper();
    public UploadHelper uploadHelper = new UploadHelper();


    public ArrayList photoList = new ArrayList();

    /** The V2 preview of the order line the form is for. */
    public OrderCancelPreviewBeanV2 paramData = new OrderCancelPreviewBeanV2();
    public String skuId;
    /** Pieces to send back, and what they come to. */
    public Integer refundCount = 1;
    /**
     * Recomputed from elementCurrencyPriceInfo on each preview load, not from refundCount.
     */
    public PriceForEntity refundAmount;
    public OrderCancelPreviewBeanV2.ElementCurrencyPriceInfo elementCurrencyPriceInfo;
    public OrderCancelPreviewBeanV2.RefundDetails refundDetails;
    /** True when the photo note's text has a "{num}" slot for the number of photos. */
    public boolean copying;
    public ReasonBean selectedReasonGroup;
    /**
     * Set by the time picker together with selectedDate.
     */
    public String selectedHour;
    public OrderCancelPreviewBeanV2.RefundMode selectedRefundMode;
    public OrderCancelPreviewBeanV2.AddressBean selectedAddress;


    public OrderCancelApplicationViewModel(@NonNull Application application) {
        super(application, new OrderCancelApplicationModel(new GoodsDataSource()));
        // This is the only place this class assigns selectedItem, so the photo methods always have
        // a CancelItem to use.
        selectedItem = new CancelItem();
    }

    public String getSkuInfo() {
        // Within this class paramData starts as a new bean and is only replaced by data already
        // checked for null, so only its goods need the check.
        return paramData.getOrderGoods() == null ? null : paramData.getOrderGoods().getSkuInfo();
    }

    /** The picked reason and its description, as the reason row shows them. */
    public String getReasonInfo() {
        if (selectedReason == null) {
            return null;
        }
        // With no group name only the description shows; group "Damaged" and description "Cracked"
        // give "Damaged - Cracked".
        if (selectedReasonGroup == null || TextUtils.isEmpty(selectedReasonGroup.getName())) {
            return selectedReason.getName();
        }
        return selectedReasonGroup.getName() + " - " + selectedReason.getName();
    }

    public OrderCancelPreviewBeanV2.RefundMode getRefundMode() {
        return selectedRefundMode;
    }

    public OrderCancelPreviewBeanV2.AddressBean getAddress() {
        return selectedAddress;
    }

    /** The picked pickup day and hour. */
    public String getContactTime() {
        // The day and hour are joined by one space; day "Monday" and hour "10:00-12:00" give
        // "Monday 10:00-12:00".
        return selectedDate == null ? null : selectedDate.getDay() + " " + selectedHour;
    }

    /** A copy of the preview's photo note, so filling its "{num}" slot leaves the note itself as it is. */
    public OrderCancelPreviewBeanV1.ImageNote getImageNote() {
        OrderCancelPreviewBeanV1.ImageNote note = paramData.getImageNote();
        return note == null ? null : note.copy(note.getMaxPicCount(), note.getUploadText());
    }

    /**
     * getPreviewData and txtCodSubmit send these two ids, so this must run before either of them.
     */
    public final void requestData(String orderId, String skuId) {
        this.orderId = orderId;
        this.skuId = skuId;
        getPreviewData();
    }

    /**
     * Loads the preview of the order line and redraws the form from it. A reason, refund mode or
     * address picked on the form stays picked.
     */
    public final void getPreviewData() {
        lifecycleHolder.getCancelPreviewV2(orderId, skuId)
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new AppObserver<HttpResponse<OrderCancelPreviewBeanV2>>(AppContextHolder.getContext()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable disposable) {
                        // Each request here hands its Disposable to addDisposable as soon as it
                        // subscribes, so the base view model holds every open request.
                        OrderCancelApplicationViewModel.this.addDisposable(disposable);
                    }

                    @Override
                    public final void onNext(@NonNull HttpResponse<OrderCancelPreviewBeanV2> response) {
                        // A failed or empty response leaves every field as it was and only posts
                        // the server's message.
                        if (!response.isSuccess() || response.getData() == null) {
                            errorLiveData.setValue(response.getMessage());
                            return;
                        }
                        OrderCancelPreviewBeanV2 bean = response.getData();
                        // The whole bean is replaced, so the getters read from this preview from
                        // now on.
                        paramData = bean;
                        reasons = bean.getReasons();
                        elementCurrencyPriceInfo = bean.getElementCurrencyPriceInfo();
                        refundDetails = bean.getRefundDetails();
                        agreed = bean.getRefundConfig() != null && Boolean.TRUE.equals(bean.getRefundConfig().getAgreed());
                        refundAmount = ShopPriceUtils.getInstance().priceToLefForEntity(elementCurrencyPriceInfo);
                        OrderCancelPreviewBeanV1.ImageNote note = bean.getImageNote();
                        // For example, upload text "Add up to {num} photos" sets copying, while
                        // "Add photos" or a null note clears it.
                        copying = note != null && note.getUploadText() != null && note.getUploadText().contains("{num}");
                        List<OrderCancelPreviewBeanV2.RefundMode> modes = bean.getRefundModes();
                        // Only a load with no mode picked yet takes the first refund mode, so a
                        // later load keeps the user's pick.
                        if (selectedRefundMode == null && modes != null && !modes.isEmpty()) {
                            selectedRefundMode = modes.get(0);
                        }
                        // Likewise, the preview's address is taken only while none is picked, so
                        // an address set by refresherAddress survives later loads.
                        if (selectedAddress == null) {
                            selectedAddress = bean.getAddress();
                        }
                        // Every part name is posted in turn, one value per part, so an observer
                        // redraws the whole form.
                        stringLiveData.setValue(skuImageUrl);
                        stringLiveData.setValue(skuInfo);
                        stringLiveData.setValue(reasonInfo);
                        stringLiveData.setValue(refundMode);
                        stringLiveData.setValue(address);
                        stringLiveData.setValue(contactTime);
                        // A note with a "{num}" slot goes out as the copy from getImageNote; any
                        // other note goes out as it is.
                        imageNoteLiveData.setValue(copying ? getImageNote() : note);
                        selectedItemLiveData.setValue(selectedItem);
                    }
                });
    }

    /**
     * Takes the address picked on the address screen (its id is in remark): it becomes the pickup
     * address, and the preview is loaded again for it.
     */
    public final void refresherAddress() {
        // remark is parsed before the request starts, so a non-numeric remark throws
        // NumberFormatException on the calling thread.
        lifecycleHolder.getAddressById(Integer.parseInt(remark))
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new AppObserver<HttpResponse<AddressByIdResponseBody>>(AppContextHolder.getContext()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable disposable) {
                        OrderCancelApplicationViewModel.this.addDisposable(disposable);
                    }

                    @Override
                    public final void onNext(@NonNull HttpResponse<AddressByIdResponseBody> response) {
                        AddressByIdResponseBody body = response.getData();
                        if (!response.isSuccess() || body == null) {
                            errorLiveData.setValue(response.getMessage());
                            return;
                        }
                        // Joins the non-empty parts in this order with ", "; parts "N", "S", "",
                        // "P", "Z" give "N, S, P, Z".
                        StringBuilder line = new StringBuilder();
                        for (String part : new String[] {body.getReceiverName(), body.getAddress(), body.getCityName(),
                                body.getProvinceName(), body.getZipCode()}) {
                            if (!TextUtils.isEmpty(part)) {
                                // The separator goes only before parts after the first one
                                // appended, so a skipped leading part leaves no leading comma.
                                line.append(line.length() == 0 ? "" : ", ").append(part);
                            }
                        }
                        // The new bean carries only the id and the joined line, and it replaces
                        // any address picked before.
                        selectedAddress = new OrderCancelPreviewBeanV2.AddressBean(body.getId(), line.toString());
                        stringLiveData.setValue(address);
                        addressLiveData.setValue(true);
                    }
                });
    }

    /** Shows how the refund amount is worked out. */
    public final void customerNotify(Context context, String customerNotify) {
        // An empty or null text shows nothing.
        if (TextUtils.isEmpty(customerNotify)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(customerNotify)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The reason selector; the picked reason and description go on the reason row. */
    public final void showReason() {
        Activity activity = ActivityUtils.currentActivity();
        // With no current activity or no reasons from the preview, nothing opens.
        if (activity == null || reasons == null || reasons.isEmpty()) {
            return;
        }
        ReasonSelectorPopupView popupView = new ReasonSelectorPopupView(activity, reasons);
        // The listener gets the reason group and the description picked within it.
        popupView.setOnSelectedListener((reason, description) -> {
            selectedReasonGroup = reason;
            selectedReason = description;
            // Pickup days belong to the description, so an earlier pick of time is dropped.
            selectedDate = null;
            selectedHour = null;
            reasonLiveData.setValue(description);
            // Both parts are posted, since the reset above empties the time row.
            stringLiveData.setValue(reasonInfo);
            stringLiveData.setValue(contactTime);
        });
        new XPopup.Builder(activity).asCustom(popupView).show();
    }

    /** The refund modes of the preview by name; the picked one is what the refund is paid by. */
    public final void showBankDialog() {
        Activity activity = ActivityUtils.currentActivity();
        List<OrderCancelPreviewBeanV2.RefundMode> modes = paramData.getRefundModes();
        // The popup takes the base activity type, so any other current activity, or a preview with
        // no refund modes, opens nothing.
        if (!(activity instanceof RenvoviaBaseActivity) || modes == null || modes.isEmpty()) {
            return;
        }
        // One name bean is made per refund mode, in the same order, so a bean's index in names is
        // its mode's index in modes.
        List<OrderCancelPreviewBeanV1.BankBean> names = new ArrayList<>();
        for (OrderCancelPreviewBeanV2.RefundMode mode : modes) {
            names.add(new OrderCancelPreviewBeanV1.BankBean(mode.getPayModeName()));
        }
        banks = names;
        BankSelectorPopupView popupView = new BankSelectorPopupView((RenvoviaBaseActivity) activity, names);
        popupView.setOnSelectedListener(bank -> {
            selectedBank = bank;
            // That shared order maps the picked name back to its refund mode.
            selectedRefundMode = modes.get(names.indexOf(bank));
            stringLiveData.setValue(refundMode);
        });
        new XPopup.Builder(activity).asCustom(popupView).show();
    }

    /** The pickup days and hours of the picked reason; with no reason picked yet, the reasons first. */
    public final void showTimeDialog() {
        // With no reason picked, or one without pickup days, the reason picker opens instead;
        // picking there does not reopen this dialog.
        if (selectedReason == null || selectedReason.getDateList() == null || selectedReason.getDateList().isEmpty()) {
            showReason();
            return;
        }
        Activity activity = ActivityUtils.currentActivity();
        if (activity == null) {
            return;
        }
        TimeSelectorPopupView popupView = new TimeSelectorPopupView(activity, selectedReason.getDateList());
        popupView.setOnSelectedListener((date, hour) -> {
            selectedDate = date;
            selectedHour = hour;
            stringLiveData.setValue(contactTime);
        });
        new XPopup.Builder(activity).asCustom(popupView).show();
    }

    /** Opens the goods of the order line. */
    public final void goProductDetail() {
        Activity activity = ActivityUtils.currentActivity();
        OrderCancelPreviewBeanV2.OrderGoods goods = paramData.getOrderGoods();
        // goods_id goes in through putInt, so a null id is turned away before it would be unboxed.
        if (activity == null || goods == null || goods.getGoodsId() == null) {
            return;
        }
        Router.with(activity).host("details").path("goods_detail_activity")
                .putInt("goods_id", goods.getGoodsId()).forward();
    }

    /** The photos shown on the form, as the form left them after a deletion. */
    public final void setSelectedItems(List<PhotoUploadView.PhotoItem> photos) {
        // The list is cleared and refilled in place, so a list taken from getPhotos sees the new
        // contents.
        selectedItem.photos.clear();
        selectedItem.photos.addAll(photos);
        selectedItemLiveData.setValue(selectedItem);
    }

    public final List<PhotoUploadView.PhotoItem> getSelectedItems() {
        // Returns null rather than an empty list when there are no photos; otherwise a copy, so
        // changing it leaves the form untouched.
        return selectedItem.photos.isEmpty() ? null : new ArrayList<>(selectedItem.photos);
    }

    public final List<PhotoUploadView.PhotoItem> getPhotos() {
        // Unlike getSelectedItems, this is the form's own list.
        return selectedItem.photos;
    }

    /**
     * Uploads a photo added on the form: it is marked uploaded (2) with its address, or failed
     * (3); photoLiveData then carries the server's message.
     */
    public final void uploadImage(PhotoUploadView.PhotoItem photo) {
        // The photo joins the form and is posted before the upload ends, so the screen can show it
        // at once.
        selectedItem.photos.add(photo);
        selectedItemLiveData.setValue(selectedItem);
        File file = new File(photo.localPath);
        // The file goes as multipart part "file" with type image/jpeg, whatever its actual format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.parse("image/jpeg")));
        lifecycleHolder.uploadPhoto(part)
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new AppObserver<HttpResponse<UploadImageResult>>(AppContextHolder.getContext()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable disposable) {
                        OrderCancelApplicationViewModel.this.addDisposable(disposable);
                    }

                    @Override
                    public final void onNext(@NonNull HttpResponse<UploadImageResult> response) {
                        UploadImageResult result = response.getData();
                        // A success response with no presigned url still counts as failed.
                        if (response.isSuccess() && result != null && !TextUtils.isEmpty(result.getPreSignedUrl())) {
                            photo.remoteUrl = result.getPreSignedUrl();
                            photo.status = 2;
                        } else {
                            photo.status = 3;
                        }
                        // The message goes out for both outcomes; an observer tells them apart by
                        // the photo's status.
                        photoLiveData.setValue(response.getMessage());
                    }

                    @Override
                    public final void onError(@NonNull Throwable throwable) {
                        // A transport error also marks the photo failed; the posted message may be
                        // null, as Throwable.getMessage allows.
                        photo.status = 3;
                        photoLiveData.setValue(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the return: the pieces, the picked reason, the problem text, the uploaded photos, the
     * refund mode and the pickup address and time. A reason must be picked first.
     */
    public final void txtCodSubmit(String description) {
        // The body reads selectedReason's name, so a missing reason stops the submit with an alert
        // text on errorLiveData.
        if (selectedReason == null) {
            errorLiveData.setValue(getApplication().getString(R.string.refund_application_select_none_alert));
            return;
        }
        List<String> images = new ArrayList<>();
        // Only uploaded photos that have a url are sent; any other photo is left out.
        for (PhotoUploadView.PhotoItem photo : selectedItem.photos) {
            if (photo.status == 2 && photo.remoteUrl != null) {
                images.add(photo.remoteUrl);
            }
        }
        // Every other pick is optional: an unpicked group, refund mode, address or time goes as
        // null.
        OrderCancelApplicationV2RequestBody body = new OrderCancelApplicationV2RequestBody(
                orderId, skuId, refundCount,
                selectedReasonGroup == null ? null : selectedReasonGroup.getName(), selectedReason.getName(),
                description, images,
                selectedRefundMode == null ? null : selectedRefundMode.getPayModeId(),
                selectedAddress == null ? null : selectedAddress.getId(),
                selectedDate == null ? null : selectedDate.getDay(), selectedHour);
        lifecycleHolder.applyCancelV2(body)
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(new AppObserver<HttpResponse<String>>(AppContextHolder.getContext()) {
                    @Override
                    public final void onSubscribe(@NonNull Disposable disposable) {
                        OrderCancelApplicationViewModel.this.addDisposable(disposable);
                    }

                    @Override
                    public final void onNext(@NonNull HttpResponse<String> response) {
                        // On success the form keeps its state, and only the server's data, the
                        // after-sales id, is posted.
                        if (!response.isSuccess()) {
                            errorLiveData.setValue(response.getMessage());
                            return;
                        }
                        submitLiveData.setValue(response.getData());
                    }
                });
    }
}
