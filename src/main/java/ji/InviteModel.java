package ji;

import network.ApiServiceHolder;

import repository.RepositoryManager;

/** The invite screens' model: InviteApi comes from it. */
public class InviteModel extends ApiServiceHolder {

    public InviteModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
