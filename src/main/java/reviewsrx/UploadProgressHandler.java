/*
 * First step of the image upload chain: records the picked path in paths[0] and its File in
 * files[0] for the later handlers, then starts the request for a pre-signed upload address.
 */
package reviewsrx;

import android.view.View;

import com.renvovia.order.reviews.api.ReviewsApi;
import com.renvovia.order.reviews.view.UploadImageView;
import com.renvovia.order.reviews.viewmodel.ReviewsViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.io.File;

import lh.ReviewsRepository;

/**
 * Keeps the picked image's file and path for the later steps, then asks the server for the address
 * the image is put to.
 */
public final class UploadProgressHandler implements Function<Object, Observable> {
    public final ReviewsViewModel viewModel;
    /**
     * Shared with UploadImageHandler and UploadResultHandler; each slot holds one image at a time.
     */
    public final File[] files;
    public final String[] paths;
    public final UploadImageView uploadView;
    public final View itemView;

    public UploadProgressHandler(ReviewsViewModel viewModel, File[] files, String[] paths, UploadImageView uploadView, View itemView) {
        this.viewModel = viewModel;
        this.files = files;
        this.paths = paths;
        this.uploadView = uploadView;
        this.itemView = itemView;
    }

    @Override
    public Observable apply(Object path) {
        // These writes must come before the request, because UploadImageHandler reads files[0]
        // once that request answers.
        paths[0] = (String) path;
        files[0] = new File(paths[0]);
        return ((ReviewsRepository) viewModel.lifecycleHolder).apiClient.create(ReviewsApi.class).preSignedUpload();
    }
}
