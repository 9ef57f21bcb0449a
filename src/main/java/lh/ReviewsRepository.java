package lh;

import kb.BaseRepository;

import nd.GoodsDataSource;

/**
 * The reviews pages' model; requests go through apiClient.create(ReviewsApi.class).
 */
public class ReviewsRepository extends BaseRepository<GoodsDataSource> {

    public ReviewsRepository(GoodsDataSource dataSource) {
        super(dataSource);
    }
}
