/*
 * Registers four fragment factories under string names when the module is created, and removes
 * them by the same names when it is destroyed. Each factory is a Function1 that takes an optional
 * Bundle, builds the fragment with its no-argument constructor and attaches the Bundle as its
 * arguments. getFragmentNameSet reports the same four names, so onCreate, onDestroy and that set
 * must be kept in step whenever a fragment is added or renamed. getHost ties all of them to the
 * goods host.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvovia.goods.arrivals.view.NewArrivalsFragment;
import com.renvovia.goods.category.view.CategoryFragmentNew;
import com.renvovia.goods.category.view.CategoryFragmentOld;
import com.renvovia.home.NewBrandHomeFragment;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
@ComponentGeneratedAnno
@SuppressWarnings("all")
final public class GoodsFragmentGenerated extends ModuleFragmentImpl {

    @Override
    public void onCreate(@NonNull Application application) {
        super.onCreate(application);
        FragmentManager.register(
            "new_arrivals_fragment",
            new Function1<Bundle, NewArrivalsFragment>() {
                @NonNull
                @Override
                public NewArrivalsFragment apply(@Nullable Bundle ___Args) {
                    Bundle bundle = ___Args;
                    // A null argument is replaced by an empty Bundle, so the new fragment never
                    // gets null arguments, and apply returns a fresh instance on every call to
                    // keep its NonNull promise.
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    NewArrivalsFragment target = new NewArrivalsFragment();
                    target.setArguments(bundle);
                    return target;
                }
            }
        );
        FragmentManager.register(
            "category_fragment_new",
            new Function1<Bundle, CategoryFragmentNew>() {
                @NonNull
                @Override
                public CategoryFragmentNew apply(@Nullable Bundle ___Args) {
                    Bundle bundle = ___Args;
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    CategoryFragmentNew target = new CategoryFragmentNew();
                    target.setArguments(bundle);
                    return target;
                }
            }
        );
        // The plain category_fragment name maps to CategoryFragmentOld, while
        // category_fragment_new maps to CategoryFragmentNew, so a caller picks the version by
        // name.
        FragmentManager.register(
            "category_fragment",
            new Function1<Bundle, CategoryFragmentOld>() {
                @NonNull
                @Override
                public CategoryFragmentOld apply(@Nullable Bundle ___Args) {
                    Bundle bundle = ___Args;
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    CategoryFragmentOld target = new CategoryFragmentOld();
                    target.setArguments(bundle);
                    return target;
                }
            }
        );
        // The old home screen's feed tab: the home module's home feed fragment, the one home feed
        // screen the tree holds.
        FragmentManager.register(
            "home_fragment",
            new Function1<Bundle, NewBrandHomeFragment>() {
                @NonNull
                @Override
                public NewBrandHomeFragment apply(@Nullable Bundle ___Args) {
                    Bundle bundle = ___Args;
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    NewBrandHomeFragment target = new NewBrandHomeFragment();
                    target.setArguments(bundle);
                    return target;
                }
            }
        );
    }

    /**
     * Each name passed to unregister here must exactly equal a name registered in onCreate,
     * because a name left out here is not unregistered by this method.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentManager.unregister("new_arrivals_fragment");
        FragmentManager.unregister("category_fragment_new");
        FragmentManager.unregister("category_fragment");
        FragmentManager.unregister("home_fragment");
    }

    @NonNull
    @Override
    public HashSet<String> getFragmentNameSet() {
        // A new set is built on each call, so a caller that changes it does not affect later
        // results. It holds the same four names that onCreate registers.
        HashSet<String> nameSet = new HashSet<>();
        nameSet.add("new_arrivals_fragment");
        nameSet.add("category_fragment_new");
        nameSet.add("category_fragment");
        nameSet.add("home_fragment");
        return nameSet;
    }

    @NonNull
    @Override
    public String getHost() {
        return "goods";
    }
}
