/*
 * Function that takes an AppRequestBuilder and starts its load into a PreloadTarget built from the
 * held config's target view and the config itself. It returns null rather than Unit.
 */
package app.glide;

import app.bridge.TaggedDelegate;

import kotlin.jvm.functions.Function1;

public final class ImageLoadAction implements Function1 {
    public final TaggedDelegate helper;
    public final GlideRequestConfig  holder;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AppRequestBuilder request = (AppRequestBuilder) obj;
        // Throws NullPointerException when helper is null, before the load starts.
        this.helper.getClass();
        GlideRequestConfig config = this.holder;
        request.into(new PreloadTarget(config.target, config));
        return null;
    }

    public ImageLoadAction(TaggedDelegate helper, GlideRequestConfig holder) {
        this.helper = helper;
        this.holder = holder;
    }
}
