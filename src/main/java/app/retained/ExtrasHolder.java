package app.retained;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras a retained component is built with. */
public final class ExtrasHolder {
    /**
     * Mutable and null until set; readers see whatever was set last.
     */
    public CreationExtras extras;
}
