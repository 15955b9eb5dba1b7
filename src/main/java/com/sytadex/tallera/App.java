package com.sytadex.tallera;

import android.app.Application;

import app.di.SingletonComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;

/** The application: it holds the app's singleton component, from which every activity is injected. */
public class App extends Application implements GeneratedComponentManager<Object> {
    private SingletonComponentImpl component;

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            component = new SingletonComponentImpl(this);
        }
        return component;
    }
}
