package app.settings.ui;

/** The Settings screen's injector: the activity component it gets is one of these. */
public interface SettingsComponent {
}
