package mainservice;

import androidx.fragment.app.Fragment;

/**
 * The user module's service for its main (me) fragment, registered under this interface: reloads
 * the fragment's data, or opens one of its sub pages by page type (the home shell's "go home"
 * source pages).
 */
public interface MainFragmentService {

    void updateFragmentData(Fragment fragment);

    void redirectToSubPage(Fragment fragment, int pageType);
}
