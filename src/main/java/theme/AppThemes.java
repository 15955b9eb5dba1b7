package theme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** AppTheme for the Kotlin callers that pass the composer themselves. */
public final class AppThemes {
    /**
     * No instances: the class holds only the static forwarder.
     */
    private AppThemes() {
    }

    public static void appTheme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        // changed and defaults are passed on unchanged.
        ThemeKt.AppTheme(darkTheme, content, composer, changed, defaults);
    }
}
