package androidx.camera.core.processing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;
import com.google.firebase.inappmessaging.RenderErrorReason;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.protobuf.p0_2;
import com.lxj.xpopup.core.BasePopupView;
import com.renvovia.android.infrastructure.component.biz.goods.extend.AddCartHelper;
import com.renvovia.android.infrastructure.component.biz.sku.SkuGroupSelectListener;
import com.renvovia.business.bean.goods.GoodsItemBean;
import com.renvovia.business.bean.sku.SkuGroupBean;
import com.renvovia.components.adapter.EventBindingAdaptersKt;
import com.renvovia.components.base.LokiViewModel;
import com.renvovia.components.order.details.dialog.CenterInvoiceDialog;
import com.renvovia.loki.lopt.component.bean.ComponentBean;

import action.ActionListener;

import app.callback.ValueConsumer;
import app.callback.ValueSupplier;

import campaign.CampaignEvent;

import config.ConfigContainer;
import config.RemoteConfigFetcher;

import connector.AnalyticsConnector;
import connector.ConnectorHandle;
import connector.ConnectorListener;

import display.DeferredConnector;
import display.DisplayEventLogger;

import files.FileChooserHolder;

import guard.GuardedAction;

import app.lifecycle.DatabaseHelper;

import installations.AuthToken;

import metrics.ClientMetrics;
import metrics.DroppedCount;
import metrics.GlobalMetrics;
import metrics.SourceCounts;
import metrics.StorageMetrics;
import metrics.TimeWindow;

import model.InAppMessage;

import priority.PriorityMapping;

import publish.PublishTask;

import app.bridge.TaggedDelegate;

import rolloutstate.RolloutsState;

import runtime.EncodedPayload;
import runtime.EventRecord;
import runtime.SyncItem;
import runtime.SyncJob;
import runtime.TransportSender;

import scheduling.DropRecorder;
import scheduling.WorkScheduler;

import state.UiState;

import store.CleanupAction;
import app.cache.SqlDataStore;
import store.StoreConfig;
import app.cache.StoreFlags;
import store.StoreFunction;
import store.StoredEvent;
import store.TimeWindowLoader;

import subscriber.RolloutSubscriber;

import time.TimeSource;

import transport.Encoding;
import transport.TransportEvent;

import upload.UploadTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * One callback object shared by many interfaces. kind picks the branch in apply, onSuccess and
 * then, and owner, argument and extra are cast to different types in each branch. Every
 * constructor call must pair its kind with matching objects, or a ClassCastException follows.
 */
public final class g_2 implements CallbackToFutureAdapter.Resolver, GuardedAction, StoreFunction, OnSuccessListener, ValueConsumer, Continuation, SkuGroupSelectListener, ActionListener {
    public final Object argument;
    public final int kind;
    public final Object owner;
    public final Object extra;

