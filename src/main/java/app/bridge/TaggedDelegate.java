/*
 * Combines many unrelated callback and adapter roles in one class. The tag chosen at construction
 * decides what delegate holds, and each method that uses delegate casts it to the one type it
 * needs. The roles are: a Glide request builder and two image loaders, stream and buffer readers
 * for image headers, an ID3 tag reader, a UPC-A barcode writer, a date-time picker listener, a
 * token-refresh retry, a reCAPTCHA continuation, breadcrumb forwarding, a rollouts parser, a
 * payment parameter map, and permission and popup callbacks. Instances share no state.
 * registerBreadcrumbHandler is the only place that sets delegate after construction, and onEvent
 * forwards nothing until it has run.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.audio.AudioRenderer;

import app.blur.BlurTransform;

import app.cleanup.FileVisitListener;
import app.cleanup.FileVisitor;

import app.dispatch3.CallbackDispatcher;

import app.glide.AppRequestBuilder;
import app.glide.AppRequestManager;
import app.glide.ContextLoadAction;
import app.glide.GlideLoadCallback;
import app.glide.GlideRequestConfig;
import app.glide.ImageViewAction;

import app.imaging.HeaderTypeReader;

import app.logging.Logger;

import app.permission.PermissionInterceptor;

import app.remoteconfig.ConfigContainer;

import app.task.ImageOverrideSize;

import app.tokenrefresh.TokenRefreshManager;
import app.tokenrefresh.TokenRefresher;

import callbacks.NotificationListCallback;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.HeaderByteReader;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.internal.zzbu;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.hjq.permissions.PermissionFragment;
import com.jayway.jsonpath.Configuration;
import com.lxj.xpopup.interfaces.OnClickOutsideListener;
import phone.OnPhoneChangeListener;
import com.renvovia.business.widget.DateTimeItem;
import com.renvovia.business.widget.DateTimePickerView;
import com.renvovia.business.widget.FixShadowPopupView;
import com.renvovia.common.imageloader.ImageUrlProcessor;
import com.renvovia.common.imageloader.glide.GlideConfigInfoImpl.ScaleType;
import com.renvovia.common.mvvm.MvvmBaseActivity;
import com.renvovia.user.main.view.NotificationSettingActivity;
import com.renvovia.user.main.viewmodel.UserMainViewModel;

import io.grpc.internal.ManagedChannelImplBuilder.ChannelBuilderDefaultPortProvider;
import io.grpc.okhttp.ChannelTransportSetting;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import picker.PickerChangeListener;

import top.defaults.view.PickerView;

/**
 * Shared implementation of many callback interfaces; {@link #tag} selects the behaviour
 * and {@link #delegate} holds the object that behaviour works on. (Tag 25, a library's buffer
 * pool that the shrinker merged in, is left out: nothing creates it and its class is in no file.)
 */
public final class TaggedDelegate implements HeaderTypeReader, ByteArrayLoader.Converter, HeaderByteReader, FileVisitListener, OnFailureListener, Continuation, BreadcrumbSource, AnalyticsEventReceiver, SuccessContinuation, Writer, PermissionInterceptor, OnClickOutsideListener, OnPhoneChangeListener, ChannelBuilderDefaultPortProvider, Function, PickerChangeListener {
    /**
     * Its runtime type depends on the tag or constructor used: a map, a buffer, a stream, a view,
     * a writer and so on. Calling a method on an instance built for another role fails with a
     * ClassCastException, or with a NullPointerException where delegate was left null.
     */
    public Object delegate;
    /**
     * Selects behaviour in the int constructor and in onValueChanged; other methods ignore it and
     * rely only on the type of delegate.
     */
    public int tag;

    public TaggedDelegate(int tag, int variant) {
        this.tag = tag;
    }

