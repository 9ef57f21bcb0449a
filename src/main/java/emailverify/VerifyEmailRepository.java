package emailverify;

import network.ApiServiceHolder;

import repository.RepositoryManager;

/** The e-mail verification screens' model: VerifyEmailApi and LoginApi come from it. */
public class VerifyEmailRepository extends ApiServiceHolder {

    public VerifyEmailRepository(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
