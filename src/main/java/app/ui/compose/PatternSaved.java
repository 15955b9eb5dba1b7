package app.ui.compose;

/** The pattern screen's state once the chosen pattern is saved: the screen then closes. */
public final class PatternSaved {
    public static final PatternSaved INSTANCE = new PatternSaved();

    /**
     * Private, so INSTANCE is the only value a saved-state equality check can match.
     */
    private PatternSaved() {
    }
}
