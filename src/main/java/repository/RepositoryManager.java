package repository;

/**
 * Hands out the Retrofit service of an API interface to repositories and models.
 */
public interface RepositoryManager {

    <T> T obtainService(Class<T> service);
}
