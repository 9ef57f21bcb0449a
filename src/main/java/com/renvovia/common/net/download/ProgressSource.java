/*
 * Counts bytes as a response is read. After every read it posts a new DownLoadStateBean with the
 * body's length and the running total to the default EventBus, when EventBus is available.
 */
package com.renvovia.common.net.download;

import com.renvovia.common.util.DependencyChecker;
import com.renvovia.common.util.Logger2;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import org.greenrobot.eventbus.EventBus;

/**
 * 包装源。
 */
public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody body;

    /**
     * Running count across all reads of this source; it never decreases.
     */
    public long totalBytesRead = 0L;

    public ProgressSource(ProgressResponseBody body, BufferedSource source) {
        super(source);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // read() returns the number of bytes read, or -1 if this source is exhausted.
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        //下载监听逻辑,可直接使用EventBus
        Logger2.getInstance();
        // Posts even on the final -1 read, repeating the last total: a 10000-byte body read as
        // 8192, then 1808, then -1 posts 8192, 10000, 10000.
        DownLoadStateBean bean = new DownLoadStateBean(body.contentLength(), totalBytesRead, (String) (Object) body.error);
        // When hasEventBus is false, the bean is built but not posted.
        if (DependencyChecker.hasEventBus) {
            EventBus.getDefault().post(bean);
        }
        return bytesRead;
    }


}
