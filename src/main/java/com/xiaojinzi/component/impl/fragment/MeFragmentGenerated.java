/*
 * Ties host "me" to one fragment name, "brand_me_fragment". onCreate registers a factory that
 * builds a BrandMeFragment from a Bundle, onDestroy unregisters that name, and getFragmentNameSet
 * reports it, so the string must match in all three places.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.renvovia.me.BrandMeFragment;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
@ComponentGeneratedAnno
public final class MeFragmentGenerated extends ModuleFragmentImpl {
  @Override
  public void onCreate(Application application) {
    super.onCreate(application);
    FragmentManager.register("brand_me_fragment", new Function1<Bundle, BrandMeFragment>() {
      @Override
      public BrandMeFragment apply(Bundle request) {
        // A null request is replaced with an empty Bundle, so each fragment built here gets
        // non-null arguments.
        if(request == null) {
          request = new Bundle();
        }
        // Reads BrandMeFragment's static field (its companion) before creating the instance.
        BrandMeFragment.Companion staticState = BrandMeFragment.Companion;
        // Each call of the factory returns a new fragment, and no instance is shared between
        // requests.
        BrandMeFragment fragment = new BrandMeFragment();
        fragment.setArguments(request);
        return fragment;
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    FragmentManager.unregister("brand_me_fragment");
  }

  @Override
  public HashSet<String> getFragmentNameSet() {
    // A new set is built on each call, holding only the name that onCreate registers.
    HashSet<String> fragmentNameSet = new HashSet<>();
    fragmentNameSet.add("brand_me_fragment");
    return fragmentNameSet;
  }

  @Override
  public String getHost() {
    return "me";
  }
}