    /**
     * Kind 2 returns the new event row id or -1, kind 3 and kind 4 return null, and any other kind
     * builds ClientMetrics.
     */
    @Override
    public final Object apply(Object input) {
        Integer zero = 0;
        switch (this.kind) {
            case 2: {
                SqlDataStore eventStore = (SqlDataStore) this.owner;
                EventRecord event = (EventRecord) this.argument;
                SyncItem syncItem = (SyncItem) this.extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding defaultEncoding = SqlDataStore.DEFAULT_ENCODING;
                // Database size is page_size times page_count. For example, 4096-byte pages times
                // 2560 pages is 10,485,760 bytes.
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long byteSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig storeConfig = eventStore.config;
                // Reaching the limit exactly already counts as full, and the event is dropped
                // before any row is written.
                if (byteSize >= storeConfig.maxStorageBytes) {
                    LogEventDropped.Reason dropReason = LogEventDropped.Reason.CACHE_FULL;
                    String transportName = event.transportName;
                    // One dropped event is recorded under CACHE_FULL, and -1 tells the caller
                    // nothing was stored.
                    eventStore.runInTransaction(new DropRecorder(1L, transportName, dropReason));
                    return -1L;
                }
                // Events that share a context reuse its row. A new row starts with next_request_ms
                // 0.
                Long existingContextId = SqlDataStore.findContextId(database, syncItem);
                long contextId;
                if (existingContextId != null) {
                    contextId = existingContextId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    SyncJob syncJob = (SyncJob) syncItem;
                    contentValues.put("backend_name", syncJob.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toValue(syncJob.priority)));
                    contentValues.put("next_request_ms", zero);
                    // Extras are written only when present. Flag 0 is Base64.DEFAULT.
                    if (syncJob.extras != null) {
                        contentValues.put("extras", Base64.encodeToString(syncJob.extras, 0));
                    }
                    contextId = database.insert("transport_contexts", null, contentValues);
                }
                byte[] payloadBytes = event.payload.bytes;
                int maxBlobBytes = storeConfig.maxBlobBytes;
                // A payload exactly maxBlobBytes long still stays inline; only longer ones are
                // chunked.
                boolean inline = payloadBytes.length <= maxBlobBytes;
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextId));
                contentValues2.put("transport_name", event.transportName);
                contentValues2.put("timestamp_ms", Long.valueOf(event.timestamp));
                contentValues2.put("uptime_ms", Long.valueOf(event.uptime));
                contentValues2.put("payload_encoding", event.payload.encoding.name);
                contentValues2.put("code", event.code);
                contentValues2.put("num_attempts", zero);
                contentValues2.put("inline", Boolean.valueOf(inline));
                contentValues2.put("payload", inline ? payloadBytes : new byte[0]);
                // The events row goes in first because its id keys every chunk and metadata row. A
                // chunked event keeps an empty payload column.
                long insert = database.insert("events", null, contentValues2);
                if (!inline) {
                    // Payloads larger than the blob limit are split into numbered chunks.
                    int ceil = (int) Math.ceil(((double) payloadBytes.length) / maxBlobBytes);
                    // Chunks are numbered from 1. With 2500 bytes and a 1000-byte limit, ceil(2.5)
                    // = 3 chunks cover 0-1000, 1000-2000 and 2000-2500, and the last one is
                    // shorter.
                    for (int i = 1; i <= ceil; i++) {
                        byte[] copyOfRange = Arrays.copyOfRange(payloadBytes, (i - 1) * maxBlobBytes, Math.min(i * maxBlobBytes, payloadBytes.length));
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("sequence_num", Integer.valueOf(i));
                        contentValues3.put("bytes", copyOfRange);
                        database.insert("event_payloads", null, contentValues3);
                    }
                }
                // This writes one event_metadata row per entry; an empty map adds none.
                Iterator it = Collections.unmodifiableMap(event.metadata).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, contentValues4);
                }
                return Long.valueOf(insert);
            }
            case 3: {
                SqlDataStore eventStore = (SqlDataStore) this.owner;
                String statement = (String) this.argument;
                String query = (String) this.extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                Encoding defaultEncoding = SqlDataStore.DEFAULT_ENCODING;
                eventStore.getClass();
                // The statement runs before the query, so the cursor handed to CleanupAction
                // already reflects it.
                database.compileStatement(statement).execute();
                SqlDataStore.useCursor(database.rawQuery(query, null), new CleanupAction(eventStore, 2));
                // The delete comes last, so rows the query just returned are still removed here
                // once they reach 16 attempts.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 4: {
                SqlDataStore eventStore = (SqlDataStore) this.owner;
                List list = (List) this.argument;
                SyncItem syncItem = (SyncItem) this.extra;
                Cursor cursor = (Cursor) input;
                Encoding defaultEncoding = SqlDataStore.DEFAULT_ENCODING;
                eventStore.getClass();
                // Column positions are fixed: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4
                // encoding, 5 inline payload, 6 code, 7 inline flag. The query feeding this cursor
                // must select them in that order.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    UiState builder = new UiState(2);
                    builder.metadata = new HashMap();
                    builder.setTransportName(cursor.getString(1));
                    builder.timestamp = cursor.getLong(2);
                    builder.uptime = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to DEFAULT_ENCODING.
                        builder.setPayload(new EncodedPayload(encodingName == null ? SqlDataStore.DEFAULT_ENCODING : new Encoding(encodingName), cursor.getBlob(5)));
                    } else {
                        // Chunks are read ordered by sequence_num, the same numbering used when
                        // they were written, so the bytes come back in order.
                        byte[] chunkedBytes = (byte[]) SqlDataStore.useCursor(eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new StoreFlags(5));
                        String encodingName2 = cursor.getString(4);
                        builder.setPayload(new EncodedPayload(encodingName2 == null ? SqlDataStore.DEFAULT_ENCODING : new Encoding(encodingName2), chunkedBytes));
                    }
                    // code stays unset when its column is null.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    // Results go into the caller's list, and the return value is always null.
                    list.add(new StoredEvent(eventId, syncItem, builder.build()));
                }
                return null;
            }
            default: {
                SqlDataStore eventStore = (SqlDataStore) this.owner;
                Map map = (Map) this.argument;
                DatabaseHelper databaseHelper = (DatabaseHelper) this.extra;
                Cursor cursor = (Cursor) input;
                Encoding defaultEncoding = SqlDataStore.DEFAULT_ENCODING;
                eventStore.getClass();
                // Each row holds a source, a reason number and a count.
                while (cursor.moveToNext()) {
                    String source = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // The number is tried against each known reason in turn. A number that matches
                    // none logs a warning and counts as REASON_UNKNOWN.
                    if (reasonNumber != reason.getNumber()) {
                        reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        if (reasonNumber != reason.getNumber()) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                            if (reasonNumber != reason.getNumber()) {
                                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                                if (reasonNumber != reason.getNumber()) {
                                    reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                                    if (reasonNumber != reason.getNumber()) {
                                        reason = LogEventDropped.Reason.INVALID_PAYLOD;
                                        if (reasonNumber != reason.getNumber()) {
                                            reason = LogEventDropped.Reason.SERVER_ERROR;
                                            if (reasonNumber != reason.getNumber()) {
                                                FileChooserHolder.logWarning("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonNumber));
                                                reason = LogEventDropped.Reason.REASON_UNKNOWN;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    long count = cursor.getLong(2);
                    // Rows for one source collect in one list. For example, ("a", CACHE_FULL, 3)
                    // and ("a", SERVER_ERROR, 1) become one SourceCounts for "a" with two entries.
                    // The map comes from the caller, so entries already in it are merged as well.
                    if (!map.containsKey(source)) {
                        map.put(source, new ArrayList());
                    }
                    ((List) map.get(source)).add(new DroppedCount(count, reason));
                }
                // Each source becomes one SourceCounts holding a read-only view of its list.
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    int sourceTypeId = SourceCounts.TYPE_ID;
                    new ArrayList();
                    ((List) databaseHelper.second).add(new SourceCounts((String) entry2.getKey(), Collections.unmodifiableList((List) entry2.getValue())));
                }
                long now = ((TimeSource) eventStore.clock).now();
                // The time window is read in its own transaction, using the clock's current time.
                databaseHelper.first = (TimeWindow) eventStore.runInTransaction(new TimeWindowLoader(now, 0));
                int globalTypeId = GlobalMetrics.TYPE_ID;
                com.airbnb.lottie.parser.moshi.e_2 metricsBuilder = new com.airbnb.lottie.parser.moshi.e_2(5);
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long byteSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Storage use is reported against StoreConfig.DEFAULT's limit, not
                // eventStore.config, which the insert branch checks.
                long maxStorageBytes = StoreConfig.DEFAULT.maxStorageBytes;
                metricsBuilder.b = new StorageMetrics(byteSize, maxStorageBytes);
                databaseHelper.third = new GlobalMetrics((StorageMetrics) metricsBuilder.b);
                databaseHelper.text = (String) eventStore.nameSupplier.get();
                return new ClientMetrics((TimeWindow) databaseHelper.first, Collections.unmodifiableList((List) databaseHelper.second), (GlobalMetrics) databaseHelper.third, (String) databaseHelper.text);
            }
        }
    }

    @Override // app.callback.ValueConsumer
    public final void accept(ValueSupplier valueSupplier) {
        DeferredConnector deferredConnector = (DeferredConnector) this.owner;
        String name = (String) this.argument;
        ConnectorListener connectorListener = (ConnectorListener) this.extra;
        if (deferredConnector.handle == DeferredConnector.UNAVAILABLE) {
            return;
        }
        ConnectorHandle handle = ((AnalyticsConnector) valueSupplier.get()).register(name, connectorListener);
        // The handle is stored before the lock is taken, so only the flush of pendingEvents is
        // guarded.
        deferredConnector.handle = handle;
        synchronized (deferredConnector) {
            if (!deferredConnector.pendingEvents.isEmpty()) {
                handle.addEvents(deferredConnector.pendingEvents);
                // A fresh set replaces the old one instead of clearing it, so the set already
                // passed to addEvents is left as it was.
                deferredConnector.pendingEvents = new HashSet();
            }
        }
    }

    @Override
    public final Object execute() {
        UploadTask uploadTask = (UploadTask) this.owner;
        SyncItem syncItem = (SyncItem) this.argument;
        EventRecord event = (EventRecord) this.extra;
        SqlDataStore sqlDataStore = (SqlDataStore) uploadTask.eventStore;
        sqlDataStore.getClass();
        SyncJob syncJob = (SyncJob) syncItem;
        Object[] logArgs = {syncJob.priority, event.transportName, syncJob.backendName};
        String tag = FileChooserHolder.tagFor("SQLiteEventStore");
        // Level 3 is Log.DEBUG. Checking first skips building the message when debug logging is
        // off.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", logArgs));
        }
        // Runs the kind-2 branch of apply inside a transaction. event goes in as argument and
        // syncItem as extra to match that branch's casts.
        if (((Long) sqlDataStore.runInTransaction(new g_2(sqlDataStore, 2, event, syncItem))).longValue() >= 1 && syncItem == null) {
            throw new NullPointerException("Null transportContext");
        }
        ((WorkScheduler) uploadTask.scheduler).schedule(syncItem, 1, false);
        return null;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        Object extraValue = this.extra;
        Object argumentValue = this.argument;
        Object ownerValue = this.owner;
        switch (this.kind) {
            case 6: {
                DisplayEventLogger eventLogger = (DisplayEventLogger) ownerValue;
                InAppMessage message = (InAppMessage) argumentValue;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType dismissType = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) extraValue;
                String identifier = (String) result;
                HashMap errorReasons = DisplayEventLogger.ERROR_REASONS;
                eventLogger.getClass();
                // A dismiss type missing from DISMISS_TYPES maps to null.
                DismissType mappedDismissType = (DismissType) DisplayEventLogger.DISMISS_TYPES.get(dismissType);
                p0_2 eventBuilder = eventLogger.newEventBuilder(message, identifier);
                eventBuilder.j();
                CampaignEvent.setDismissType((CampaignEvent) eventBuilder.b, mappedDismissType);
                byte[] eventBytes = ((CampaignEvent) eventBuilder.h()).toByteArray();
                TransportSender sender = (TransportSender) eventLogger.transport.instance;
                TransportEvent transportEvent = new TransportEvent(eventBytes, Priority.DEFAULT, null);
                sender.getClass();
                sender.send(transportEvent, new androidx.constraintlayout.core.state.b_2(26));
                return;
            }
            case 7: {
                DisplayEventLogger eventLogger = (DisplayEventLogger) ownerValue;
                InAppMessage message = (InAppMessage) argumentValue;
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason errorReason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) extraValue;
                String identifier = (String) result;
                HashMap errorReasons = DisplayEventLogger.ERROR_REASONS;
                eventLogger.getClass();
                // Same flow as kind 6, but it records a render error reason. An unmapped reason
                // gives null.
                RenderErrorReason renderErrorReason = (RenderErrorReason) DisplayEventLogger.ERROR_REASONS.get(errorReason);
                p0_2 eventBuilder = eventLogger.newEventBuilder(message, identifier);
                eventBuilder.j();
                CampaignEvent.setRenderErrorReason((CampaignEvent) eventBuilder.b, renderErrorReason);
                byte[] eventBytes = ((CampaignEvent) eventBuilder.h()).toByteArray();
                TransportSender sender = (TransportSender) eventLogger.transport.instance;
                TransportEvent transportEvent = new TransportEvent(eventBytes, Priority.DEFAULT, null);
                sender.getClass();
                sender.send(transportEvent, new androidx.constraintlayout.core.state.b_2(26));
                return;
            }
            default: {
                DatabaseHelper databaseHelper = (DatabaseHelper) ownerValue;
                Task task = (Task) argumentValue;
                RolloutSubscriber rolloutSubscriber = (RolloutSubscriber) extraValue;
                ConfigContainer resultContainer = (ConfigContainer) result;
                databaseHelper.getClass();
                try {
                    // getResult throws if the task failed, and only FirebaseRemoteConfigException
                    // is caught below.
                    ConfigContainer activeContainer = (ConfigContainer) task.getResult();
                    // A null active config publishes nothing.
                    if (activeContainer != null) {
                        // Rollouts are parsed here and then handed to the subscriber on the given
                        // executor.
                        RolloutsState parseRollouts = ((TaggedDelegate) databaseHelper.first).parseRollouts(activeContainer);
                        ((Executor) databaseHelper.second).execute(new PublishTask(rolloutSubscriber, parseRollouts, 1));
                        return;
                    }
                    return;
                } catch (FirebaseRemoteConfigException exception) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", exception);
                    return;
                }
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object extraValue = this.extra;
        Object argumentValue = this.argument;
        Object ownerValue = this.owner;
        switch (this.kind) {
            case 9: {
                com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) ownerValue;
                Task fetchedTask = (Task) argumentValue;
                Task activatedTask = (Task) extraValue;
                remoteConfig.getClass();
                // A failed or empty fetch activates nothing and yields false.
                if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                ConfigContainer fetchedContainer = (ConfigContainer) fetchedTask.getResult();
                // A failed activated task counts as no active config, so the fetched one proceeds.
                if (activatedTask.isSuccessful()) {
                    ConfigContainer activatedContainer = (ConfigContainer) activatedTask.getResult();
                    // Identical contents mean nothing changed, so it yields false without
                    // activating.
                    if (activatedContainer != null && fetchedContainer.contents.equals(activatedContainer.contents)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                return remoteConfig.e.d(fetchedContainer).continueWith(remoteConfig.c, new com.google.firebase.remoteconfig.d_2(remoteConfig));
            }
            default: {
                RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) ownerValue;
                Task tokenTask = (Task) argumentValue;
                Task idTask = (Task) extraValue;
                int[] backoffValues = RemoteConfigFetcher.BACKOFF_VALUES;
                remoteConfigFetcher.getClass();
                // The token is checked before the id, so when both fail the token error is the one
                // reported.
                if (!tokenTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                } else {
                    try {
                        // openConnection does not connect yet.
                        HttpURLConnection httpURLConnection = (HttpURLConnection) remoteConfigFetcher.getUrl().openConnection();
                        String token = ((AuthToken) tokenTask.getResult()).token;
                        remoteConfigFetcher.prepareConnection(httpURLConnection, (String) idTask.getResult(), token);
                        return Tasks.forResult(httpURLConnection);
                    } catch (IOException exception) {
                        return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", exception));
                    }
                }
            }
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.owner, (DynamicRange) this.argument, (ShaderProvider) this.extra, completer);
    }

    /**
     * Arguments come as owner, kind, argument, extra, a different order from the fields.
     */
    public g_2(Object owner, int kind, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // action.ActionListener
    public final void onActionTriggered(String str) {
        EventBindingAdaptersKt.onInvoiceAction((LokiViewModel) this.owner, (ComponentBean.ActionBean) this.argument, (CenterInvoiceDialog) this.extra, str);
    }

    @Override // com.renvovia.android.infrastructure.component.biz.sku.SkuGroupSelectListener
    public final void onSkuGroupSelected(SkuGroupBean skuGroupBean, String str, int i) {
        AddCartHelper.tryAddToBag((AddCartHelper) this.owner, (GoodsItemBean) this.argument, (BasePopupView) this.extra, skuGroupBean, str);
    }
}