    /**
     * Builds delegate from the tag alone. Tags 16, 18 and 22 get their own objects, tag 6 falls
     * out of the switch to the ten-byte buffer below, and every other tag gets an empty
     * ConcurrentHashMap.
     */
    public TaggedDelegate(int tag) {
        this.tag = tag;
        switch (this.tag) {
            default: {
                this.delegate = new ConcurrentHashMap<>();
                return;
            }
            case 18: {
                // The shared configuration is used when set, and the default instance otherwise.
                // (Configuration.defaultConfiguration() does this.)
                this.delegate = Configuration.defaultConfiguration();
                return;
            }
            case 16: {
                this.delegate = new EAN13Writer();
                return;
            }
            case 22: {
                // Bound to the main looper, so anything later posted through it runs on the UI
                // thread.
                this.delegate = new Handler(Looper.getMainLooper());
                return;
            }
            case 6:
        }
        // Ten bytes is exactly one ID3 header, the amount peekId3Data peeks on each pass.
        this.delegate = new ParsableByteArray(10);
    }

    /**
     * Tag 14 with no delegate: nothing is stored here, so only methods that never read delegate
     * can be used.
     */
    public TaggedDelegate() {
        this(14, 0);
    }

    public TaggedDelegate(ChannelTransportSetting channelBuilder) {
        this(channelBuilder, 24);
    }

    public TaggedDelegate(AudioRenderer renderer) {
        this(renderer, 5);
    }

    public TaggedDelegate(Object delegate) {
        this.tag = 7;
    }

    /**
     * The general form used by the one-argument convenience constructors; the caller must pass a
     * delegate of the type the tag's methods cast to.
     */
    public TaggedDelegate(Object delegate, int tag) {
        this.tag = tag;
        this.delegate = delegate;
    }

    /**
     * The checks run in the order orderId, mid, txnToken, callbackUrl, and the first empty one
     * decides the exception; amount is never checked and may go into the map as null or empty.
     */
    public TaggedDelegate(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.tag = 20;
        if (!TextUtils.isEmpty(orderId)) {
            if (!TextUtils.isEmpty(mid)) {
                if (!TextUtils.isEmpty(txnToken)) {
                    if (TextUtils.isEmpty(callbackUrl)) throw new IllegalArgumentException("Invalid callbackurl");

                    // A plain HashMap keyed by the fixed parameter names below, so a caller
                    // reading it must use the same names.
                    this.delegate = new HashMap();
                    ((Map)this.delegate).put("ORDER_ID", orderId);
                    ((Map)this.delegate).put("TXN_AMOUNT", amount);
                    ((Map)this.delegate).put("MID", mid);
                    ((Map)this.delegate).put("TXN_TOKEN", txnToken);
                    ((Map)this.delegate).put("CALLBACK_URL", callbackUrl);
                    return;
                }
                throw new IllegalArgumentException("Invalid txnToken");
            }
            throw new IllegalArgumentException("Invalid mid");
        }
        throw new IllegalArgumentException("Invalid orderId");
    }

    /**
     * The action is stored so that then(Task) can run it once the reCAPTCHA client task completes.
     */
    public TaggedDelegate(RecaptchaAction recaptchaAction) {
        this.tag = 10;
        this.delegate = recaptchaAction;
    }

