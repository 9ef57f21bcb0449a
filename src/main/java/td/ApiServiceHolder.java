package td;

import kb.BaseRepository;

import nd.GoodsDataSource;

/**
 * A page model over the shared data source; apiClient.create(X.class) gives service X.
 */
public class ApiServiceHolder extends BaseRepository<GoodsDataSource> {

    public ApiServiceHolder(GoodsDataSource dataSource) {
        super(dataSource);
    }
}
