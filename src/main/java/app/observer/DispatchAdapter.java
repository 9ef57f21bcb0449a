package app.observer;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import codec.CodecInfo;
import codec.CodecUtil;
import codec.ScoreProvider;

import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.exoplayer2.q2_2;
import com.google.common.base.c0_2;
import com.google.common.collect.ImmutableList;
import com.renvovia.android.domain.me.dto.UserMainInfoDto;
import com.renvovia.business.attribute.error.RetryThrowable;
import com.renvovia.business.bean.order.details.OrderDetailsPackagesListResponseBean;
import com.renvovia.business.bean.order.details.OrderDetailsTrackingInfoResponseBean;
import com.renvovia.business.body.CountryProperties;
import com.renvovia.business.body.list.AddWishListInfoResponseBody;
import com.renvovia.business.body.login.GetVerifyCodeResponseBody;
import com.renvovia.business.body.login.LoginInitConfigResponseBody;
import com.renvovia.business.body.recommend.ListRecommendResponseBody;
import com.renvovia.business.body.splash.S2SResponseBody;
import com.renvovia.business.body.splash.RenvoviaDdlResponseBody;
import com.renvovia.business.body.user.VLoginResponseBody;
import com.renvovia.business.body.verify.CheckResultResponseBody;
import com.renvovia.common.mvvm.MvvmBaseViewModel;
import com.renvovia.common.net.model.HttpResponse;
import com.renvovia.user.main.viewmodel.UserMainViewModel;

import decoder.ReuseEvaluation;

import download.AndroidUtil;
import download.EventFlags;
import download.FlagsEvent;
import download.ListenerEvent;
import download.ValueConsumer;

import drm.SessionEventDispatcher;
import drm.SessionReference;

import extractor.ConstructorSupplier;
import extractor.DefaultExtractorFactory;
import extractor.Extractor;
import extractor.ExtractorFactory;

import factory.Factory;

import formats.SingleStreamExtractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import playback.EventTime;
import playback.PlaybackListener;

import app.rx.functions.Function5;

import source.ReleasableHolder;
import source.TrackSet;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;

import callback.ActionCallback;

/**
 * One class serves many callback interfaces. Each method reads kind with its own numbering, so the
 * same kind means different things in different methods.
 */
