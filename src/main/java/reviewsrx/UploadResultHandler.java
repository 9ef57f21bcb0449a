/*
 * Last step of the image upload chain, observing the storage response. A successful response with
 * a pre-sign result in results[0] stamps the end time, clears the error type and adds the result
 * to the view's uploadResults. When a slot view exists, the slot is also mapped to the result and
 * its caption is swapped for the remove button. A failed response, a missing result or any stream
 * error goes through onError, which removes the slot from the view after the base handling.
 */
package reviewsrx;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvovia.business.bean.order.cancel.UploadImageResult;
import com.renvovia.order.R;
import com.renvovia.order.reviews.view.UploadImageView;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

import wd.AppObserver;

/**
 * The end of one image upload: a stored image joins the review's images and its slot loses the
 * "uploading" caption; a failed one frees its slot again.
 */
public final class UploadResultHandler extends AppObserver<Object> {
    public final ReviewsViewModel viewModel;
    public final UploadImageView uploadView;
    public final UploadImageResult[] results;
    public final View itemView;
    public final String[] paths;

    public UploadResultHandler(ReviewsViewModel viewModel, Context context, UploadImageView uploadView, UploadImageResult[] results, View itemView, String[] paths) {
        super(context);
        this.viewModel = viewModel;
        this.uploadView = uploadView;
        this.results = results;
        this.itemView = itemView;
        this.paths = paths;
    }

    @Override
    public void onNext(@NonNull Object data) {
        Response response = (Response) data;
        UploadImageResult result = results[0];
        if (!response.isSuccessful() || result == null) {
            // Routed into onError so both failure paths free the slot in the same way.
            onError(new IllegalStateException(response.message()));
            return;
        }
        result.setEndUploadTime(System.currentTimeMillis());
        result.setErrorType(0);
        uploadView.uploadResults.add(result);
        // itemView may be null; then only the result list is updated.
        if (itemView != null) {
            uploadView.pendingUploads.put(itemView, result);
            itemView.findViewById(R.id.tv_pick_title).setVisibility(View.GONE);
            itemView.findViewById(R.id.iv_remove).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        super.onError(throwable);
        if (itemView != null) {
            uploadView.removeImageItem(itemView);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        viewModel.addDisposable(d);
    }
}
