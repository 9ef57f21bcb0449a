/*
 * Registers a single fragment factory under user_main_fragment when the module is created, and
 * unregisters that name on destroy. getFragmentNameSet reports the same name, and getHost returns
 * the user host. The factory makes a new UserMainFragment on each call and hands it the given
 * Bundle as its arguments.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.user.main.view.UserMainFragment;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
@ComponentGeneratedAnno
@SuppressWarnings("all")
final public class UserFragmentGenerated extends ModuleFragmentImpl {

    @Override
    public void onCreate(@NonNull Application application) {
        super.onCreate(application);
        FragmentManager.register(
            "user_main_fragment",
            new Function1<Bundle, UserMainFragment>() {
                @NonNull
                @Override
                public UserMainFragment apply(@Nullable Bundle ___Args) {
                    Bundle bundle = ___Args;
                    // A null argument becomes an empty Bundle, so setArguments always receives a
                    // non-null Bundle.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    UserMainFragment target = new UserMainFragment();
                    target.setArguments(bundle);
                    return target;
                }
            }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager.unregister("user_main_fragment");
    }

    @NonNull
    @Override
    public HashSet<String> getFragmentNameSet() {
        // The set is built anew on each call, and its single entry must match the name used in
        // onCreate and onDestroy.
        HashSet<String> nameSet = new HashSet<>();
        nameSet.add("user_main_fragment");
        return nameSet;
    }

    @NonNull
    @Override
    public String getHost() {
        return "user";
    }
}
