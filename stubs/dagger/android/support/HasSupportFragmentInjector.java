/*
 * Stand-in for dagger.android.support.HasSupportFragmentInjector of dagger-android-support, whose
 * served builds know only the old support-library Fragment. This one is for
 * androidx.fragment.app.Fragment.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Implemented by the activities (or fragments) that inject the fragments they host. */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
