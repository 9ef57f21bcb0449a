package feedbackform;

import network.ApiServiceHolder;

import repository.RepositoryManager;

/** The feedback screens' model: FeedBackApi comes from it. */
public class FeedBackRepository extends ApiServiceHolder {

    public FeedBackRepository(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
