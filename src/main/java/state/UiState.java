package state;

import com.renvovia.common.mvvm.SafeLiveData;

/**
 * The UI state streams a view model posts and its activity or fragment observes: loading dialog,
 * load-more/page status, refresh, navigation, finish, back, toast and dialog. A stream is created
 * the first time either side asks for it (obtain / ensureLiveData), so both sides share one
 * instance.
 */
public class UiState {
    public SafeLiveData loadingState;
    public SafeLiveData pageState;
    public SafeLiveData refreshState;
    public SafeLiveData navigationState;
    public SafeLiveData finishState;
    public SafeLiveData backState;
    public SafeLiveData toastState;
    public SafeLiveData dialogState;

    /** The streams are created on demand, so the count the owner gives needs no storage. */
    public UiState(int streams) {
    }

    /** The given stream, or a new one when it was never created. */
    public static SafeLiveData obtain(SafeLiveData liveData) {
        return liveData == null ? new SafeLiveData() : liveData;
    }

    public static SafeLiveData ensureLiveData(SafeLiveData liveData) {
        return obtain(liveData);
    }
}
