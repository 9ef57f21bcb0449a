// Stand-in for Firebase Authentication (not served by Maven Central; a plain stand-in that lets the
// app's code run): nobody is signed in, and no listener is ever registered with it.
package com.google.firebase.auth;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Listeners told when the signed-in user changes; the app reads them, nothing adds to them. */
    public final List<Object> b = new CopyOnWriteArrayList<>();
    /** Listeners told when the user's id token changes. */
    public final List<Object> c = new CopyOnWriteArrayList<>();
    /** Listeners told when the app check token changes. */
    public final List<Object> d = new CopyOnWriteArrayList<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs out: there is never a signed-in user here, so nothing is left to clear. */
    public void c() {
    }
}
