/*
 * Singleton MainFragmentService implementation that acts on a UserMainFragment passed in by other
 * modules. Both methods ignore any fragment that is not a UserMainFragment. updateFragmentData
 * asks the fragment to reload its data. redirectToSubPage turns a numeric page type into
 * navigation: either router calls to user or order pages, or in-app web pages opened through
 * WebViewLauncher. Navigation happens only when a user is logged in.
 */
package com.renvovia.user.service;

import androidx.fragment.app.Fragment;

import com.renvovia.business.widget.webview.WebViewLauncher;
import com.renvovia.user.main.view.MyCouponsCallback;
import com.renvovia.user.main.view.UserMainFragment;
import com.xiaojinzi.component.anno.ServiceAnno;
import com.xiaojinzi.component.impl.Router;

import java.util.HashMap;

import mainservice.MainFragmentService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import loginstore.LoginStore;

@ServiceAnno(value = MainFragmentService.class, singleTon = true)
public class UserMainFragmentServiceImpl implements MainFragmentService {
    @Override
    public void updateFragmentData(Fragment fragment) {
        // instanceof is also false for null, so a null fragment is ignored without error.
        if (fragment instanceof UserMainFragment) {
            ((UserMainFragment) fragment).loadData();
        }
    }

    @Override
    public void redirectToSubPage(Fragment fragment, int pageType) {
        if (fragment instanceof UserMainFragment) {
            UserMainFragment userMainFragment = (UserMainFragment) fragment;
            // The getInstance result is not kept, and login is read through the static isLogin.
            // When no one is logged in, the method returns before any navigation.
            LoginStore.getInstance();
            if(!LoginStore.isLogin()) {
                return;
            }

            // Page types with no case fall to default and do nothing. Types 260 and 261 open the
            // same fragment_container page and differ only in fragment_on_stage, which is 0 or 1.
            switch (pageType) {
                case 260:
                    Router.with(userMainFragment)
                            .host("user")
                            .path("fragment_container")
                            .putInt("fragment_on_stage", 0)
                            .forward();
                    break;
                case 261:
                    Router.with(userMainFragment)
                            .host("user")
                            .path("fragment_container")
                            .putInt("fragment_on_stage", 1)
                            .forward();
                    break;
                case 259:
                    Router.with(userMainFragment)
                            .host("user")
                            .path("rewards_activity")
                            .forward();
                    break;
                case 1365:
                    // The Firebase Remote Config string picks the review page. Only the exact
                    // value "h5" opens the web review list; any other value opens the native order
                    // reviews activity. "h5".equals also copes with a null value.
                    String reviewPageType = FirebaseRemoteConfig.getInstance().getString("com_renvovia_app_reviewPage_Type");
                    if ("h5".equals(reviewPageType)) {
                        WebViewLauncher.open(userMainFragment.requireContext(), "/review/my-reviews?type=0");
                    } else {
                        Router.with(userMainFragment)
                                .host("order")
                                .path("order_reviews_my_activity")
                                .forward();
                    }
                    break;
                case 19:
                    Router.with(userMainFragment)
                            .host("user")
                            .path("invite_main_activity")
                            .forward();
                    break;

                case 258:
                    // The coupons web page receives the fragment's current user info under
                    // user_info_bean, plus a MyCouponsCallback tied to the fragment. String.format
                    // fills %s with 0, so the path opened is member/my-coupons?type=0.
                    HashMap<String, Object> pageParams = new HashMap<>();
                    pageParams.put("user_info_bean", userMainFragment.getUserInfo());
                    String url = "member/my-coupons?type=%s";
                    WebViewLauncher.open(userMainFragment.requireActivity(), String.format(url, 0), pageParams, null,new MyCouponsCallback(userMainFragment));
                    break;

                default:

                    break;
            }
        }
    }

}
