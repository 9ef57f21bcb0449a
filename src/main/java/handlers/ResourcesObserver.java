/*
 * Binds a banner resource from LiveData onto the result activity's banner view. Glide loads the
 * image when there is one, and a click listener passes the resource's link to s_2.navigateTo.
 */
package handlers;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.common.reflect.s_2;
import com.renvovia.business.body.common.ImageCommonBody;
import com.renvovia.business.body.discover.ResourcesInfoResponseBody;

import com.renvovia.user.verify.VerifyEmailResultActivity;

/** The result page's banner resource (kind 4): its image shows in the banner, a tap opens its link. */
public final class ResourcesObserver implements Observer<ResourcesInfoResponseBody.ResourcesBean> {
    public final VerifyEmailResultActivity activity;
    public final int kind;

    public ResourcesObserver(VerifyEmailResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(ResourcesInfoResponseBody.ResourcesBean resource) {
        if (resource == null) {
            // A null resource leaves the banner untouched, so any earlier image and click listener
            // stay.
            return;
        }
        ImageCommonBody image = resource.getImage();
        if (image != null) {
            // Without an image nothing is loaded or cleared, so the view keeps whatever it showed
            // before.
            Glide.with(activity.binding.ivBanner).load(image.getImageUrl()).into(activity.binding.ivBanner);
        }
        String link = resource.getLink();
        // A listener is set for every non-null resource and captures the link now. A later
        // emission replaces it, and the empty-link check runs at tap time, so tapping a banner
        // with no link does nothing.
        activity.binding.ivBanner.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(link)) {
                s_2.navigateTo(v.getContext(), link, null, null, null, null);
            }
        });
    }
}
