package comments;

import network.ApiServiceHolder;

import repository.RepositoryManager;

/** The review screens' model: DetailsCommentApi comes from it. */
public class DetailsCommentModel extends ApiServiceHolder {

    public DetailsCommentModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
