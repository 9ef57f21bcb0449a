/*
 * Builds fetchers that all share one call factory, which is the OkHttpClient given to the
 * constructor, and one g0_2 instance created once per factory.
 */
package app.network2;

import com.bumptech.glide.load.engine.g0_2;

import app.fetch.Fetcher;
import app.fetch.FetcherFactory;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class CallFetcherFactory implements FetcherFactory {
    public final Call.Factory callFactory;
    public final g0_2 pool = new g0_2(1);

    public CallFetcherFactory(OkHttpClient client) {
        this.callFactory = client;
    }

    @Override
    public final Fetcher createFetcher() {
        // Each new fetcher receives the same callFactory and pool objects, so anything held in
        // them is shared by every fetcher this factory creates.
        return new CallFetcher(this.callFactory, this.pool);
    }
}
