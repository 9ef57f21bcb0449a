/*
 * Runs one of many unrelated tasks, chosen in run() by the integer type. Each branch casts the
 * three Object fields target, payload and owner to whatever types that task needs. The
 * constructors differ only in which argument lands in which field, so a caller must use the order
 * its branch expects; two of them fix type 18 or 20 themselves. Branches hand work to measurement
 * services, replay lifecycle callbacks, copy and verify split files under a file lock, show an
 * in-app message with an image download, finish a payment redirect, forward grpc channel calls and
 * delay a crash report retry. Nothing is shared between branches except these four fields.
 */
package app.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteException;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.forter.mobile.fortersdk.aa_2;
import com.forter.mobile.fortersdk.ae$a;
import com.forter.mobile.fortersdk.b$a;
import com.forter.mobile.fortersdk.f0_2;
import com.forter.mobile.fortersdk.l_2;
import com.forter.mobile.fortersdk.m_2;
import com.forter.mobile.fortersdk.AppValueHelpers;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzfc;
import com.google.android.gms.internal.measurement.zzfi;
import com.google.android.gms.measurement.internal.d7_2;
import com.google.android.gms.measurement.internal.e4_2;
import com.google.android.gms.measurement.internal.f7_2;
import com.google.android.gms.measurement.internal.g4_2;
import com.google.android.gms.measurement.internal.g6_2;
import com.google.android.gms.measurement.internal.j7_2;
import com.google.android.gms.measurement.internal.m3_2;
import com.google.android.gms.measurement.internal.m4_2;
import com.google.android.gms.measurement.internal.r3_2;
import com.google.android.gms.measurement.internal.r6_2;
import com.google.android.gms.measurement.internal.r_2;
import com.google.android.gms.measurement.internal.s4_2;
import com.google.android.gms.measurement.internal.t3_2;
import com.google.android.gms.measurement.internal.u4_2;
import com.google.android.gms.measurement.internal.w3_2;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaz;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zznb;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.j0_2;
import com.google.android.play.core.assetpacks.q0_2;
import com.google.android.play.core.assetpacks.q1_2;
import com.google.android.play.core.assetpacks.zzbn;
import com.google.android.play.core.internal.x_2;
import com.google.firebase.inappmessaging.display.R;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.gson.Gson;
import com.paytm.pgsdk.j_2;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.entity.Operation;

import io.grpc.ChannelLogger.ChannelLogLevel;
import io.grpc.ConnectivityState;
import io.grpc.e1_2;
import io.grpc.internal.h3_2;
import io.grpc.internal.u0_2;
import io.grpc.internal.v0_2;
import io.grpc.internal.z2_2;
import io.grpc.p1_2;
import io.grpc.r1_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.bridge.AbstractJsonProvider;
import app.bridge.InstallState;
import app.bridge.SplitStateRegistry;

import app.click.ActionListener;
import app.click.AppInfoListener;
import app.click.ClickListener;
import app.click.HomeCallback;

import app.crash.CrashShieldTracker;

import app.lifecycle.DatabaseHelper;

import app.lottie.parser.TargetPool;

import app.webpayment.PaymentWebCallback;

import balancer.Picker;

import bindings.MessageBinding;

import config.SdkConfig;

import headers.FixedHeaderValue;
import headers.HeadersBuilder;
import headers.ImageUrl;
import headers.RequestHeaders;

import images.ImageLoader;

import messages.Action;
import messages.BannerMessage;
import messages.CardMessage;
import messages.ImageData;
import messages.ImageOnlyMessage;
import messages.InAppMessage;
import messages.ModalMessage;

import referrer.ReferrerConnection;

import reports.HomeContext;

import splits.SplitEmulator;
import splits.SplitStorage;

import tasks.StateTask;

import util.StringUtils;

import verification.SplitVerifier;

