/*
 * A Dagger map key for ViewModel bindings: a method annotated with it adds its result to a map
 * keyed by the given Class. Runtime retention and a METHOD target let it sit on binding methods.
 */
package com.zallario.biathlon.live.di;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@MapKey
@interface ViewModelKey {
    Class<? extends ViewModel> value();
}
