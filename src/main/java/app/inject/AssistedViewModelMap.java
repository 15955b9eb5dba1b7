package app.inject;

import java.util.Collections;
import java.util.Map;

/** The view models built with assisted injection, by class name: the app has none. */
public final class AssistedViewModelMap {
    /**
     * Immutable: adding an entry throws UnsupportedOperationException.
     */
    public static final Map<String, Object> ENTRIES = Collections.emptyMap();

    private AssistedViewModelMap() {
    }
}
