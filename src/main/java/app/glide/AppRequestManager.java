/*
 * Glide request manager that hands out AppRequestBuilder instances and stores its default options
 * as AppRequestOptions. The as override is the factory that asBitmap, asDrawable and load in the
 * Glide base go through, which is why their results can be cast to AppRequestBuilder.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class AppRequestManager extends RequestManager {
    @Override
    public final com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder(this.glide, this, resourceClass, this.context);
    }


    @Override
    public final void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
        // Foreign options are copied into the app's options type before use.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies the values set on the foreign options onto a fresh AppRequestOptions,
            // so the stored object keeps the app's type.
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }

    /**
     * Returns this manager so listener registration can be chained.
     */
    @Override
    public final RequestManager addDefaultRequestListener(com.bumptech.glide.request.RequestListener<Object> listener) {
        super.addDefaultRequestListener(listener);
        return this;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public final AppRequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public final AppRequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    public AppRequestManager(
            com.bumptech.glide.Glide glide,
            com.bumptech.glide.manager.Lifecycle lifecycle,
            com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
            Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }
}
