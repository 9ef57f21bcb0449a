/*
 * Identifies a request by its HomeContext, the string form of an object and an
 * AccountSelectCallback. Equality and the hash use only these three fields.
 */
package app.cache.key;

import callbacks.HomeCallback;

import java.util.Objects;

import account.AccountSelectCallback;

import home.HomeContext;

public final class RequestKey implements DispatchingClickListener {
    public final String key;
    public final AccountSelectCallback options;
    public final HomeContext factory;
    public final Object value;

    public RequestKey(HomeContext homeContext, Object obj, AccountSelectCallback accountSelectCallback) {
        this.factory = homeContext;
        // obj must be non-null, and only its toString result takes part in equality, so two
        // objects with equal strings give equal keys.
        this.key = obj.toString();
        this.options = accountSelectCallback;
        // homeContext must also be a HomeCallback; the resolved value is built eagerly here and is
        // left out of equals and hashCode.
        this.value = ((HomeCallback) homeContext).resolve(obj, obj, accountSelectCallback, false).build(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RequestKey key = (RequestKey) obj;
        return Objects.equals(this.factory, key.factory) && this.key.equals(key.key) && Objects.equals(this.options, key.options);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.factory, this.key, this.options);
    }
}
