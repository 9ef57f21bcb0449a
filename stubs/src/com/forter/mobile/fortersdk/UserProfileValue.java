// Stand-in for the Forter fraud-prevention SDK (not served by Maven Central): reads one value of a
// user profile when called; kind 0 its serial number, 1 its creation time, 2 whether quiet mode is
// on, 3 whether the user is running.
package com.forter.mobile.fortersdk;

import android.os.UserHandle;
import android.os.UserManager;

import java.util.concurrent.Callable;

public final class UserProfileValue implements Callable<Object> {
    private final UserManager userManager;
    private final UserHandle profile;
    private final int kind;

    public UserProfileValue(UserManager userManager, UserHandle profile, int kind) {
        this.userManager = userManager;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return userManager.getSerialNumberForUser(profile);
            case 1:
                return userManager.getUserCreationTime(profile);
            case 2:
                return userManager.isQuietModeEnabled(profile);
            default:
                return userManager.isUserRunning(profile);
        }
    }
}
