package coupon;

import network.ApiServiceHolder;

import repository.RepositoryManager;

/** The coupon screens' model: CouponManagerApi comes from it. */
public class CouponRepository extends ApiServiceHolder {

    public CouponRepository(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
