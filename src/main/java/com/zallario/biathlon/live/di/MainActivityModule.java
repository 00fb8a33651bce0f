package com.zallario.biathlon.live.di;

import com.zallario.biathlon.live.ui.EventActivity;
import com.zallario.biathlon.live.ui.MainActivity;
import com.zallario.biathlon.live.ui.SettingsActivity;
import com.zallario.biathlon.live.ui.TableActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers the four activities for member injection. Each one installs FragmentBuildersModule,
 * so all listed fragments can be injected inside any of them.
 */
@Module
public abstract class MainActivityModule {

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract EventActivity contributeEventActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract SettingsActivity contributeSettingsActivity();

    @ContributesAndroidInjector(modules = FragmentBuildersModule.class)
    abstract TableActivity contributeTableActivity();

}
