/*
 * Ties host "app_common" to one fragment name, "brand_x_fragment". onCreate registers a factory
 * that builds a BrandVesselFragment from a Bundle, onDestroy unregisters that name, and
 * getFragmentNameSet reports it, so the string must match in all three places.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.renvovia.vessel.BrandVesselFragment;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
@ComponentGeneratedAnno
public final class App_commonFragmentGenerated extends ModuleFragmentImpl {
  @Override
  public void onCreate(Application application) {
    super.onCreate(application);
    FragmentManager.register("brand_x_fragment", new Function1<Bundle, BrandVesselFragment>() {
      @Override
      public BrandVesselFragment apply(Bundle request) {
        // A null request is replaced with an empty Bundle, so each fragment built here gets
        // non-null arguments.
        if(request == null) {
          request = new Bundle();
        }
        BrandVesselFragment fragment = new BrandVesselFragment();
        fragment.setArguments(request);
        return fragment;
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    FragmentManager.unregister("brand_x_fragment");
  }

  @Override
  public HashSet<String> getFragmentNameSet() {
    // A new set is built on each call, holding only the name that onCreate registers.
    HashSet<String> fragmentNameSet = new HashSet<>();
    fragmentNameSet.add("brand_x_fragment");
    return fragmentNameSet;
  }

  @Override
  public String getHost() {
    return "app_common";
  }
}
