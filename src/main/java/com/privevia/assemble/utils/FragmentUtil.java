package com.privevia.assemble.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions by tag.
 */
public class FragmentUtil {

    /**
     * Puts the fragment into the container, replacing whatever the container showed.
     */
    public static void initFragment(FragmentManager fm, Fragment fragment, String tag, int containerId) {
        fm.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /**
     * Same, into the activity's content view.
     */
    public static void initFragment(FragmentManager fm, Fragment fragment, String tag) {
        initFragment(fm, fragment, tag, android.R.id.content);
    }

    public static void addFragment(FragmentManager fm, Fragment fragment, String tag, int containerId) {
        if (fragment.isAdded()) {
            return;
        }
        fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
        // Run now, so a removal and an add of the same fragment in a row both take effect.
        fm.executePendingTransactions();
    }

    public static void removeFragment(FragmentManager fm, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            return;
        }
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}
