package adapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Lets the API interfaces return Rx types (Observable, Single, Flowable, Maybe, Completable): the
 * call runs when the stream is subscribed, on the subscriber's thread, and a non-2xx answer comes
 * as an HttpException. Any other return type is left to Retrofit's own adapters.
 */
class AppCallAdapterFactory : CallAdapter.Factory() {

    private val rxFactory: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        rxFactory.get(returnType, annotations, retrofit)
}
