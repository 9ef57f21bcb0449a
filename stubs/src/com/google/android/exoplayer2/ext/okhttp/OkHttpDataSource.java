// Stand-in for ExoPlayer's OkHttp extension (com.google.android.exoplayer:extension-okhttp; not
// served by Maven Central): an HttpDataSource that fetches through an OkHttp Call.Factory, asking
// for the spec's byte range, and reads the response body.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpDataSource extends BaseDataSource implements HttpDataSource {

    /** Makes data sources that share one Call.Factory and the default request properties. */
    public static final class Factory implements HttpDataSource.Factory {
        private final Call.Factory callFactory;
        private final Map<String, String> defaultRequestProperties = new HashMap<>();

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public Factory setDefaultRequestProperties(Map<String, String> properties) {
            defaultRequestProperties.clear();
            defaultRequestProperties.putAll(properties);
            return this;
        }

        @Override
        public OkHttpDataSource createDataSource() {
            OkHttpDataSource source = new OkHttpDataSource(callFactory);
            source.requestProperties.putAll(defaultRequestProperties);
            return source;
        }
    }

    private final Call.Factory callFactory;
    private final Map<String, String> requestProperties = new HashMap<>();
    @Nullable private DataSpec dataSpec;
    @Nullable private Response response;
    @Nullable private InputStream stream;
    private long bytesRemaining;
    private boolean opened;

    public OkHttpDataSource(Call.Factory callFactory) {
        super(true);
        this.callFactory = callFactory;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        transferInitializing(dataSpec);
        // The request is always a plain GET with no body, and this stub adds no user agent or
        // Accept-Encoding header. OkHttpDataSource sends the spec's HTTP method and body, the
        // factory's user agent, and asks for identity encoding unless the spec allows gzip.
        Request.Builder builder = new Request.Builder().url(dataSpec.uri.toString());
        Map<String, String> headers = new HashMap<>(requestProperties);
        headers.putAll(dataSpec.httpRequestHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (dataSpec.position != 0 || dataSpec.length != C_LENGTH_UNSET) {
            String range = "bytes=" + dataSpec.position + "-"
                    + (dataSpec.length == C_LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1));
            builder.header("Range", range);
        }
        try {
            response = callFactory.newCall(builder.build()).execute();
        } catch (IOException e) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        Response current = response;
        // This stub throws a failed answer with an empty body and treats a 416 like any other
        // failure. OkHttpDataSource reads the error body into the exception, and opens a 416 whose
        // requested position equals the resource's size as a read of zero bytes.
        if (!current.isSuccessful()) {
            int code = current.code();
            current.close();
            response = null;
            throw new InvalidResponseCodeException(code, current.message(), null, current.headers().toMultimap(), dataSpec, new byte[0]);
        }
        ResponseBody body = current.body();
        stream = body.byteStream();
        long contentLength = body.contentLength();
        // A 200 answer to a range request carries the whole resource: skip to the position.
        long skip = current.code() == 200 ? dataSpec.position : 0;
        try {
            while (skip > 0) {
                long skipped = stream.skip(skip);
                if (skipped <= 0) {
                    throw new IOException("could not skip to " + dataSpec.position);
                }
                skip -= skipped;
            }
        } catch (IOException e) {
            closeQuietly();
            throw new HttpDataSourceException(e, dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_OPEN);
        }
        if (dataSpec.length != C_LENGTH_UNSET) {
            bytesRemaining = dataSpec.length;
        } else if (contentLength != -1) {
            bytesRemaining = current.code() == 200 ? contentLength - dataSpec.position : contentLength;
        } else {
            bytesRemaining = C_LENGTH_UNSET;
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    private static final long C_LENGTH_UNSET = com.google.android.exoplayer2.C.LENGTH_UNSET;

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return com.google.android.exoplayer2.C.RESULT_END_OF_INPUT;
        }
        int toRead = bytesRemaining == C_LENGTH_UNSET ? length : (int) Math.min(length, bytesRemaining);
        int read;
        try {
            read = stream.read(buffer, offset, toRead);
        } catch (IOException e) {
            throw HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSourceException.TYPE_READ);
        }
        if (read == -1) {
            return com.google.android.exoplayer2.C.RESULT_END_OF_INPUT;
        }
        if (bytesRemaining != C_LENGTH_UNSET) {
            bytesRemaining -= read;
        }
        bytesTransferred(read);
        return read;
    }

    @Nullable
    @Override
    public Uri getUri() {
        if (response != null) {
            return Uri.parse(response.request().url().toString());
        }
        return dataSpec == null ? null : dataSpec.uri;
    }

    @Override
    public void close() {
        if (opened) {
            opened = false;
            transferEnded();
        }
        closeQuietly();
    }

    private void closeQuietly() {
        if (response != null) {
            response.close();
            response = null;
        }
        stream = null;
    }

    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }

    @Override
    public int getResponseCode() {
        return response == null ? -1 : response.code();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return response == null ? Collections.emptyMap() : response.headers().toMultimap();
    }
}
