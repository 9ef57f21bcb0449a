package nd;

import repository.RepositoryManager2;

/**
 * The repository manager under the name the Java view models build their models with (the Kotlin
 * ones import RepositoryManager2 as GoodsDataSource): services come from the shared Retrofit client,
 * cached by interface.
 */
public class GoodsDataSource extends RepositoryManager2 {
}
