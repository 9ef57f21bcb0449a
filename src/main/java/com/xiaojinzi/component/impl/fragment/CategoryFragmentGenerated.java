/*
 * Ties host "category" to one fragment name, "category_fragment". onCreate registers a factory
 * that builds a BrandCategoryFragment from a Bundle, onDestroy unregisters that name, and
 * getFragmentNameSet reports it, so the string must match in all three places.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.renvovia.category.BrandCategoryFragment;
import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

@Keep
@ComponentGeneratedAnno
public final class CategoryFragmentGenerated extends ModuleFragmentImpl {
  @Override
  public void onCreate(Application application) {
    super.onCreate(application);
    FragmentManager.register("category_fragment", new Function1<Bundle, BrandCategoryFragment>() {
      @Override
      public BrandCategoryFragment apply(Bundle request) {
        // A null request is replaced with an empty Bundle, so each fragment built here gets
        // non-null arguments.
        if(request == null) {
          request = new Bundle();
        }
        BrandCategoryFragment fragment = new BrandCategoryFragment();
        fragment.setArguments(request);
        return fragment;
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    FragmentManager.unregister("category_fragment");
  }

  @Override
  public HashSet<String> getFragmentNameSet() {
    // A new set is built on each call, holding only the name that onCreate registers.
    HashSet<String> fragmentNameSet = new HashSet<>();
    fragmentNameSet.add("category_fragment");
    return fragmentNameSet;
  }

  @Override
  public String getHost() {
    return "category";
  }
}
