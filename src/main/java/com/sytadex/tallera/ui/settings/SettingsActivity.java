/*
 * Hosts the settings screen. On creation it sets Compose content that SettingsContent draws for
 * this activity.
 */
package com.sytadex.tallera.ui.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

import androidx.activity.compose.ComponentActivityKt;

import app.bingo.bridge.InjectableActivity;

import screens.SettingsContent;

public final class SettingsActivity extends InjectableActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingsContent content = new SettingsContent(this, 1);
        // A null parent means the content has no parent composition. The true flag marks the
        // lambda as tracked so that the content can recompose.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-148181502, true, content));
    }

    public SettingsActivity() {
        super(5);
    }
}