/**
 * One instance carries one task. A field cast to the wrong type for the chosen branch only fails
 * at run time, with a ClassCastException inside run().
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run() and in toString(). Any value other than 0 to 27 falls through to
     * the default branch, updatePicker. The field is not final, so it can be changed after
     * construction.
     */
    public int type;
    public final Object payload;
    public final Object target;
    public final Object owner;

    /**
     * Argument order is target, type, payload, owner.
     */
    public DispatchRunnable(Object target, int type, Object payload, Object owner) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Argument order is owner, payload, target, type. It has the same parameter types as the
     * five-argument overload minus its last int, so the order of the Object arguments is the only
     * thing that tells them apart.
     */
    public DispatchRunnable(Object owner, Object payload, Object target, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The last int is never read. Its only effect is to select this overload, which stores owner,
     * target and payload in that order.
     */
    public DispatchRunnable(Object owner, Object target, Object payload, int type, int ignored) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a type 18 task, which runs sleepBeforeRetry: reportQueue becomes owner, report
     * becomes target and source becomes payload.
     */
    public DispatchRunnable(HomeContext reportQueue, com.google.firebase.crashlytics.internal.common.a report,
            TaskCompletionSource source) {
        this(reportQueue, report, source, 18, 0);
    }

    /**
     * Fixes type 20 with a null payload. The type 20 branch in run() passes that payload to
     * failWithMessage.
     */
    public DispatchRunnable(Context context, Object owner) {
        this.type = 20;
        this.payload = null;
        this.target = context;
        this.owner = owner;
    }

    /**
     * Holds the monitor of the AtomicReference in target for the whole lookup. Another thread can
     * then wait on that same reference and read the id once it is notified. The result, or null
     * when consent is denied, is stored in the reference. When there is no service, or a
     * RemoteException occurs, the reference keeps whatever value it had before.
     */
    private void fetchAppInstanceId() {
        synchronized (((AtomicReference) target)) {
            try {
                g6_2 analytics = (g6_2) owner;
                // When this check is false, the code logs that analytics storage consent was
                // denied and passes null to x().N and s().i.l. It also stores null in the
                // reference, so a waiting thread reads null rather than an old id.
                if (!analytics.s().H().k()) {
                    analytics.zzj().l.b("Analytics storage consent denied; will not get app instance id");
                    analytics.x().N(null);
                    analytics.s().i.l(null);
                    ((AtomicReference) target).set(null);
                    return;
                }
                // With no service in analytics.e there is nothing to call. The method returns
                // after logging, but the finally block below still notifies waiters.
                m3_2 service = analytics.e;
                if (service == null) {
                    analytics.zzj().g.b("Failed to get app instance id");
                    return;
                }
                AbstractJsonProvider.checkNotNull((zzo) payload);

                ((AtomicReference) target).set(service.l((zzo) payload));
                String s = (String) ((AtomicReference) target).get();
                if (s != null) {
                    analytics.x().N(s);
                    analytics.s().i.l(s);
                }
                // P() is reached only after a successful call to service.l, whether or not the id
                // was null.
                analytics.P();

            } catch (RemoteException e1) {
                ((g6_2) owner).zzj().g.c("Failed to get app instance id", e1);

            } finally {
                ((AtomicReference) target).notify();

            }

        }


    }

    @Override
    public void run() {

        // Each case reads the fields in its own way. Most cases end in return or break, so only
        // one branch runs per call.
        switch (type) {
            // Skipped entirely when CrashShieldTracker already tracks this runnable. Any Throwable
            // from TaskHelper.execute, including Errors, goes to trackCrash instead of escaping
            // run().
            case 0:
                if (!CrashShieldTracker.isTracked(this)) {
                    try {
                        TaskHelper.execute(((Context) target), ((String) payload),
                                (com.google.android.material.carousel.PageCallbacks) owner);
                    } catch (Throwable e1) {
                        CrashShieldTracker.trackCrash(this, e1);
                    }
                }
                break;
            // payload and target are passed to d_2.r.e only when f0_2.g returns true for owner.
            // Otherwise the branch does nothing.
            case 1: {
                String s = (String) this.payload;
                String s1 = (String) this.target;
                if (f0_2.g((f0_2) this.owner)) {
                    com.forter.mobile.fortersdk.d_2.r.e(s, s1);
                    return;
                }
                break;
            }
            // Produces an f object in one of two ways. Only an f whose a_2 equals ae$a.a leads to
            // ACTIVE or ERROR; any other value leads to DESTROYED.
            case 2: {

                com.forter.mobile.fortersdk.f fVar;
                SdkConfig config = (SdkConfig) this.payload;
                // For a configured SdkConfig, m_2.a builds the f from the two identifiers, an l_2
                // around a TargetPool of 2, and the constant 3.
                if (config.configured) {
                    new m_2();
                    String identifier = (String) config.identifier;
                    String secondaryIdentifier = (String) config.secondaryIdentifier;
                    // Identifiers that AppValueHelpers.h flags are replaced with fixed strings before they
                    // reach m_2.a.
                    String first = AppValueHelpers.h(identifier) ? "deadbeefcafe" : identifier;
                    String second = AppValueHelpers.h(secondaryIdentifier) ? "null" : secondaryIdentifier;
                    fVar = m_2.a(first, second, new l_2(new TargetPool(2)), 3);
                } else {
                    fVar = new com.forter.mobile.fortersdk.f();
                    fVar.a_2 = ae$a.a;
                    fVar.c = config;
                    fVar.b = true;
                }
                // The state passed to owner's c depends on d_2.r.f with the context in target: a
                // true result gives ACTIVE, false gives ERROR.
                if (fVar.a_2 == ae$a.a) {
                    SdkConfig copy = new SdkConfig(config);
                    // d and c are changed under fVar's monitor, so code that locks the same object
                    // never sees one changed without the other.
                    synchronized (fVar) {
                        fVar.d = null;
                        fVar.c = copy;
                    }

                    if (com.forter.mobile.fortersdk.d_2.r.f((Context) this.target, fVar)) {
                        ((f0_2) this.owner).c(b$a.ACTIVE);
                    } else {
                        ((f0_2) this.owner).c(b$a.ERROR);
                    }
                } else {
                    // Marks the manager DESTROYED and then calls a with aa_2.b and null, in that
                    // order.
                    f0_2 manager = (f0_2) this.owner;
                    manager.c(b$a.DESTROYED);
                    manager.a(aa_2.b, null);
                }
                return;
            }
            // Calls the callback's lifecycle methods in order, once for each stage fragment.b has
            // reached. For example, b = 3 gives onCreate, onStart and onResume, while b = 5 gives
            // all five methods, ending with onStop and onDestroy. With b at 0 or below, nothing
            // runs.
            case 3: {
                zzb fragment = (zzb) owner;

                if (fragment.b > 0) {
                    ((LifecycleCallback) target).onCreate(fragment.c != null ? fragment.c.getBundle((String) payload) : null);
                }
                if (fragment.b >= 2) {
                    ((LifecycleCallback) target).onStart();
                }
                if (fragment.b >= 3) {
                    ((LifecycleCallback) target).onResume();
                }
                if (fragment.b >= 4) {
                    ((LifecycleCallback) target).onStop();
                }
                if (fragment.b >= 5) {
                    ((LifecycleCallback) target).onDestroy();
                }
                return;
            }
            // Same stage thresholds and order as case 3, but the owner is a zzd. A change to one
            // of the two branches needs the same change in the other.
            case 4: {
                zzd fragment = (zzd) this.owner;

                if (fragment.b > 0) {
                    ((LifecycleCallback) target).onCreate(fragment.c != null ? fragment.c.getBundle((String) payload) : null);
                }
                if (fragment.b >= 2) {
                    ((LifecycleCallback) target).onStart();
                }
                if (fragment.b >= 3) {
                    ((LifecycleCallback) target).onResume();
                }
                if (fragment.b >= 4) {
                    ((LifecycleCallback) target).onStop();
                }
                if (fragment.b >= 5) {
                    ((LifecycleCallback) target).onDestroy();
                }
                return;
            }
            // Must run off the main thread. On the main thread, it logs both threads and throws
            // IllegalStateException before touching the descriptor.
            case 5: {
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    Log.e("Asserts", android.support.v4.media.StringHelpers.concat("checkNotMainThread: current thread ",
                            String.valueOf(Thread.currentThread()), " IS the main thread ",
                            String.valueOf(Looper.getMainLooper().getThread()), "!"));
                    throw new IllegalStateException("LoadBitmapFromDiskRunnable can't be executed in the main thread");
                }
                // A null descriptor skips both decoding and closing.
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.payload;
                if (descriptor != null) {
                    try {
                        BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                    } catch (OutOfMemoryError e1) {
                        Log.e("ImageManager",
                                "OOM while loading bitmap for uri: ".concat(String.valueOf((Uri) this.target)), e1);
                    }

                    // A failure to close is only logged. The branch carries on either way.
                    try {
                        descriptor.close();
                    } catch (IOException e) {
                        Log.e("ImageManager", "closed failed", e);
                    }
                }
                new CountDownLatch(1);
                android.support.v4.media.StringHelpers.failCastUnlessNull(owner);
                Object shared = com.google.android.gms.common.images.a.a;
                throw null;
            }
            // owner supplies the client and the package name, and target is the service. A missing
            // service, a null response and any exception are each logged to a separate logger
            // channel. None of them is rethrown.
            case 6: {
                ReferrerConnection connection = (ReferrerConnection) this.owner;
                e4_2 client = (e4_2) connection.client;
                String packageName = (String) connection.packageName;
                zzby service = (zzby) this.target;

                s4_2 measurement = client.a;
                m4_2 worker = measurement.j;
                // s4_2.d is called on each component right before that component is used. Here it
                // is called on the worker before u() runs.
                s4_2.d(worker);
                worker.u();
                r3_2 logger = measurement.i;
                if (service != null) {
                    Bundle request = new Bundle();
                    // The request carries only the package name, under the key package_name.
                    request.putString("package_name", packageName);
                    try {
                        if (service.zza(request) == null) {
                            s4_2.d(logger);
                            logger.g.b("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        s4_2.d(logger);
                        String message = e.getMessage();
                        logger.g.c("Exception occurred while retrieving the Install Referrer", message);
                    }
                } else {
                    s4_2.d(logger);
                    logger.j.b("Attempting to use Install Referrer Service while it is not initialized");
                }

                // Every path reaches this point, including the one where the service was null. The
                // branch then calls u() on the client worker again before throwing
                // IllegalStateException.
                m4_2 clientWorker = client.a.j;
                s4_2.d(clientWorker);
                clientWorker.u();
                throw new IllegalStateException("Unexpected call on client side");

            }
            // Saves default event parameters for the appId in payload, using the Bundle in owner.
            // The bundle is cleaned, serialized into a zzfi event and written as a blob to the
            // default_event_params table. A null or empty bundle stores an event with no
            // parameters.
            case 7: {
                u4_2 service = (u4_2) this.target;
                String appId = (String) this.payload;
                Bundle parameters = (Bundle) this.owner;

                com.google.android.gms.measurement.internal.i_2 store = service.a.c;
                d7_2.l(store);
                store.u();
                store.y();

                s4_2 measurement = (s4_2) store.b_3;
                AbstractJsonProvider.checkNotEmpty(appId);
                AbstractJsonProvider.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                zzaz eventParams;
                if (parameters == null || parameters.isEmpty()) {
                    Bundle empty = new Bundle();
                    eventParams = new zzaz(empty);
                } else {
                    // Works on a new Bundle built from parameters, so removing keys and rewriting
                    // values through N leaves the caller's bundle unchanged.
                    Bundle copy = new Bundle(parameters);
                    Iterator<String> keys = copy.keySet().iterator();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        // A null key is logged and dropped. Non-null keys go through o0, and a key
                        // whose converted value comes back null is also logged and dropped.
                        // Otherwise N writes the converted value back under the same key.
                        if (key == null) {

                            r3_2 nameLogger = measurement.i;
                            s4_2.d(nameLogger);
                            nameLogger.g.b("Param name can't be null");

                            // Removing through the iterator drops the key from copy while the loop
                            // is still walking it. Removing through copy directly could throw
                            // ConcurrentModificationException.
                            keys.remove();
                        } else {
                            j7_2 utils = measurement.l;
                            s4_2.c(utils);

                            Object value = utils.o0(copy.get(key), key);

                            if (value == null) {
                                r3_2 valueLogger = measurement.i;
                                s4_2.d(valueLogger);

                                String name = measurement.m.f(key);

                                valueLogger.j.c("Param value can't be null", name);

                                keys.remove();
                            } else {
                                j7_2 paramUtils = measurement.l;
                                s4_2.c(paramUtils);
                                paramUtils.N(copy, key, value);
                            }
                        }
                    }
                    eventParams = new zzaz(copy);
                }
                f7_2 serializer = store.v();

                zzfi.zze.zza event = zzfi.zze.zze().zza(0L);
                r_2 names = new r_2(eventParams);

                // Every key left after cleaning has a non-null value, because keys with null
                // values were removed above. Each parameter is built by zzfi.zzg, filled by
                // serializer.T and appended to the event.
                while (names.hasNext()) {
                    String next = (String) names.next();

                    zzfi.zzg.zza param = zzfi.zzg.zze().zza(next);

                    Object value = eventParams.a.get(next);

                    AbstractJsonProvider.checkNotNull(value);

                    serializer.T(param, value);

                    event.zza(param);
                }

                // The size logged below is the length of this serialized array. For example, three
                // small string parameters might give a blob of a few dozen bytes.
                byte[] byteArray = ((zzfi.zze) event.zzah()).zzbv();

                r3_2 logger = store.zzj();
                String displayAppId = store.r().c(appId);
                Integer valueOf = byteArray.length;
                logger.o.a(displayAppId, "Saving default event parameters, appId, data size", valueOf);

                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", byteArray);

                try {
                    // A conflict value of 5 is SQLiteDatabase.CONFLICT_REPLACE. A row that clashes
                    // on a unique constraint is replaced instead of making the insert fail. A
                    // return of -1 and any SQLiteException are both logged and swallowed.
                    if (store.B().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        store.zzj().g.c("Failed to insert default event parameters (got -1). appId", r3_2.y(appId));
                    }
                } catch (SQLiteException e) {
                    r3_2 errorLogger = store.zzj();
                    w3_2 loggedAppId = r3_2.y(appId);
                    errorLogger.g.a(loggedAppId, "Error storing default event parameters. appId", e);
                }
                return;
            }

            // P() runs first. A null from property.c.O() routes the property and app to i, and any
            // other value routes them to A.
            case 8: {
                u4_2 this_ = (u4_2) this.owner;

                this_.a.P();
                zzae property = (zzae) this.target;
                Object value = property.c.O();
                zzo app = (zzo) this.payload;
                if (value == null) {
                    this_.a.i(property, app);
                } else {
                    this_.a.A(property, app);
                }

                return;
            }

            // P() runs before k, which receives the event in target and the string in payload.
            case 9: {
                u4_2 service = (u4_2) this.owner;

                service.a.P();
                service.a.k((zzbe) this.target, (String) this.payload);
                return;
            }

            // Passes the event in target and the app in payload on to service.z. An event engine
            // may first replace the event or add further events to it.
            case 10: {
                u4_2 service = (u4_2) this.owner;
                zzbe event = (zzbe) this.target;
                boolean filtered = false;

                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // logged as filtered. It is rebuilt as _cmpx with the same params, origin and
                // timestamp. A _cmp event with no parameters, or any other _cis value, keeps its
                // name.
                if ("_cmp".equals(event.a)) {
                    zzaz params = event.b;
                    if (params != null && params.a.size() != 0) {
                        String source = params.Q("_cis");
                        filtered = "referrer broadcast".equals(source) || "referrer API".equals(source);
                    }
                }

                if (filtered) {
                    r3_2 logger = service.a.zzj();
                    String description = event.toString();
                    logger.m.c("Event has been filtered ", description);
                    zzaz params = event.b;
                    String origin = event.c;
                    long timestamp = event.d;
                    event = new zzbe("_cmpx", params, origin, timestamp);
                }
                String eventName = event.a;

                zzo app = (zzo) payload;

                d7_2 analytics = service.a;
                g4_2 configs = analytics.a_2;

                f7_2 serializer = analytics.g;
                d7_2.l(configs);
                String appId = app.a;
                boolean hasConfig = false;
                // An empty appId never counts as having a config. An app also has none when its
                // map entry is missing or its zza() count is 0. Either way the event goes straight
                // to z.
                if (!TextUtils.isEmpty(appId)) {
                    zzfc.zzd config = (zzfc.zzd) configs.i.get(appId);
                    if (config != null && config.zza() != 0) {
                        hasConfig = true;
                    }
                }

                if (!hasConfig) {
                    service.z(event, app);
                    return;
                }

                t3_2 verbose = analytics.zzj().o;

                verbose.c("EES config found for", appId);

                g4_2 loadedConfigs = analytics.a_2;
                d7_2.l(loadedConfigs);
                // The engine comes from configs.k and may be missing even when a config exists. In
                // that case the event is logged as "not loaded" and forwarded unchanged.
                com.google.android.gms.internal.measurement.zzb engine = TextUtils.isEmpty(appId) ? null
                        : (com.google.android.gms.internal.measurement.zzb) loadedConfigs.k.get(appId);

                if (engine == null) {
                    analytics.zzj().o.c("EES not loaded for", appId);
                    service.z(event, app);
                    return;
                }
                boolean applied = false;
                try {
                    d7_2.l(serializer);
                    HashMap params = f7_2.O(event.b.P(), true);
                    // B maps eventName through the originalNames and mappedNames tables. When it
                    // returns null, the engine sees the original name instead.
                    String mappedName = com.bumptech.glide.FloatViewAndBridgeState.B(eventName, StringUtils.originalNames,
                            StringUtils.mappedNames);
                    String name = mappedName != null ? mappedName : eventName;
                    applied = engine.zza(new zzad(name, event.d, params));
                } catch (zzc zzc) {
                    analytics.zzj().g.a(app.b, "EES error. appId, eventName", eventName);
                }
                if (!applied) {
                    analytics.zzj().o.c("EES was not applied to event", eventName);
                    service.z(event, app);
                    return;
                }
                // When zzd() reports an edit, the event produced by the engine replaces the
                // original. Otherwise the original goes through. Exactly one of the two reaches z.
                if (engine.zzd()) {
                    analytics.zzj().o.c("EES edited event", eventName);
                    d7_2.l(serializer);
                    service.z(f7_2.I(engine.zza().zzb()), app);
                } else {
                    service.z(event, app);
                }
                // Events the engine created are forwarded after the main event, each turned into a
                // zzbe by f7_2.I, in the order zzc() lists them. For example, an applied engine
                // that created two events leads to three calls to z in all.
                if (engine.zzc()) {
                    for (zzad created : engine.zza().zzc()) {
                        r3_2 logger = analytics.zzj();
                        String createdName = created.zzb();
                        logger.o.c("EES logging created event", createdName);
                        d7_2.l(serializer);
                        service.z(f7_2.I(created), app);
                    }
                }
                return;
            }

            // Same pattern as case 8 for a zznb. A null O() sends attribute.b and app to q, and
            // any other value sends the attribute and app to m.
            case 11: {
                u4_2 service = (u4_2) this.owner;
                service.a.P();
                zznb attribute = (zznb) this.target;

                Object value = attribute.O();
                zzo app = (zzo) this.payload;
                if (value == null) {
                    service.a.q(attribute.b, app);
                } else {
                    service.a.m(attribute, app);
                }
                return;
            }

            case 12: {
                fetchAppInstanceId();
                return;
            }

            // Makes the same consent and service checks as fetchAppInstanceId, but with the zzo in
            // target and no shared reference. The finally block hands s to t().X along with the
            // zzcv in payload on every path. Consent denied, a missing service or a
            // RemoteException all give X(null, payload).
            case 13: {
                g6_2 analytics = (g6_2) owner;
                String s = null;
                try {
                    if (!analytics.s().H().k()) {
                        analytics.zzj().l.b("Analytics storage consent denied; will not get app instance id");
                        analytics.x().N(null);
                        analytics.s().i.l(null);
                        return;
                    }
                    m3_2 service = analytics.e;
                    if (service == null) {
                        analytics.zzj().g.b("Failed to get app instance id");
                        return;
                    }

                    AbstractJsonProvider.checkNotNull((zzo) target);
                    s = service.l((zzo) target);
                    if (s != null) {
                        analytics.x().N(s);
                        analytics.s().i.l(s);
                    }
                    analytics.P();
                } catch (RemoteException e) {
                    analytics.zzj().g.c("Failed to get app instance id", e);
                } finally {
                    analytics.t().X(s, (zzcv) payload);
                }

                return;
            }

            // Sends the Bundle in payload to the service together with the zzo in target. A
            // missing service and a RemoteException are only logged, with the same message.
            case 14: {

                m3_2 service = ((g6_2) owner).e;
                if (service == null) {
                    ((g6_2) owner).zzj().g.b("Failed to send default event parameters to service");
                } else {
                    try {
                        AbstractJsonProvider.checkNotNull((zzo) target);

                        service.a_3((Bundle) payload, (zzo) target);
                    } catch (RemoteException e) {
                        ((g6_2) owner).zzj().g.c("Failed to send default event parameters to service", e);
                    }
                }
                return;
            }

            // Logs that the last upload request was processed. It then calls b on jobService.b
            // with the JobParameters in owner.
            case 15: {
                com.google.android.gms.measurement.internal.g_2 jobService =
                        (com.google.android.gms.measurement.internal.g_2) target;
                r3_2 logger = (r3_2) payload;
                JobParameters jobParameters = (JobParameters) owner;

                logger.o.b("AppMeasurementJobService processed last upload request.");
                ((r6_2) jobService.b).b(jobParameters);

                return;
            }

            // store.c runs a j0_2 built from the bundle. Only a true result posts a task carrying
            // owner's zzbn to manager.o and then calls zzf. A false result does nothing.
            case 16: {
                com.google.android.play.core.assetpacks.l_2 manager = (com.google.android.play.core.assetpacks.l_2) target;
                Bundle bundle = (Bundle) payload;
                zzbn zzbn = (zzbn) owner;

                q0_2 store = manager.g;
                if ((Boolean) store.c(new j0_2(store, bundle, 0))) {
                    manager.o.post(new com.bumptech.glide.load.engine.a(manager, zzbn, 25));
                    ((q1_2) ((x_2) manager.i).zza()).zzf();
                }
                return;
            }

            // target holds the split intents and payload the callback. If every split already has
            // a verified file, the splits are emulated and state 5 is posted. Otherwise the splits
            // are copied, verified and moved under a file lock, and the intent is broadcast once.
            // The error codes are -11 for verification, -12 for emulation and -13 for copy, IO or
            // locking failures.
            case 17: {
                com.google.android.play.core.internal.g_2 installer = (com.google.android.play.core.internal.g_2) owner;
                List intents = (List) target;
                DatabaseHelper callback = (DatabaseHelper) payload;
                SplitVerifier verifier = installer.c;

                // An empty intent list leaves this true and goes straight to emulation. The loop
                // stops at the first split_id with no verified file.
                boolean allVerified = true;
                try {
                    Iterator it = intents.iterator();
                    while (it.hasNext()) {
                        String splitId = ((Intent) it.next()).getStringExtra("split_id");
                        if (!((SplitStorage) verifier.storage).verifiedSplitFile(splitId).exists()) {
                            allVerified = false;
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.e("SplitCompat", "Error checking verified files.", e);
                    callback.reportError(-11);
                    return;
                }

                if (allVerified) {
                    boolean emulated;
                    try {
                        Context context = installer.a;
                        Context applicationContext = context.getApplicationContext();
                        // Emulation runs against the application context when there is one, and
                        // against installer.a otherwise. An exception and a false result both
                        // report -12.
                        emulated = SplitEmulator.emulate(applicationContext != null ? applicationContext : context, true);
                    } catch (Exception e) {
                        Log.e("SplitCompat", "Error emulating splits.", e);
                        callback.reportError(-12);
                        return;
                    }
                    if (!emulated) {
                        Log.e("SplitCompat", "Emulating splits failed.");
                        callback.reportError(-12);
                        return;
                    }
                    Log.i("SplitCompat", "Splits installed.");
                    SplitStateRegistry registry = (SplitStateRegistry) callback.host;
                    InstallState state = (InstallState) callback.key;
                    // Success is signalled to the registry by posting a StateTask with state 5 to
                    // its handler, not by calling the callback.
                    registry.handler.post(new StateTask(registry, state, 5, 0));
                    return;
                }

                SplitStorage storage = installer.b;
                Integer result;
                try {
                    // lock.tmp in the base directory guards the copy, verify and move steps.
                    // tryLock does not wait: if another holder has the lock it returns null, and
                    // an OverlappingFileLockException is swallowed the same way. Either case sets
                    // result to null, and nothing is reported.
                    File lockFile = new File(storage.baseDir(), "lock.tmp");
                    try (FileChannel channel = new RandomAccessFile(lockFile, "rw").getChannel()) {
                        FileLock lock = null;
                        try {
                            lock = channel.tryLock();
                        } catch (OverlappingFileLockException ignored) {
                        }
                        if (lock != null) {
                            int code;
                            // Each failure below sets code and jumps out of the labelled block.
                            // The later steps are skipped, but result and lock.release still run.
                            // For example, a failed verification gives code -11, which reaches
                            // callback.reportError(-11).
                            work: {
                                try {
                                    Log.i("SplitCompat", "Copying splits.");
                                    for (Intent intent : (List<Intent>) intents) {
                                        String splitId = intent.getStringExtra("split_id");
                                        AssetFileDescriptor descriptor = installer.a.getContentResolver()
                                                .openAssetFileDescriptor(intent.getData(), "r");
                                        File unverifiedDir = new File(storage.baseDir(), "unverified-splits");
                                        SplitStorage.ensureDirectory(unverifiedDir);
                                        File splitFile = SplitStorage.childFile(unverifiedDir,
                                                String.valueOf(splitId).concat(".apk"));
                                        // Copy only when the unverified copy is missing or has another size,
                                        // and no verified copy exists yet.
                                        if ((splitFile.exists() && splitFile.length() != descriptor.getLength()
                                                || !splitFile.exists()) && !storage.verifiedSplitFile(splitId).exists()) {
                                            // The copy uses a 4096-byte buffer. A 10000-byte
                                            // split, for example, is written in reads of 4096,
                                            // 4096 and 1808 bytes. FileOutputStream truncates an
                                            // existing file, so a stale copy of another size is
                                            // replaced completely.
                                            try (InputStream in = new BufferedInputStream(descriptor.createInputStream());
                                                    OutputStream out = new FileOutputStream(splitFile)) {
                                                byte[] buffer = new byte[4096];
                                                int read;
                                                while ((read = in.read(buffer)) > 0) {
                                                    out.write(buffer, 0, read);
                                                }
                                            }
                                        }
                                        // The descriptor is closed for every intent, including
                                        // ones whose copy was skipped.
                                        descriptor.close();
                                    }
                                    Log.i("SplitCompat", "Splits copied.");
                                } catch (Exception e) {
                                    Log.e("SplitCompat", "Error copying splits.", e);
                                    code = -13;
                                    break work;
                                }

                                File[] files;
                                try {
                                    File unverifiedDir = new File(storage.baseDir(), "unverified-splits");
                                    SplitStorage.ensureDirectory(unverifiedDir);
                                    // Lists the whole unverified directory, so files already there
                                    // from earlier copies are verified along with the new ones.
                                    files = unverifiedDir.listFiles();
                                } catch (IOException e) {
                                    Log.e("SplitCompat", "Cannot access directory for unverified splits.", e);
                                    code = -13;
                                    break work;
                                }

                                boolean verified;
                                try {
                                    // Both checks must pass. Because of &&, checkFiles only runs
                                    // when verifyFiles returns true.
                                    verified = verifier.verifyFiles(files) && verifier.checkFiles(files);
                                } catch (Exception e) {
                                    Log.e("SplitCompat", "Error verifying splits.", e);
                                    code = -11;
                                    break work;
                                }
                                if (!verified) {
                                    Log.e("SplitCompat", "Split verification failed.");
                                    code = -11;
                                    break work;
                                }

                                try {
                                    File unverifiedDir = new File(storage.baseDir(), "unverified-splits");
                                    SplitStorage.ensureDirectory(unverifiedDir);
                                    File[] unverified = unverifiedDir.listFiles();
                                    // Files are sorted by path and moved from the last to the
                                    // first. For example, names a.apk, b.apk and c.apk are moved
                                    // as c, then b, then a.
                                    Arrays.sort(unverified);
                                    for (int i = unverified.length - 1; i >= 0; i--) {
                                        File split = unverified[i];
                                        // Write permission is removed for the owner first and then
                                        // for everyone. Each file is then moved into
                                        // verified-splits under the same name.
                                        split.setWritable(false, true);
                                        split.setWritable(false, false);
                                        File verifiedDir = new File(storage.baseDir(), "verified-splits");
                                        SplitStorage.ensureDirectory(verifiedDir);
                                        split.renameTo(SplitStorage.childFile(verifiedDir, split.getName()));
                                    }
                                } catch (IOException e) {
                                    Log.e("SplitCompat", "Cannot write verified split.", e);
                                    code = -13;
                                    break work;
                                }
                                Log.i("SplitCompat", "Splits verified.");
                                code = 0;
                            }
                            result = code;
                            // Released only on the path where the lock was acquired. On the other
                            // path lock is null.
                            lock.release();
                        } else {
                            result = null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("SplitCompat", "Error locking files.", e);
                    result = -13;
                }

                // A null result means the lock was not obtained, and nothing is reported. A result
                // of 0 broadcasts the intent at most once. The extra flag set here makes a second
                // verified pass only log "more than once" instead of broadcasting again. Any other
                // code goes to reportError.
                if (result != null) {
                    if (result.intValue() == 0) {
                        Intent intent = (Intent) callback.subject;
                        if (!intent.getBooleanExtra("triggered_from_app_after_verification", false)) {
                            intent.putExtra("triggered_from_app_after_verification", true);
                            ((Context) callback.receiver).sendBroadcast(intent);
                        } else {
                            ((SplitStateRegistry) callback.host).logger.log("Splits copied and verified more than once.");
                        }
                    } else {
                        callback.reportError(result);
                    }
                }
                return;
            }
            case 18:
                this.sleepBeforeRetry();
                break;

            case 19:
                showInAppMessage();
                break;

            case 20:
                failWithMessage();
                throw null;
            case 21:
                failWithGson();
                throw null;
            case 22:
                finishRedirect();
                return;

            // Runs only when the Operation in target has a non-empty JS template. The action name
            // in payload must match one of the cases exactly, spelling included, and an unknown
            // name does nothing. A null payload makes the string switch throw
            // NullPointerException, which the empty catch swallows along with any other exception.
            case 23: {
                Operation operation = (Operation) this.target;
                if (operation != null && !TextUtils.isEmpty(operation.getJsTemplate())) {
                    try {
                        easypay.appinvoke.actions.e_2 actions = (easypay.appinvoke.actions.e_2) owner;

                        switch ((String) this.payload) {
                            case "READ_OTP":
                                break;
                            // After the template is passed to actions.g, the field actions.g also
                            // gets A(3, "") if it is non-null and isAdded() returns true.
                            case "SUBMIT_BTN":
                                com.google.android.play.core.appupdate.c.p0(this, "Action  SUBMIT_BTN");
                                actions.g(operation.getJsTemplate());
                                if (actions.g != null && actions.g.isAdded())
                                    actions.g.A(3, "");
                                break;

                            case "NEXT_BTN":
                                com.google.android.play.core.appupdate.c.p0(this, "Action  NEXT_BTN");
                                actions.g(operation.getJsTemplate());
                                break;
                            case "PREVIOUS_BTN":
                                actions.g(operation.getJsTemplate());
                                break;
                            case "FILLER_FROM_CODE":
                                break;
                            case "FILLER_FROM_WEB":
                                com.google.android.play.core.appupdate.c.p0(this, " called Action FILLER_FROM_WEB ");
                                actions.g(operation.getJsTemplate());
                                break;
                            case "PASSWORD_FINDER":
                                actions.g(operation.getJsTemplate());
                                break;
                            case "PASSOWRD_INPUT_REGISTER":
                                actions.g(operation.getJsTemplate());
                                break;
                            // Stores the operation in actions.j and starts a new thread with a c
                            // built from actions. The field is set before the thread starts, so
                            // the new thread can read it.
                            case "AUTOFILL_USERID":
                                com.google.android.play.core.appupdate.c.p0(this, "Inside AUTOFILL_USERID");
                                actions.j = operation;
                                com.google.android.play.core.appupdate.c.p0(actions, "inside fetch USerID before run");
                                new Thread(new easypay.appinvoke.actions.c(actions, 0)).start();
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {

                    }
                }
                return;
            }

            case 24: {
                updateUserIdFields();
                return;
            }
            case 25: {
                runOnExecutor();
                return;
            }
            case 26: {
                startCall();
                return;
            }
            case 27: {
                notifyCloseRequest();
                return;
            }
            default:
                // Any type with no case of its own, including negative ones, ends up here.
                updatePicker();
                return;
        }
    }

    /**
     * Only type 25 gets its own text, built from payload, so a type 25 task needs a non-null
     * payload for toString to work.
     */
    @Override
    public String toString() {
        switch (type) {
            case 25: return payload.toString() + "(scheduled in SynchronizationContext)";
            default: return super.toString();
        }
    }

    /**
     * Reports the Bundle in payload to the callback in target and logs a success event before
     * doing so. If that throws, fail events are logged and the error is reported with code 0, the
     * message and the url from owner's a_2. The Activity behind owner's a_2 is finished on every
     * path, even when callback is null.
     */
    private void finishRedirect() {
        PaymentWebCallback callback = (PaymentWebCallback) target;
        try {
            if (callback != null) {
                com.paytm.pgsdk.a.b().d("Response_Back", "Redirection", "status", "success");
                callback.reportTransactionResponse((Bundle) payload);
            }
        } catch (Exception e) {
            com.paytm.pgsdk.a.b().d("Response_Back", "Redirection", "status", "fail");
            com.paytm.pgsdk.a.b().c("Redirection", e.getMessage());
            com.paytm.pgsdk.SpUtil.w0(e);

            if (callback != null) {
                callback.reportWebPageError(0, e.getMessage(), ((j_2) owner).a_2.getUrl());
            }
        }

        ((Activity) ((j_2) owner).a_2.getContext()).finish();
    }

    /**
     * Hands the q1_2 in target to the executor in owner.
     */
    private void runOnExecutor() {
        ((r1_2) owner).execute(((io.grpc.q1_2) target));
    }

    /**
     * Passes target and payload to H on owner's l.
     */
    private void startCall() {
        ((v0_2) owner).l.H(((io.grpc.ContextHelpers) target), ((e1_2) payload));
    }


    /**
     * Passes the p1_2 in target and the e1_2 in payload to d on owner's d.
     */
    private void notifyCloseRequest() {
        ((u0_2) owner).d.d((p1_2) target, ((e1_2) payload));
    }

    /**
     * Applies a new picker only if owner is still the state the channel holds in w. A superseded
     * state returns at once and changes nothing.
     */
    private void updatePicker() {
        z2_2 state = (z2_2) owner;
        h3_2 channel = state.d;
        if (state != channel.w) {
            return;
        }
        Picker picker = (Picker) target;

        // x is set before D.i receives the picker, so any reader of x in that call sees the new
        // picker.
        channel.x = picker;
        channel.D.i(picker);

        ConnectivityState connectivity = (ConnectivityState) payload;
        // A SHUTDOWN state still installs the picker, but it is neither logged nor passed to r.c.
        if (connectivity != ConnectivityState.SHUTDOWN) {
            state.d.M.c(ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", connectivity, picker);
            state.d.r.c(connectivity);
        }
    }

    private void updateUserIdFields() {
        easypay.appinvoke.actions.c c = (easypay.appinvoke.actions.c) owner;

        EasypayBrowserFragment fragment = c.b.g;
        String s = ((String) payload);

        fragment.G(false);
        fragment.Z = s;

        if (c.b.k > 1) {
            c.b.g.I(c.b.k, true);
            c.b.g.B = true;

            ArrayList arrayList = (ArrayList) target;

            int size = arrayList.size();

            // Fills l0 in reverse list order: l0[size-i-1] gets element i. For a list of 3, l0[0]
            // gets element 2, l0[1] gets element 1 and l0[2] gets element 0. l0 must have at least
            // as many entries as the list.
            for (int i = size-1; i >= 0; i--) {
                fragment.l0[size-i-1].setText(((String) arrayList.get(i)));

                com.google.android.play.core.appupdate.c.p0(fragment, ((String) arrayList.get(i)) + " USER ID");
            }


        } else {
            c.b.g.I(c.b.k, false);
            c.b.g.B = false;
        }
    }

    /**
     * Does nothing when there is no current inAppMessage. Otherwise it maps each action to a click
     * listener, inflates the message through the binding in payload and picks an image. It then
     * either starts an image download into an AppInfoListener or calls proceed on it directly.
     */
    private void showInAppMessage() {
        HomeCallback iam = (HomeCallback) owner;
        Activity current = (Activity) target;
        MessageBinding inAppMessageRenderer = (MessageBinding) payload;

        if (iam.inAppMessage != null) {
            ClickListener dismissListener = new ClickListener(0, iam, current);
            HashMap actionListeners = new HashMap<>();

            InAppMessage message = iam.inAppMessage;
            ArrayList<Action> actions = new ArrayList<>();


            // A CARD adds two actions and each other known type adds one. An unknown type adds an
            // Action with null fields, so the map below always has at least one entry.
            switch (message.messageType) {
                case BANNER :
                    actions.add(((BannerMessage) message).action);
                    break;
                case MODAL :
                    actions.add(((ModalMessage) message).action);
                    break;
                case IMAGE_ONLY :
                    actions.add(((ImageOnlyMessage) message).action);
                    break;
                case CARD :
                    actions.add(((CardMessage) message).primaryAction);
                    actions.add(((CardMessage) message).secondaryAction);
                    break;
                default:
                    actions.add(new Action(null, null));
                    break;
            }

            for (Action action : actions) {
                Object actionClickListener;
                // A missing action or an empty url falls back to the shared dismiss listener. In a
                // HashMap, several null actions collapse into one null key that maps to that
                // listener.
                if (action != null && !TextUtils.isEmpty(action.actionUrl)) {
                    actionClickListener = new ActionListener(iam, action, current);
                } else {
                    com.paytm.pgsdk.SpUtil.p0("No action url found for action. Treating as dismiss.");
                    actionClickListener = dismissListener;
                }

                actionListeners.put(action, actionClickListener);
            }

            ViewTreeObserver.OnGlobalLayoutListener callbacks =
                    inAppMessageRenderer.inflate(actionListeners, dismissListener);
            // The binding may return null. In that case no layout listener is attached.
            if (callbacks != null) {
                inAppMessageRenderer.getImageView().getViewTreeObserver().addOnGlobalLayoutListener(callbacks);
            }

            InAppMessage shown = iam.inAppMessage;
            ImageData resource;
            // Only CARD image urls are orientation-dependent.
            if (shown.messageType == MessageType.CARD) {
                CardMessage card = (CardMessage) shown;
                int orientation = iam.context.getResources().getConfiguration().orientation;
                resource = card.portraitImage;
                ImageData landscape = card.landscapeImage;
                // Example: a CARD in landscape with an empty landscape url keeps the portrait
                // image. In portrait with an empty portrait url it takes the landscape one, even
                // if that one also has no url.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // If the portrait image url is missing, fall back to landscape.
                    if (!(resource != null && !TextUtils.isEmpty(resource.imageUrl))) {
                        resource = landscape;
                    }
                } else if (landscape != null && !TextUtils.isEmpty(landscape.imageUrl)) {
                    // Use the landscape image when it has a url, else keep portrait.
                    resource = landscape;
                }
            } else {
                resource = shown.getImageData();
            }

            AppInfoListener imageDownloader =
                    new AppInfoListener(iam, inAppMessageRenderer, current, callbacks);
            // An image counts only when its url is non-empty. Anything else skips the download and
            // calls proceed directly.
            if (resource != null && !TextUtils.isEmpty(resource.imageUrl)) {
                String url = resource.imageUrl;
                ImageLoader imageLoader = iam.imageLoader;
                com.paytm.pgsdk.SpUtil.l0("Starting Downloading Image : " + url);
                HeadersBuilder headersBuilder = new HeadersBuilder();
                FixedHeaderValue accept = new FixedHeaderValue("image/*");
                // Copy the shared headers map before changing it.
                if (headersBuilder.copyOnModify) {
                    headersBuilder.copyOnModify = false;
                    int size = headersBuilder.headers.size();
                    HashMap copy = new HashMap<>(size);
                    for (Map.Entry entry : (Set<Map.Entry>) headersBuilder.headers.entrySet()) {
                        Collection value = (Collection) entry.getValue();
                        ArrayList values = new ArrayList<>(value);
                        copy.put(entry.getKey(), values);
                    }
                    headersBuilder.headers = copy;
                }
                List acceptValues = (List) headersBuilder.headers.get("Accept");
                if (acceptValues == null) {
                    acceptValues = new ArrayList<>();
                    headersBuilder.headers.put("Accept", acceptValues);
                }
                acceptValues.add(accept);
                headersBuilder.copyOnModify = true;
                Map headerMap = headersBuilder.headers;
                RequestHeaders requestHeaders = new RequestHeaders(headerMap);
                ImageUrl imageUrl = new ImageUrl(url, requestHeaders);
                // The Glide request asks for PREFER_ARGB_8888 decoding. The DatabaseHelper wrapper
                // is keyed by the current Activity's simple class name and refreshed before the
                // placeholder is set.
                RequestBuilder request =
                        (RequestBuilder) imageLoader.requestManager.o(imageUrl).h(DecodeFormat.PREFER_ARGB_8888);
                DatabaseHelper pending = new DatabaseHelper(imageLoader, request);
                pending.key = current.getClass().getSimpleName();
                pending.refresh();
                int placeholder = R.drawable.image_placeholder;
                ((RequestBuilder) pending.subject).q(placeholder);
                com.paytm.pgsdk.SpUtil.l0("Downloading Image Placeholder : " + placeholder);
                ImageView view = inAppMessageRenderer.getImageView();
                com.paytm.pgsdk.SpUtil.l0("Downloading Image Callback : " + imageDownloader);
                // imageView is assigned before L starts the request, because the downloader passed
                // to L as its target needs the view.
                imageDownloader.imageView = view;
                RequestBuilder pendingRequest = (RequestBuilder) pending.subject;
                pendingRequest.L(imageDownloader, null, pendingRequest, com.google.android.play.core.appupdate.c.b);
                // The downloader is stored in the wrapper's receiver and then refreshed again,
                // after L has started the request.
                pending.receiver = imageDownloader;
                pending.refresh();
            } else {
                // No image url: continue without downloading.
                imageDownloader.proceed();
            }
        }
    }

    private void failWithMessage() {
        android.support.v4.media.StringHelpers.failCastUnlessNull(payload);
        throw null;

    }

    private void failWithGson() {
        new Gson();
        android.support.v4.media.StringHelpers.failCastUnlessNull(target);
        throw null;

    }

    /**
     * Sends the report first, then resets the counter to 0, then sleeps on the calling thread for
     * a backoff delay. The delay is 60000 / ratePerMinute milliseconds times base raised to
     * retryStep(), capped at 3.6E06 ms, which is one hour. For example, with ratePerMinute 10,
     * base 2 and step 3, the delay is 8 × 6000 = 48000 ms, logged as "48.00" s.
     */
    private void sleepBeforeRetry() {
        HomeContext reportManager = (HomeContext) owner;
        com.google.firebase.crashlytics.internal.common.a report =
                (com.google.firebase.crashlytics.internal.common.a) target;
        reportManager.sendReport(report, (TaskCompletionSource) payload);

        ((AtomicInteger) reportManager.counter.count).set(0);

        double minDelay = 60000.0 / reportManager.ratePerMinute;
        double step = reportManager.retryStep();
        double delay = Math.min(3.6E06, Math.pow(reportManager.base, step) * minDelay);

        double delaySeconds = delay / 1000d;
        Locale locale = Locale.US;
        Object[] args = new Object[] {delaySeconds};
        String delayString = String.format(locale, "%.2f", args);
        String errorMessage = "Delay for: " + delayString + " s for report: "
                + report.b;
        // The delay is logged only when debug logging is enabled for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", errorMessage, null);
        }

        // An interrupt ends the sleep early and is swallowed, so the method returns normally
        // either way.
        try {
            Thread.sleep((long) delay);
        } catch (InterruptedException ignore) {
        }
    }
}
