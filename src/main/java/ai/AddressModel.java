package ai;

import network.ApiServiceHolder;

import repository.RepositoryManager;

/** The address screens' model: AddressApi comes from it. */
public class AddressModel extends ApiServiceHolder {

    public AddressModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
