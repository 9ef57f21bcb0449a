/*
 * Handler that filters messages by a Lifecycle it observes. Messages arriving in RESUMED are
 * dispatched, and on API 23+ they are deferred to the looper's next idle moment. Messages arriving
 * before RESUMED are copied into pendingMessages, and messages after DESTROYED are dropped.
 * Messages tagged 0x10002 in their data Bundle skip all these checks; postTagged applies that tag,
 * for example to the task queued from onResume.
 */
package com.renvovia.common.util;

import ae.DispatchIdleHandler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.LiveHandlerResumeTask;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

/**
 * 根据生命周期状态处理消息：RESUMED 时分发，未到 RESUMED 时暂存，DESTROYED 后丢弃。
 */
public class LiveHandler extends Handler implements DefaultLifecycleObserver {

    public static final class PendingMessage {
        public final Object target;
        public final Message message;
        public final Long delay;
        public PendingMessage(Object messageObj, Message msg, Long heldDelay) {
            target = messageObj;
            message = msg;
            delay = heldDelay;
        }
    }

    private static final int MSG_TAG_LIVE_HANDLER = 0x10002;
    private static final int MSG_TAG_LIVE_HANDLER_PENDING = 0x10001;
    public Lifecycle lifecycle;
    /**
     * Keyed by the message's obj, so a later pending message with the same obj replaces the
     * earlier one while keeping its original insertion position.
     */
    public LinkedHashMap<Object, PendingMessage> pendingMessages = new LinkedHashMap();
    public boolean idleDispatchEnabled;

    public LiveHandler(@NonNull Looper looper, @Nullable Lifecycle lifecycle2) {
        super(looper);
        this.lifecycle = lifecycle2;
        // lifecycle2 must be non-null here, since addObserver is called on it straight away.
        this.lifecycle.addObserver(this);
        this.idleDispatchEnabled = true;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        postTagged(new LiveHandlerResumeTask(this, 4));
    }


    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }
    @Override
    public final void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        // Only unregisters the observer; later messages are still dropped by the DESTROYED check
        // in dispatchMessage.
        this.lifecycle.removeObserver(this);
    }

    public final void postTagged(Runnable runnable) {
        Message obtain = Message.obtain(this, runnable);
        // 65538 equals MSG_TAG_LIVE_HANDLER (0x10002), the value dispatchMessage lets through
        // unfiltered.
        obtain.getData().putInt("LiveHandlerTag", 65538);
        sendMessage(obtain);
    }

    public final void dispatchMessage(@NonNull Message message) {
        boolean tagged;
        if (message.getData().getInt("LiveHandlerTag", -1) == MSG_TAG_LIVE_HANDLER) {
            tagged = true;
        } else {
            tagged = false;
        }
        if (tagged) {
            super.dispatchMessage(message);
        } else if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            // 已销毁，丢弃消息
        } else if (this.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (Build.VERSION.SDK_INT >= 23 && this.idleDispatchEnabled) {
                // The copy is needed because the looper recycles the original message once
                // dispatchMessage returns, before the idle handler runs. Looper.getQueue needs API
                // 23, hence the version check.
                Message msg = Message.obtain(message);
                getLooper().getQueue().addIdleHandler(new DispatchIdleHandler(this, msg));
            } else {
                super.dispatchMessage(message);
            }
        } else {
            PendingMessage pendingMessage;
            // A positive LiveHandlerDelayTag value is kept with the pending message; zero or a
            // missing value stores null.
            long delay = message.getData().getLong("LiveHandlerDelayTag", 0);
            if (delay > 0) {
                Long valueOf = Long.valueOf(delay);
                Message msg = Message.obtain(message);
                boolean alreadyTagged;
                if (msg.getData().getInt("LiveHandlerTag", -1) != -1) {
                    alreadyTagged = true;
                } else {
                    alreadyTagged = false;
                }
                if(!alreadyTagged) {
                    // Pending copies are tagged 0x10001, which is not the pass-through tag, so if
                    // they are dispatched later they go through the state checks again.
                    msg.getData().putInt("LiveHandlerTag", MSG_TAG_LIVE_HANDLER_PENDING);
                }
                pendingMessage = new PendingMessage(msg.obj, msg, valueOf);
            } else {
                Message msg = Message.obtain(message);
                boolean alreadyTagged;
                if (msg.getData().getInt("LiveHandlerTag", -1) != -1) {
                    alreadyTagged = true;
                } else {
                    alreadyTagged = false;
                }
                if (!alreadyTagged) {
                    msg.getData().putInt("LiveHandlerTag", MSG_TAG_LIVE_HANDLER_PENDING);
                }
                pendingMessage = new PendingMessage(msg.obj, msg, null);
            }
            Object key = pendingMessage.target;
            if (key != null) {
                this.pendingMessages.put(key, pendingMessage);
            } else {
                // Messages with a null obj get a key from the PendingMessage's hash code, e.g.
                // 12345 becomes "12345", so they normally don't overwrite each other.
                this.pendingMessages.put(new StringBuilder().append("").append(pendingMessage.hashCode()).toString().intern(), pendingMessage);
            }
        }
    }

    // 供外部回调直接走父类的消息分发
    public static void dispatchToSuper(LiveHandler handler, Message message) {
        // Calls Handler.dispatchMessage directly, so the message runs even if the lifecycle state
        // has changed since it was queued.
        handler.superDispatchMessage(message);
    }

    private void superDispatchMessage(Message message) {
        super.dispatchMessage(message);
    }
}
