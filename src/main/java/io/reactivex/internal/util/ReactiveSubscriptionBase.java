package io.reactivex.internal.util;

import reactive.ReactiveSubscription;

public interface ReactiveSubscriptionBase extends ReactiveSubscription {
}
