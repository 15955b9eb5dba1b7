package com.sytadex.tallera;

import android.app.Application;

import app.di.SingletonComponentImpl;
import generated.GeneratedComponentProvider;

/** The application: it holds the app's singleton component, from which every activity is injected. */
public class App extends Application implements GeneratedComponentProvider {
    private SingletonComponentImpl component;

    @Override
    public synchronized Object getComponentInstance() {
        // Synchronized, so two threads asking at once get the same component. It is built on first
        // request, not at startup.
        if (component == null) {
            component = new SingletonComponentImpl(this);
        }
        return component;
    }
}
