/*
 * Stand-in for dagger.android.support.AndroidSupportInjection of dagger-android-support, whose
 * served builds know only the old support-library Fragment. This one injects
 * androidx.fragment.app.Fragment.
 */
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    /**
     * Injects fragment with the injector of the nearest HasSupportFragmentInjector: its parent
     * fragments, innermost first, then its activity.
     */
    public static void inject(Fragment fragment) {
        findHasSupportFragmentInjector(fragment).supportFragmentInjector().inject(fragment);
    }

    private static HasSupportFragmentInjector findHasSupportFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parentFragment;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        throw new IllegalArgumentException(
                "No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
