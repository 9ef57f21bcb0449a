/*
 * Collects disposables so they can all be disposed together. Items go into a LinkedList that is
 * created lazily and guarded by the lock on this object. A volatile disposed flag lets add, remove
 * and dispose skip the lock once disposal has happened. After dispose, the container stays
 * disposed: add disposes each new item at once and returns false, and remove returns false.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created by the first successful add and set back to null by dispose. Null also means nothing
     * was added yet.
     */
    public LinkedList disposables;
    /**
     * It only ever goes from false to true. Volatile lets the unlocked first checks see a dispose
     * made on another thread.
     */
    public volatile boolean disposed;

    @Override // app.rx.DisposableContainer
    public boolean add(Disposable disposable) {
        // Unlocked fast path. The check repeats under the lock because dispose may run between the
        // two.
        if (!disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.disposables;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.disposables = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only after disposal. The late item is disposed here rather than kept, and false
        // tells the caller it was not stored.
        disposable.dispose();
        return false;
    }

    @Override // app.rx.DisposableContainer
    public boolean disposeAndRemove(Disposable disposable) {
        // Disposes only what was actually removed. An item not held here, or any item after
        // disposal, is left untouched and false is returned.
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        List list;
        if (disposed) {
            return;
        }
        // Only the thread that flips disposed takes the list. The list is detached under the lock,
        // but its items are disposed after the lock is released, so their dispose code runs
        // without this lock held.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = disposables;
            disposables = null;
        }
        if (list != null) {
            ArrayList arrayList = null;
            for (Disposable disposable : (List<Disposable>) list) {
                try {
                    disposable.dispose();
                } catch (Throwable throwable) {
                    // Fatal errors are rethrown at once and end the loop. Other errors are
                    // collected, so every remaining item is still disposed.
                    Exceptions.throwIfFatal(throwable);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(throwable);
                }
            }
            if (arrayList == null) {
                return;
            }
            // A single failure is rethrown through ExceptionHelper.wrapOrThrow; two or more go
            // into one CompositeException.
            if (arrayList.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
            }
            throw new CompositeException(arrayList);
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override // app.rx.DisposableContainer
    public boolean remove(Disposable disposable) {
        // A null item is rejected even after disposal, since this check comes before the disposed
        // check.
        if (disposable == null) {
            throw new NullPointerException("Disposable item is null");
        }
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.disposables;
            // LinkedList.remove drops only the first equal entry, so an item added twice needs two
            // removals.
            if (linkedList != null && linkedList.remove(disposable)) {
                return true;
            }
            return false;
        }
    }
}
