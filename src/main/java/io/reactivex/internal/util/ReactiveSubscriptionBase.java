package io.reactivex.internal.util;

import org.reactivestreams.Subscription;

public interface ReactiveSubscriptionBase extends Subscription {
}
