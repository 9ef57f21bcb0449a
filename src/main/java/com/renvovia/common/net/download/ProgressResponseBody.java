/*
 * Wraps a ResponseBody so that reading it goes through ProgressSource, which reports progress.
 * Length and type come straight from the wrapped body. kind decides when the counting source is
 * built: in the constructor for 1, and on the first source() call for 0.
 */
package com.renvovia.common.net.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;


/**
 * ProgressResponseBody 和 ProgressSource 都改造成了装饰器的模式
 */
public final class ProgressResponseBody extends ResponseBody {



    public final ResponseBody delegate;
    public final int kind;

    public IOException error;

    public ProgressResponseBody(ResponseBody delegate, int kind) {
        this.kind=kind;
        this.delegate=delegate;
      if (kind==1){
          // For kind 1 the delegate's source is taken at once, so construction already ties this
          // body to that stream.
          this.source = Okio.buffer(new ProgressSource(this, delegate.source()));
      }

    }

    @Override
    public void close() {
        switch (kind){
            case 1:
                // Kind 1 closes the wrapped body directly; other kinds use ResponseBody.close,
                // which closes what source() returns and, through it, the delegate's source.
                delegate.close();
                break;
            default:
                super.close();
        }


    }


    @Override
    public long contentLength() {
        // Both branches forward to the delegate, so kind changes neither length nor type.
        switch (kind){
            case 0:
                return  delegate.contentLength();
            default:
                return delegate.contentLength();

        }

    }

    @Override
    public MediaType contentType() {
        switch (kind){
            case 0:
                return  delegate.contentType();
            default:
                return delegate.contentType();

        }

    }


    public BufferedSource source;

    @Override
    public BufferedSource source() {
        switch (kind){
            case 0:
                // Built once and cached, so later calls share one buffered source and one running
                // byte count.
                if (source == null) {
                    source = Okio.buffer(new ProgressSource(this, delegate.source()));
                }
                return source;
            default:
                return  source;

        }

    }

}
