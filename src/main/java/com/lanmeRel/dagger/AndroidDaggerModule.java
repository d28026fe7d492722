package com.lanmeRel.dagger;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * Binds android.content.Context to the application, for the classes of the graph that ask for a
 * Context.
 */
@dagger.Module(library = true)
public class AndroidDaggerModule {

    private final Application application;

    public AndroidDaggerModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return application;
    }
}
