/*
 * Adding, removing, and removing then disposing of disposables; CompositeDisposable implements it.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean disposeAndRemove(Disposable disposable);

    boolean remove(Disposable disposable);
}