    /**
     * Turns one config object into a ready Glide request: it picks the resource type, the source
     * and caching, then collects the circle crop, corner rounding and blur into one transformation
     * list and attaches a load listener. Nothing is started here; the caller still sets the
     * target.
     */
    public static AppRequestBuilder buildGlideRequest(Context context, GlideRequestConfig request) {
        boolean supportGIF = request.asGif;
        boolean supportBitmap = request.asBitmap;
        AppRequestBuilder requestBuilder;
        // GIF wins over bitmap when both flags are set, and a request with neither flag loads a
        // Drawable.
        if (supportGIF) {
            requestBuilder = (AppRequestBuilder) ((AppRequestManager) com.bumptech.glide.Glide.with(context)).asGif();
        } else if (supportBitmap) {
            requestBuilder = ((AppRequestManager) com.bumptech.glide.Glide.with(context)).asBitmap();
        } else {
            requestBuilder = ((AppRequestManager) com.bumptech.glide.Glide.with(context)).asDrawable();
        }
        // A resource id takes precedence over source, so source is ignored whenever resourceId is
        // set.
        Integer resourceId = request.resourceId;
        if (resourceId != null) {
            // Glide's load(Integer) themes the request with the builder's context and keys it by
            // app version (AppVersionSignature, a random UUID without package info) and day/night
            // ui mode, since resources differ between the two.
            requestBuilder.load(resourceId);
        } else {
            requestBuilder.load(request.source);
        }
        Priority priority = request.priority;
        if (priority != null) {
            requestBuilder.priority(priority);
        }
        // Despite the field name, this builder is used as the thumbnail request that loads
        // alongside the main one.
        com.bumptech.glide.RequestBuilder thumbnail = request.requestManager;
        if (thumbnail != null) {
            requestBuilder.thumbnail(thumbnail);
        }
        // The mapping depends only on the enum constant's position: ordinals 0 to 3 give ALL,
        // NONE, RESOURCE and DATA, and any later constant gives AUTOMATIC. Reordering that enum
        // silently changes the strategy.
        switch (request.diskCacheStrategy.ordinal()) {
            case 0: {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            }
            case 1: {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            }
            case 2: {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            }
            case 3: {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            }
            default: {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            }
        }
        // Skipped for bitmap requests, because the cross-fade options only apply to drawable
        // results.
        if (request.crossFade && !supportBitmap) {
            // The builder's defaults: 300 ms, no cross-fade of transparent images.
            requestBuilder.transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder().build()));
        }
        // Only three scale types change the request; any other value, or null, leaves Glide's
        // default fitting in place.
        ScaleType scaleType = request.scaleType;
        if (scaleType != null) {
            switch (scaleType) {
                case CenterCrop: {
                    requestBuilder.centerCrop();
                    break;
                }
                case CenterInside: {
                    requestBuilder.centerInside();
                    break;
                }
                case FitCenter: {
                    requestBuilder.fitCenter();
                    break;
                }
                default:
                    break;
            }
        }
        // The list is filled in a fixed order (circle crop, corner rounding, then blur), and that
        // is the order MultiTransformation applies them.
        ArrayList transformList = new ArrayList<>();
        // Downsampling with CENTER_INSIDE first keeps the whole image inside the bounds before it
        // is cropped to a circle.
        if (request.circleCrop) {
            requestBuilder.downsample(DownsampleStrategy.CENTER_INSIDE);
            transformList.add(new CircleCrop());
        }
        int cornerRadius = request.cornerRadius;
        // A zero or negative radius adds no rounding.
        if (cornerRadius > 0) {
            transformList.add(new RoundedCorners(cornerRadius));
        }
        Integer placeholderRes = request.placeholderRes;
        if (placeholderRes != null) {
            requestBuilder.placeholder(placeholderRes);
        }
        // If both a placeholder resource and a drawable are given, the drawable is applied second
        // and replaces the resource in Glide's options.
        Drawable placeholderDrawable = request.placeholder;
        if (placeholderDrawable != null) {
            requestBuilder.placeholder(placeholderDrawable);
        }
        Integer errorRes = request.errorRes;
        if (errorRes != null) {
            requestBuilder.error((Object) errorRes);
        }
        Integer fallbackRes = request.fallbackRes;
        if (fallbackRes != null) {
            requestBuilder.fallback(fallbackRes);
        }
        if (request.disableAnimation) {
            requestBuilder.dontAnimate();
        }
        // An explicit size is used only when both sides are non-zero; a size with width 200 and
        // height 0 falls through to the wrap_content check below.
        ImageOverrideSize overrideSize = request.overrideSize;
        if (overrideSize != null && overrideSize.height != 0 && overrideSize.width != 0) {
            requestBuilder.override(overrideSize.width, overrideSize.height);
        } else {
            View targetView = request.target;
            // wrap_content views load at the original size
            if (targetView != null && targetView.getLayoutParams() != null
                    && (targetView.getLayoutParams().width == -2 || targetView.getLayoutParams().height == -2)) {
                // Integer.MIN_VALUE on both sides is Glide's SIZE_ORIGINAL marker, so the image is
                // not scaled to the view.
                requestBuilder.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            }
        }
        // The blur is added after any circle crop or rounding, and all are applied together.
        int blurRadius = request.blurRadius;
        if (blurRadius > 0) {
            transformList.add(new BlurTransform(blurRadius));
        }
        // Example: circle crop plus blur radius 5 gives [CircleCrop, BlurTransform(5)], wrapped in
        // one MultiTransformation; a lone corner radius of 8 gives only RoundedCorners(8), applied
        // directly.
        if (transformList.size() > 0) {
            Transformation[] transforms = (Transformation[]) transformList.toArray(new Transformation[transformList.size()]);
            if (transforms.length > 1) {
                requestBuilder.transform(new MultiTransformation(transforms));
            } else if (transforms.length == 1) {
                requestBuilder.transform(transforms[0]);
            } else {
                requestBuilder.dontTransform();
            }
        }
        // The second argument picks the listener's mode: 0 for bitmap requests and 1 for GIF and
        // drawable requests.
        if (supportBitmap) {
            requestBuilder.listener(new GlideLoadCallback(request, 0));
        } else {
            requestBuilder.listener(new GlideLoadCallback(request, 1));
        }
        return requestBuilder;
    }

    /**
     * Example: name "share" and a bundle holding method=link give
     * {"name":"share","parameters":{"method":"link"}}. Bundle values are put as they are, and a
     * JSONException reaches the caller, which onEvent catches.
     */
    public static String eventToJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Adapts a two-argument BiFunction held in delegate to a Function over an Object array, as
     * used when combining sources. Exactly two elements are accepted, passed in order; any other
     * length throws before the BiFunction runs.
     */
    @Override
    public final Object apply(Object object) throws Throwable {
        Object[] objects = (Object[]) object;
        if (objects.length == 2) {
            return ((BiFunction)this.delegate).apply(objects[0], objects[1]);
        }
        throw new IllegalArgumentException("Array of size 2 expected but got " + objects.length);
    }

    /**
     * Matches convert, which wraps raw bytes in a ByteBuffer.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * Dismisses the popup held in delegate only when its settings allow dismissal on an outside
     * touch; otherwise the touch is ignored.
     */
    @Override
    public final void onClickOutside() {
        if (((FixShadowPopupView) this.delegate).popupInfo.dismissOnTouchOutside) {
            ((FixShadowPopupView) this.delegate).dismiss();
        }
    }

    /**
     * Two bytes are read big-endian. The left operand is evaluated first, so it is the high byte:
     * 0x12 then 0x34 gives 0x1234. End of stream propagates from getUInt8().
     */
    @Override
    public final int getUInt16() throws IOException {
        return getUInt8() << 8 | getUInt8();
    }

    /**
     * The default branch handles the hour picker and tag 27 the month picker. Each first checks
     * whether the current selection is out of range. If so, it moves the picker back to the
     * position of the value already in selectedDate and returns without changing the date.
     * Otherwise it writes the picked value into selectedDate and clamps it.
     */
    @Override
    public final void onValueChanged(PickerView pickerView, int previousPosition, int position) {
        switch (this.tag) {
            default: {
                int target;
                // Field 11 is Calendar.HOUR_OF_DAY.
                if (((DateTimePickerView)this.delegate).isOutOfRange(3)) {
                    DateTimePickerView picker = (DateTimePickerView)this.delegate;
                    target = picker.findPosition(pickerView, picker.selectedDate.get(11));
                } else {
                    target = position;
                }
                // When no correction is needed, target equals position and the picked hour is
                // written; otherwise the picker is reset and the date stays unchanged.
                if (position != target) {
                    ((DateTimePickerView)this.delegate).hourPicker.setSelectedItemPosition(target);
                    return;
                }
                DateTimeItem hour = (DateTimeItem)pickerView.getAdapter().getItem(position);
                ((DateTimePickerView)this.delegate).selectedDate.set(11, hour.value);
                ((DateTimePickerView)this.delegate).clampSelectedDate(3);
                ((DateTimePickerView)this.delegate).minutePicker.g();
                return;
            }
            // Field 2 is Calendar.MONTH and field 5 is Calendar.DAY_OF_MONTH.
            case 27: {
                int target;
                if (((DateTimePickerView)this.delegate).isOutOfRange(1)) {
                    DateTimePickerView picker = (DateTimePickerView)this.delegate;
                    target = picker.findPosition(pickerView, picker.selectedDate.get(2));
                } else {
                    target = position;
                }
                if (position != target) {
                    ((DateTimePickerView)this.delegate).monthPicker.setSelectedItemPosition(target);
                    return;
                }
                DateTimeItem month = (DateTimeItem)pickerView.getAdapter().getItem(position);
                DateTimeItem day = (DateTimeItem)((DateTimePickerView)this.delegate).dayPicker.getAdapter().getItem(((DateTimePickerView)this.delegate).dayPicker.getSelectedItemPosition());
                // A clone is used so that the month length can be measured without touching
                // selectedDate.
                Calendar calendar = (Calendar)((DateTimePickerView)this.delegate).selectedDate.clone();
                // Setting the day to 1 before changing the month stops the clone rolling over. Jan
                // 31 changed straight to February would become early March.
                calendar.set(5, 1);
                calendar.set(2, month.value);
                // Example: Jan 31 with February picked in a common year gives a maximum of 28, so
                // selectedDate is set to the 28th before its month changes, which keeps it at Feb
                // 28 instead of rolling into March.
                int actualMaximum = calendar.getActualMaximum(5);
                // keep the selected day inside the new month
                if (actualMaximum < day.value) {
                    ((DateTimePickerView)this.delegate).selectedDate.set(5, actualMaximum);
                }
                ((DateTimePickerView)this.delegate).selectedDate.set(2, month.value);
                ((DateTimePickerView)this.delegate).clampSelectedDate(1);
                ((DateTimePickerView)this.delegate).dayPicker.g();
                return;
            }
        }
    }

    /**
     * Forwards only the granted list and the all-granted flag; a null callback makes this a no-op.
     */
    @Override
    public final void onPermissionsGranted(Activity activity, ArrayList allPermissions, ArrayList grantedPermissions, boolean allGranted, NotificationListCallback callback) {
        if (callback != null) {
            callback.onResult(grantedPermissions, allGranted);
        }
    }

    /**
     * Stores the handler in delegate for onEvent to use, replacing any earlier one. Level 3 is
     * Log.DEBUG, so the message is written only when debug logging is enabled for that tag.
     */
    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        this.delegate = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final void onRelease() {
    }

    /**
     * Forwards the denied list and the never-ask-again flag to onSkipped; a null callback makes
     * this a no-op.
     */
    @Override
    public final void onPermissionsDenied(Activity activity, ArrayList allPermissions, ArrayList deniedPermissions, boolean neverAskAgain, NotificationListCallback callback) {
        if (callback != null) {
            callback.onSkipped(deniedPermissions, neverAskAgain);
        }
    }

    /**
     * PLAINTEXT maps to 80 and TLS to 443; any other negotiation type throws an AssertionError, so
     * a channel builder using one must supply its port explicitly.
     */
    @Override
    public final int getDefaultPort() {
        ChannelTransportSetting channelBuilder = (ChannelTransportSetting) this.delegate;
        ChannelTransportSetting.NegotiationType negotiationType = channelBuilder.negotiationType;
        switch (negotiationType) {
            case PLAINTEXT:
                return 80;
            case TLS:
                return 443;
            default:
                throw new AssertionError(negotiationType + " not handled");
        }
    }

    /**
     * InputStream.read returns 0 to 255 for a byte and -1 at the end, so the short is always
     * non-negative, and the end of stream becomes an EndOfFileException instead of a -1 value.
     */
    @Override
    public final short getUInt8() throws IOException {
        int n2 = ((InputStream)this.delegate).read();
        if (n2 != -1) {
            return (short)n2;
        }
        throw new HeaderByteReader.EndOfFileException();
    }

    /**
     * The rewind in finally runs even when getType throws, so the shared buffer always goes back
     * to position 0 for the next reader.
     */
    @Override
    public final ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType((ByteBuffer)this.delegate);
        } finally {
            ByteBufferUtil.rewind((ByteBuffer)this.delegate);
        }
    }

    /**
     * Same as the five-argument form with no hints.
     */
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map hints) {
        // Any format other than UPC-A is rejected before the EAN-13 writer is used.
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            // UPC-A is EAN-13 with a leading zero
            return ((EAN13Writer)this.delegate).encode(android.support.v4.media.StringHelpers.concat("0", contents), BarcodeFormat.EAN_13, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got " + barcodeFormat);
    }

    /**
     * ByteBuffer.wrap shares the array instead of copying it, so later changes to the bytes show
     * through the buffer.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * delegate is a Triple whose second element collects every visited file and whose third is a
     * success flag. One failed file clears the flag and nothing here sets it back, so it stays
     * false for the rest of the walk.
     */
    @Override
    public final void onFile(FileVisitor visitor, File file, boolean success) {
        ((Set)((Triple)this.delegate).getSecond()).add(file);
        if (!success) {
            ((AtomicBoolean)((Triple)this.delegate).getThird()).set(false);
        }
    }

    /**
     * Fills the array from offset 0 until length bytes are read or the stream ends, because one
     * InputStream.read may return fewer bytes than asked.
     */
    @Override
    public final int read(int length, byte[] byArray) throws IOException {
        int total = 0;
        int read = 0;
        // Example: length 10 with 4 bytes left reads 4, hits -1 and returns 4; a short read is not
        // an error.
        for (; total < length; total += read) {
            read = ((InputStream)this.delegate).read(byArray, total, length - total);
            if (read == -1) {
                break;
            }
        }
        // The exception is thrown only when the stream was already at its end. A length of 0 skips
        // the loop and returns 0 without throwing.
        if (total == 0 && read == -1) {
            throw new HeaderByteReader.EndOfFileException();
        }
        return total;
    }

    /**
     * Turns an analytics event into a breadcrumb string of "$A$:" followed by its JSON. Events
     * that arrive before a handler is registered are dropped, and events that cannot be serialized
     * are logged and skipped.
     */
    @Override
    public final void onEvent(String name, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler)this.delegate;
        if (handler != null) {
            try {
                String breadcrumb = "$A$:" + TaggedDelegate.eventToJson(bundle, name);
                // The handler logs it with the time since the crash reporter started.
                handler.handleBreadcrumb(breadcrumb);
            }
            catch (JSONException jSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Only network failures schedule a retry; any other exception returns without logging or
     * rescheduling.
     */
    @Override
    public final void onFailure(Exception exception) {
        if (!(exception instanceof FirebaseNetworkException)) return;
        Logger logger = TokenRefresher.LOGGER;
        logger.log("Failure to refresh token; scheduling refresh after failure");
        TokenRefresher refresher = ((TokenRefreshManager)this.delegate).refresher;
        // Examples: 30 becomes 60, 480 becomes 960, 960 stays 960, and any value outside the
        // doubling steps, such as 45, resets to 30.
        int delay = (int) refresher.delaySeconds;
        // double the delay up to 960 seconds, otherwise start again at 30
        refresher.delaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L : 2L * refresher.delaySeconds;
        // The next refresh time is now plus the new delay: a 120-second delay puts it 120000 ms
        // ahead.
        long currentTimeMillis = System.currentTimeMillis();
        refresher.nextRefreshTimeMillis = refresher.delaySeconds * 1000L + currentTimeMillis;
        logger.log(android.support.v4.media.StringHelpers.concat("Scheduling refresh for ", refresher.nextRefreshTimeMillis));
        // The refresh task is posted after the same delay that was recorded in
        // nextRefreshTimeMillis, so the two agree.
        refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000L);
    }

    /**
     * A fresh copy of the list is passed, so later changes to the caller's list do not reach it.
     */
    @Override
    public final void requestPermissions(Activity activity, ArrayList arrayList, NotificationListCallback notificationListCallback) {
        PermissionFragment.a(activity, new ArrayList<>(arrayList), this, notificationListCallback);
    }

    /**
     * Asks the view model to fetch user data for the new value with the activity's close code.
     * Only after that fetch calls back does the dispatcher run updatePhone with the same value.
     */
    @Override
    public final void onPhoneChange(String value) {
        MvvmBaseActivity activity = (NotificationSettingActivity)this.delegate;
        int closeCode = NotificationSettingActivity.closeCode;
        CallbackDispatcher phoneUpdate = new CallbackDispatcher(15, this, value);
        ((UserMainViewModel)activity.viewModel).fetchUserData(value, closeCode, () -> {
            phoneUpdate.updatePhone();
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Builds one RolloutAssignment per entry of rolloutMetadata, each carrying the config's
     * template version and the current value of its parameter. The first malformed entry aborts
     * the whole parse with a client exception, so a partial state is never returned.
     */
    public final RolloutsState parseRollouts(ConfigContainer container) throws FirebaseRemoteConfigClientException {
        long templateVersion = container.templateVersion;
        HashSet hashSet = new HashSet<>();
        int n2 = 0;
        while (true) {
            JSONArray rollouts = container.rolloutMetadata;
            if (n2 >= rollouts.length()) {
                return RolloutsState.create(hashSet);
            }
            try {
                JSONObject rollout = rollouts.getJSONObject(n2);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray parameterKeys = rollout.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used; extra keys cause only this warning.
                if (parameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, parameterKeys));
                }
                // An empty key array yields the empty-string key instead of an exception.
                String parameterKey = parameterKeys.optString(0, "");
                // The value comes from the parameter handler at parse time, not from the rollout
                // JSON.
                String parameterValue = ((ConfigGetParameterHandler)this.delegate).getString(parameterKey);
                RolloutAssignment.Builder builder = RolloutAssignment.builder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.setRolloutId(rolloutId);
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.setVariantId(variantId);
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.setParameterKey(parameterKey);
                builder.setParameterValue(parameterValue);
                // Every assignment in one call gets the same template version, read once before
                // the loop.
                builder.setTemplateVersion(templateVersion);
                hashSet.add(builder.build());
                ++n2;
            }
            catch (JSONException jSONException) {
                // Wraps a missing field or a wrong type from org.json so callers see one exception
                // type.
                throw new FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", jSONException);
            }
        }
    }

    /**
     * Logs the error and then passes it to the renderer's event dispatcher so listeners are told
     * as well.
     */
    public final void reportAudioSinkError(Exception execute) {
        com.google.android.exoplayer2.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", execute);
        ((AudioRenderer)this.delegate).eventDispatcher.audioSinkError(execute);
    }

    /**
     * A negative count skips nothing and returns 0.
     */
    @Override
    public final long skip(long l2) throws IOException {
        if (l2 < 0L) {
            return 0L;
        }
        long l3;
        long skipped;
        for (l3 = l2; l3 > 0L; l3 -= skipped) {
            skipped = ((InputStream)this.delegate).skip(l3);
            // A skip that makes no progress is checked by reading one byte: -1 means the end, and
            // anything else counts as one byte skipped, so the loop cannot spin forever.
            if (skipped <= 0L) {
                if (((InputStream)this.delegate).read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        // Returns the bytes actually skipped: asking for 100 with 40 left returns 40.
        return l2 - l3;
    }

    /**
     * Loads into the request's view once the URL has been processed. Nothing happens without a
     * context or a target view, or when the context is an Activity that is finishing or destroyed,
     * since Glide cannot load for a destroyed activity.
     */
    public final void displayImage(Context context, GlideRequestConfig request) {
        if (context != null && request.target != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            // Mode 0 for the view action and mode 1 for the load action distinguish this display
            // path from fetchImage's.
            ImageViewAction action = new ImageViewAction(request, 0);
            ImageUrlProcessor.INSTANCE.convert(context, request, new ContextLoadAction(this, context, action, 1));
        }
    }

    /**
     * On success it runs the stored action with the ready client and returns that task. A failure
     * of type zzbu is logged at INFO level and replaced by a successful task holding an empty
     * string, so the caller continues; any other failure is returned as a failed task.
     */
    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient)task.getResult()).executeTask((RecaptchaAction)this.delegate);
        }
        Exception exception = task.getException();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception);
        if (exception instanceof zzbu) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
            }
            return Tasks.forResult("");
        }
        return Tasks.forException(exception);
    }

    /**
     * Ignores the input and always yields a completed task holding Boolean.TRUE.
     */
    @Override
    public final Task then(Object object) {
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Walks back-to-back ID3 tags at the current peek position and decodes only the first one;
     * later tags are skipped by size. At the end the peek position sits just past every tag found,
     * so the caller can look at the audio that follows.
     */
    public final Metadata peekId3Data(ExtractorInput input, Id3Decoder.FramePredicate adapter) throws IOException {
        Metadata metadata = null;
        int peekedBytes = 0;
        while (true) {
            try {
                // An input shorter than a ten-byte header ends the scan quietly instead of
                // failing.
                input.peekFully(((ParsableByteArray)this.delegate).getData(), 0, 10);
            }
            catch (EOFException eOFException) {
                break;
            }
            ((ParsableByteArray)this.delegate).setPosition(0);
            // 0x494433 is the "ID3" tag header
            if (((ParsableByteArray)this.delegate).readUnsignedInt24() != 4801587) {
                break;
            }
            ((ParsableByteArray)this.delegate).skipBytes(3);
            // The size uses 7 bits per byte and excludes the header: bytes 00 00 02 01 give
            // 2*128+1 = 257, so totalSize is 267.
            int tagSize = ((ParsableByteArray)this.delegate).readSynchSafeInt();
            int totalSize = tagSize + 10;
            // Only the first tag is copied, header included, and decoded; a second tag is stepped
            // over but still counted.
            if (metadata == null) {
                byte[] byArray = new byte[totalSize];
                System.arraycopy(((ParsableByteArray)this.delegate).getData(), 0, byArray, 0, 10);
                input.peekFully(byArray, 10, tagSize);
                metadata = new Id3Decoder(adapter).decode(byArray, totalSize);
            } else {
                input.advancePeekPosition(tagSize);
            }
            peekedBytes += totalSize;
        }
        // The reset followed by an advance leaves the peek position after all the tags, whether or
        // not any were found.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedBytes);
        return metadata;
    }

    /**
     * Unlike displayImage, no target view is needed; it uses mode 1 for the view action and mode 2
     * for the load action.
     */
    public final void fetchImage(Context context, GlideRequestConfig request) {
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
            }
            ImageViewAction action = new ImageViewAction(request, 1);
            ImageUrlProcessor.INSTANCE.convert(context, request, new ContextLoadAction(this, context, action, 2));
        }
    }

    /**
     * Reads the modules set in SharedPreferences while holding the class lock, so concurrent calls
     * on any instance run one at a time. A missing entry, a null result or any exception gives a
     * new empty set. When the entry exists, the set comes from SharedPreferences, which must not
     * be modified by callers.
     */
    public final Set getModulesToUninstall() {
        Set<String> stringSet;
        synchronized (TaggedDelegate.class) {
            try {
                stringSet = ((Context)this.delegate).getSharedPreferences("playcore_split_install_internal", 0)
                        .getStringSet("modules_to_uninstall_if_emulated", new HashSet<>());
                if (stringSet == null) {
                    stringSet = new HashSet<>();
                }
            } catch (Exception e) {
                stringSet = new HashSet<>();
            }
        }
        return stringSet;
    }

}
