/*
 * Root singleton graph over the four listed modules; the builder must receive the Application
 * before build(), and inject then fills the AppApplication's fields.
 */
package com.zallario.biathlon.live.di;

import android.app.Application;

import com.zallario.biathlon.live.AppApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        MainActivityModule.class,
        AndroidSupportInjectionModule.class
})
@Singleton
public interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * Binds the passed instance so providers that ask for Application, such as the database
         * and analytics ones, get it.
         */
        @BindsInstance
        Builder application(Application application);
        AppComponent build();
    }
    void inject(AppApplication app);
}
