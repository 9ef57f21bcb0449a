/*
 * A Retrofit converter factory that wraps the next response converter in the chain so that empty
 * bodies yield null instead of reaching it.
 */
package app.net2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullableConverterFactory extends Converter.Factory {

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        return new NullableResponseConverter(retrofit.nextResponseBodyConverter(this, type, annotationArr));
    }
}
