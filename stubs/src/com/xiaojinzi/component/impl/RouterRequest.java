// Stand-in for the Component router (com.xiaojinzi.component; not served by Maven Central):
// one route: where it goes (uri), its extras (bundle), who starts it and its actions.
package com.xiaojinzi.component.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.support.Action;

import java.util.ArrayList;
import java.util.List;

public class RouterRequest {

    public final Context context;
    public final Fragment fragment;
    public final Uri uri;
    public final Bundle bundle;
    /** Null when no result is wanted. */
    public final Integer requestCode;
    public final List<Integer> intentFlags;
    public final Action beforeAction;
    public final Action afterStartAction;
    public final Action afterAction;

    RouterRequest(Builder b) {
        this.context = b.context;
        this.fragment = b.fragment;
        this.uri = new Uri.Builder().scheme(b.scheme).authority(b.host).path(b.path).build();
        this.bundle = b.bundle;
        this.requestCode = b.requestCode;
        this.intentFlags = b.intentFlags;
        this.beforeAction = b.beforeAction;
        this.afterStartAction = b.afterStartAction;
        this.afterAction = b.afterAction;
    }

    /** The context that started the route, or the fragment's. */
    public Context getRawContext() {
        if (context != null) {
            return context;
        }
        return fragment == null ? null : fragment.getContext();
    }

    /** The route table's key of this request: scheme://host/path. */
    String routeKey() {
        return uri.getScheme() + "://" + uri.getHost() + uri.getPath();
    }

    public Builder toBuilder() {
        Builder b = new Builder();
        b.context = context;
        b.fragment = fragment;
        b.scheme = uri.getScheme();
        b.host = uri.getHost();
        b.path = uri.getPath();
        b.bundle = bundle;
        b.requestCode = requestCode;
        b.intentFlags = intentFlags;
        b.beforeAction = beforeAction;
        b.afterStartAction = afterStartAction;
        b.afterAction = afterAction;
        return b;
    }

    public static class Builder {
        Context context;
        Fragment fragment;
        String scheme;
        String host;
        String path = "/";
        Bundle bundle = new Bundle();
        Integer requestCode;
        List<Integer> intentFlags = new ArrayList<>();
        Action beforeAction;
        Action afterStartAction;
        Action afterAction;

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder path(String path) {
            this.path = path == null || path.startsWith("/") ? path : "/" + path;
            return this;
        }

        public RouterRequest build() {
            if (host == null || host.isEmpty()) {
                throw new IllegalStateException("a route needs a host");
            }
            return new RouterRequest(this);
        }
    }
}
