/*
 * Gives the card settings screen the VoiceRepository and Navigator it was built with. It keeps no
 * state of its own and adds no behaviour.
 */
package com.sytadex.tallera.ui.settings.cards;

import app.lambda.Checks;

import analytics.Navigator;

import app.voice.VoiceRepository;

import androidx.lifecycle.ViewModel;

public final class SettingsCardsViewModel extends ViewModel {
    public final VoiceRepository repository;
    public final Navigator analytics;

    public SettingsCardsViewModel(VoiceRepository repository, Navigator analytics) {
        Checks.checkParameter("analytics", analytics);
        this.repository = repository;
        this.analytics = analytics;
    }
}
