package ui;

import network.ApiServiceHolder;

import repository.RepositoryManager;

/** The password reset screen's model: PassWordApi comes from it. */
public class PassWordRepository extends ApiServiceHolder {

    public PassWordRepository(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
