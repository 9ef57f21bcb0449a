package state;

import com.renvovia.common.mvvm.SafeLiveData;

import java.util.Map;

/**
 * The UI state streams a view model posts and its activity or fragment observes: loading dialog,
 * load-more/page status, refresh, navigation, finish, back, toast and dialog. A stream is created
 * the first time either side asks for it (obtain / ensureLiveData), so both sides share one
 * instance.
 */
public class UiState {
    public SafeLiveData<Integer> loadingState;
    public SafeLiveData<Integer> pageState;
    public SafeLiveData<Boolean> refreshState;
    /** "CLASS" the activity to open, "BUNDLE" its extras. */
    public SafeLiveData<Map<String, Object>> navigationState;
    public SafeLiveData<Object> finishState;
    public SafeLiveData<Object> backState;
    public SafeLiveData<String> toastState;
    public SafeLiveData<Boolean> dialogState;

    /** The streams are created on demand, so the count the owner gives needs no storage. */
    public UiState(int streams) {
    }

    /** The given stream, or a new one when it was never created. */
    public static <T> SafeLiveData<T> obtain(SafeLiveData<T> liveData) {
        return liveData == null ? new SafeLiveData<T>() : liveData;
    }

    public static <T> SafeLiveData<T> ensureLiveData(SafeLiveData<T> liveData) {
        return obtain(liveData);
    }
}
