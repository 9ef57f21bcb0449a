/*
 * Finds or creates the SupportRequestBarManagerFragment that a support FragmentManager holds under
 * a tag the caller gives, and clears short-lived bookkeeping later on the main thread. Method a
 * looks up the tag first, then the pending map d. Only when both miss does it drop stray manager
 * fragments, add a new one and post message 2 through Handler b. handleMessage then removes the
 * entry in c, d, e or f keyed by message.obj, picked by message.what 1 to 4.
 */
package com.gyf.immersionbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Collection;
import java.util.HashMap;

/**
 * Fragment管理类
 */
public final class n_2 implements Handler.Callback {
    public final String a = ImmersionBar.class.getName().concat(".");
    /**
     * Entries are removed by message 1, whose obj is an android.app.FragmentManager.
     */
    public final HashMap c = new HashMap<>();
    /**
     * Holds fragments whose add transaction was committed but may not have run yet, so a second
     * call in that gap gets the same instance instead of adding another.
     */
    public final HashMap<FragmentManager, SupportRequestBarManagerFragment> d = new HashMap<>();
    public final HashMap e = new HashMap<>();
    public final HashMap<String, SupportRequestBarManagerFragment> f = new HashMap<>();
    /**
     * Bound to the main looper with this class as callback, so handleMessage runs on the main
     * thread whichever thread posts.
     */
    public final Handler b;

    public n_2() {
        b = new Handler(Looper.getMainLooper(), this);
    }

    public final SupportRequestBarManagerFragment a(FragmentManager fragmentManager, String tag) {
        SupportRequestBarManagerFragment current = (SupportRequestBarManagerFragment) fragmentManager.findFragmentByTag(tag);
        if (current == null) {
            current = d.get(fragmentManager);
            if (current == null) {
                Collection<Fragment> fragments = fragmentManager.getFragments();
                // Manager fragments with no tag, or with a tag containing ".tag.notOnly.", are
                // removed before the new one is added; those with any other tag stay.
                for (Fragment fragment : fragments) {
                    if (fragment instanceof SupportRequestBarManagerFragment) {
                        String tagString = fragment.getTag();
                        if (tagString == null) {
                            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        } else {
                            if (tagString.contains(".tag.notOnly.")) {
                                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            }
                        }
                    }
                }
                current = new SupportRequestBarManagerFragment();
                d.put(fragmentManager, current);
                fragmentManager.beginTransaction().add(current, tag).commitAllowingStateLoss();
                // Once handled, message 2 removes the d entry, so later calls depend on
                // findFragmentByTag alone.
                b.obtainMessage(2, fragmentManager).sendToTarget();
            }
        }
        return current;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = true;
        // Drop the pending map entry once the queued message has been handled
        switch (message.what) {
            case 1:
                android.app.FragmentManager appFragmentManager = (android.app.FragmentManager) message.obj;
                c.remove(appFragmentManager);
                break;
            case 2:
                FragmentManager supportFragmentManager = (FragmentManager) message.obj;
                d.remove(supportFragmentManager);
                break;
            case 3:
                String appTag = (String) message.obj;
                e.remove(appTag);
                break;
            case 4:
                String supportTag = (String) message.obj;
                f.remove(supportTag);
                break;
            default:
                // Returning false lets the Handler pass an unknown message on to its own
                // handleMessage.
                handled = false;
                break;
        }
        return handled;
    }

}
