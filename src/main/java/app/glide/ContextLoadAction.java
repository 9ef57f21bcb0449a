/*
 * Turns a GlideRequestConfig into a started step: invoke casts its argument to that config, has
 * TaggedDelegate.buildGlideRequest build a request bound to the stored context, and passes that
 * request to the stored callback. The mode given to the constructor picks a switch branch. A wrong
 * argument type throws ClassCastException.
 */
package app.glide;

import android.content.Context;

import java.util.Objects;

import app.bridge.TaggedDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextLoadAction implements Function1 {
    public final int mode;
    public final TaggedDelegate helper;
    public final Context         context;
    public final Function1       callback;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // All three modes run the same steps. Each casts the argument to GlideRequestConfig, builds a
        // request for context and passes it to callback, returning Unit for Kotlin callers.
        switch (mode) {
            case 0: {
                GlideRequestConfig config = (GlideRequestConfig) obj;
                // Calling getClass on helper throws NullPointerException when helper is null, even
                // though buildGlideRequest is reached statically and never receives helper.
                helper.getClass();
                // The null check on callback runs before buildGlideRequest, so a missing callback
                // fails before any request is built.
                Objects.requireNonNull(callback);
                callback.invoke(TaggedDelegate.buildGlideRequest(context, config));
                return Unit.INSTANCE;
            }
            case 1: {
                GlideRequestConfig config = (GlideRequestConfig) obj;
                helper.getClass();
                Objects.requireNonNull(callback);
                callback.invoke(TaggedDelegate.buildGlideRequest(context, config));
                return Unit.INSTANCE;
            }
            default: {
                GlideRequestConfig config = (GlideRequestConfig) obj;
                helper.getClass();
                Objects.requireNonNull(callback);
                callback.invoke(TaggedDelegate.buildGlideRequest(context, config));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Nothing is checked here, so null parts only fail later, when invoke runs.
     */
    public ContextLoadAction(TaggedDelegate helper, Context context, Function1 callback, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.context = context;
        this.callback = callback;
    }
}
