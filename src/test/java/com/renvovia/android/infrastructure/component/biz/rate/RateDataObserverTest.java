package com.renvovia.android.infrastructure.component.biz.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.renvovia.android.infrastructure.component.biz.rate.data.RateCommentData;
import com.renvovia.android.infrastructure.component.biz.rate.data.RateConfigData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.error.ErrorHandlerConfig;
import app.error.ErrorMessageHandler;
import callback.ResultConsumer;
import holder.HandlerHolder;

/** The rate dialog's observer hands config (type 0) or comment data to its consumer, and the payload must match the type. */
public class RateDataObserverTest {

    @Test
    public void forwardsDataOfItsTypeAndRejectsTheOtherKind() {
        ErrorHandlerConfig config = new ErrorHandlerConfig(new HandlerHolder(new ErrorMessageHandler(null, null)));
        List<Object> received = new ArrayList<>();
        // Held here, so the observers' weak references stay set for the whole test.
        ResultConsumer consumer = received::add;

        RateConfigData configData = new RateConfigData(true, null);
        RateDataObserver configObserver = new RateDataObserver(new WeakReference<>(consumer), config, 0);
        configObserver.onNext(configData);

        RateCommentData comment = new RateCommentData("c1");
        new RateDataObserver(new WeakReference<>(consumer), config, 1).onNext(comment);
        new RateDataObserver(null, config, 1).onNext(comment);

        assertEquals(List.of(configData, comment), received);
        assertThrows(ClassCastException.class, () -> configObserver.onNext(comment));
    }
}
