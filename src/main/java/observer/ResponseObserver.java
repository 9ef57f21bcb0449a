package observer;

import io.reactivex.rxjava3.core.Observer;

/** The Rx observer that the app's response subscribers implement. */
public interface ResponseObserver<T> extends Observer<T> {
}