public final class DispatchAdapter implements Function5, com.google.android.exoplayer2.h, ListenerEvent,
        ValueConsumer, SessionReference, ExtractorFactory, ConstructorSupplier, Factory, ScoreProvider,
        FlagsEvent, Predicate {

    public final int kind;

    /** The settings page's user info check (kind 1): the page's view model and its callback. */
    public UserMainViewModel viewModel;
    public ActionCallback callback;

    public DispatchAdapter(UserMainViewModel viewModel, ActionCallback callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * Lets the user info through only when it came with data; an empty or failed answer runs the
     * page's callback instead.
     */
    @Override
    public boolean test(Object input) {
        return MvvmBaseViewModel.isNonEmptyResponse((HttpResponse) input, callback, callback);
    }

    /**
     * The extra arguments are ignored; only kind is stored.
     */
    public DispatchAdapter(EventTime owner, p0_2 state, ReuseEvaluation capacity, int kind) {
        this.kind = kind;
    }

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Most kinds unwrap the HttpResponse payload. An input of the wrong type throws
        // ClassCastException, and every kind above 20 takes the default branch.
        switch (kind) {
            case 0:
                return ((HttpResponse<CheckResultResponseBody>) input).getData();
            case 1:
                return ((HttpResponse) input).getData();
            case 2:
                HttpResponse response = (HttpResponse) input;
                // An unsuccessful response becomes an error carrying its code, so a retry stage
                // can react; a successful response passes on unchanged.
                return response.isSuccess() ? Observable.just(response)
                        : Observable.error(new RetryThrowable("response code is " + response.getCode()));
            case 3:
                return io.reactivex.rxjava3.internal.operators.observable.m_2.a;
            case 4:
                return io.reactivex.rxjava3.internal.operators.observable.m_2.a;
            case 5:
                return io.reactivex.rxjava3.internal.operators.observable.m_2.a;
            case 6:
                return ((HttpResponse<AddWishListInfoResponseBody>) input).getData();
            case 7:
                return ((HttpResponse<AddWishListInfoResponseBody>) input).getData();
            case 8:
                return ((HttpResponse<ListRecommendResponseBody>) input).getData();
            case 9:
                return ((HttpResponse<LoginInitConfigResponseBody>) input).getData();
            case 10:
                return ((HttpResponse<VLoginResponseBody>) input).getData();
            case 11:
                return ((HttpResponse<OrderDetailsPackagesListResponseBean>) input).getData();
            case 12:
                return ((HttpResponse<OrderDetailsTrackingInfoResponseBean>) input).getData();
            case 13:
                return ((HttpResponse<CountryProperties>) input).getData();
            case 14:
                HttpResponse response2 = (HttpResponse) input;
                // The response passes only if it is non-null, successful, has data and has a
                // non-empty URL. Otherwise, including for a null response, an error is emitted
                // instead of an exception being thrown.
                return response2 == null || !response2.isSuccess()
                        || response2.getData() == null
                        || TextUtils.isEmpty(((RenvoviaDdlResponseBody) response2.getData()).getUrl()) ?
                        Observable.error(new IllegalStateException("response body is null or data is null or url is null"))
                        : Observable.just(response2);
            case 15:
                return ((HttpResponse<RenvoviaDdlResponseBody>) input).getData();
            case 16:
                // Only the first ad event is used, and an empty list throws
                // IndexOutOfBoundsException.
                return ((S2SResponseBody) input).getAd_events().get(0);
            case 17:
                return ((HttpResponse<String>) input).getData();
            case 18:
                return ((HttpResponse<GetVerifyCodeResponseBody>) input).getData();
            case 19:
                return ((HttpResponse<VLoginResponseBody>) input).getData();
            case 20:
                return ((HttpResponse<List>) input).getData();
            default:
                return ((HttpResponse<UserMainInfoDto>) input).getData();
        }
    }

    @Override
    public void invoke(Object in) {
        // both kinds only check that the listener is not null
        switch (kind) {
            case 0:
                PlaybackListener listener = (PlaybackListener) in;
                listener.getClass();
                break;
            default:
                PlaybackListener listener2 = (PlaybackListener) in;
                listener2.getClass();
                break;
        }
    }

    @Override
    public void accept(Object in) {
        // Kinds 3, 4 and 5 report keys restored, loaded and removed; any other kind releases the
        // holder's resource.
        switch (kind){
            case 3:
                SessionEventDispatcher dispatcher = (SessionEventDispatcher) in;
                dispatcher.keysRestored();
                break;
            case 4:
                SessionEventDispatcher dispatcher2 = (SessionEventDispatcher) in;
                dispatcher2.keysLoaded();
                break;
            case 5:
                SessionEventDispatcher dispatcher3 = (SessionEventDispatcher) in;
                dispatcher3.keysRemoved();
                break;
            default:
                ReleasableHolder holder = (ReleasableHolder) in;
                holder.resource.release();
                break;
        }
    }

    @Override
    public void iterationFinished(Object in, EventFlags flags) {
        PlaybackListener listener = (PlaybackListener) in;
    }

    @Override
    public int getScore(Object in) {
        switch (kind) {
            // Names starting with "OMX.google" or "c2.android" score 1. Below API 26,
            // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 so it ranks last, and everything else scores
            // 0.
            case 25:
                CodecInfo codecInfo = (CodecInfo) in;
                Pattern pattern = CodecUtil.CODEC_PATTERN;
                String str = codecInfo.name;
                boolean z = str.startsWith("OMX.google")
                        || str.startsWith("c2.android");
                int i = 0;
                if (z) {
                    return 1;
                }
                if (AndroidUtil.SDK_INT < 26) {
                    if (str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        return -1;
                    }
                }
                return i;
            default:
                CodecInfo codecInfo2 = (CodecInfo) in;
                Pattern pattern2 = CodecUtil.CODEC_PATTERN;
                // This branch checks only the "OMX.google" prefix.
                return codecInfo2.name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    public Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (kind) {
            // The FLAC extractor's int constructor is returned only when the FLAC library reports
            // itself available; otherwise the result is null. Reflection exceptions propagate to
            // the caller.
            case 7:
                int[] order = DefaultExtractorFactory.DEFAULT_ORDER;
                return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))
                        ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE)
                        : null;
            default:
                int[] order2 = DefaultExtractorFactory.DEFAULT_ORDER;
                // If the MIDI extractor class is not on the classpath, this throws
                // ClassNotFoundException.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and map are ignored, so every source gets the same extractor set.
        return createExtractors();
    }

    @Override
    public void release() {
    }

    public Extractor[] createExtractors() {
        // Each call returns a new single-element array.
        return new Extractor[]{new SingleStreamExtractor()};
    }


    @Override
    public i_2 g(Bundle bundle) {
        switch (kind) {
            case 0:
                DispatchAdapter creator = TrackSet.CREATOR;
                // The nested track set is decoded through the shared creator before the per-track
                // arrays are read.
                Bundle trackBundle = bundle.getBundle(q2_2.f_2);
                // the nested bundle is required
                trackBundle.getClass();
                TrackSet trackSet = (TrackSet) creator.g(trackBundle);
                // The fallback arrays are sized to the track count, so 3 tracks give {0,0,0} and
                // {false,false,false}.
                int[] iArrY = (int[]) c0_2.y(bundle.getIntArray(q2_2.g), new int[trackSet.length]);
                boolean[] zArr = (boolean[]) c0_2.y(bundle.getBooleanArray(q2_2.h), new boolean[trackSet.length]);
                // A missing flag reads as false.
                return new q2_2(trackSet, bundle.getBoolean(q2_2.i, false), iArrY, zArr);
            default:
                List<p0_2> list;
                ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(TrackSet.KEY_FORMATS);
                String string = "";
                // An absent format list yields a track set with no formats rather than an error.
                if (parcelableArrayList == null) {
                    list = ImmutableList.of();
                } else {
                    list = com.bumptech.glide.e_2.l(p0_2.D0, parcelableArrayList);
                }
                String string2 = bundle.getString(TrackSet.KEY_ID, string);
                return new TrackSet(string2, (p0_2[]) list.toArray(new p0_2[0]));
        }
    }
}
