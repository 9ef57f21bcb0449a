/*
 * Second step of the image upload chain: takes the pre-sign answer and fails the stream unless it
 * succeeded with a result and a pre-signed URL. It then stamps the start time, shares the result
 * through results[0] with UploadResultHandler, and returns the request that sends files[0], which
 * UploadProgressHandler filled in the step before.
 */
package reviewsrx;

import com.renvovia.business.bean.order.cancel.UploadImageResult;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.order.reviews.api.ReviewsApi;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import lh.ReviewsRepository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Puts the image file to the pre-signed address the server gave and keeps that upload's record.
 */
public final class UploadImageHandler implements Function<Object, Observable> {
    public final ReviewsViewModel viewModel;
    /**
     * One-slot arrays act as mutable cells shared by the chain's handlers, since each handler is
     * built before these values exist.
     */
    public final UploadImageResult[] results;
    public final String imagePath;
    public final File[] files;

    public UploadImageHandler(ReviewsViewModel viewModel, UploadImageResult[] results, String imagePath, File[] files) {
        this.viewModel = viewModel;
        this.results = results;
        this.imagePath = imagePath;
        this.files = files;
    }

    @Override
    public Observable apply(Object obj) throws Throwable {
        HttpResponse response = (HttpResponse) obj;
        UploadImageResult result = (UploadImageResult) response.getData();
        if (!response.isSuccess() || result == null || result.getPreSignedUrl() == null) {
            throw new IllegalStateException(response.getMessage());
        }
        result.setStartUploadTime(System.currentTimeMillis());
        results[0] = result;
        File file = files[0];
        // Every image is sent as JPEG, whatever its file type.
        String contentType = "image/jpeg";
        RequestBody body = RequestBody.create(file, MediaType.parse(contentType));
        return ((ReviewsRepository) viewModel.lifecycleHolder).apiClient.create(ReviewsApi.class)
                .uploadPhotoNew(result.getPreSignedUrl(), body, contentType, file.getName());
    }
}
