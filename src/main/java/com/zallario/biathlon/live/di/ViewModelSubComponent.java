/*
 * Declares a subcomponent with no modules and no exposed bindings; its Builder can only build it.
 */
package com.zallario.biathlon.live.di;

import dagger.Subcomponent;

@Subcomponent
public interface ViewModelSubComponent {

    @Subcomponent.Builder
    interface Builder {
        public ViewModelSubComponent build();
    }

}
