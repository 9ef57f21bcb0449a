/*
 * Wraps the verified flag from the email check in a one-item Observable, so it continues unchanged
 * through a step that expects a stream.
 */
package actions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import com.renvovia.user.verify.VerifyEmailViewModel;

/** The verified flag goes on as the chain's only value (kind 5). */
public final class ResultFunction implements Function<Object, Observable<Object>> {
    public final VerifyEmailViewModel viewModel;
    public final int kind;

    public ResultFunction(VerifyEmailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Observable<Object> apply(Object verified) {
        // just emits the value once and completes; RxJava refuses a null item, so a null flag
        // throws here.
        return Observable.just(verified);
    }
}
