/*
 * A Retrofit converter that returns null for a body whose length is zero and hands every other
 * body to the wrapped converter.
 */
package app.net2;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class NullableResponseConverter implements Converter {

    public final Converter delegate;

    public NullableResponseConverter(Converter converter) {
        this.delegate = converter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        ResponseBody responseBody = (ResponseBody) obj;
        // A length of -1 means unknown and is not treated as empty, so such bodies still reach the
        // delegate.
        if (responseBody.contentLength() == 0) {
            return null;
        }
        return this.delegate.convert(responseBody);
    }
}
