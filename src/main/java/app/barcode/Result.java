/*
 * Decoded text with its result points and optional metadata; toString gives just the text.
 */
package app.barcode;

import java.util.EnumMap;

public final class Result {
    public EnumMap metadata;
    public final ResultPoint[] resultPoints;
    public final String text;

    public Result(String text, ResultPoint[] resultPoints) {
        System.currentTimeMillis();
        this.text = text;
        this.resultPoints = resultPoints;
        this.metadata = null;
    }

    public final void putMetadata(ResultMetadataType resultMetadataType, Object value) {
        // The map is created on first put, so metadata stays null until one is added; a repeated
        // key overwrites.
        if (this.metadata == null) {
            this.metadata = new EnumMap(ResultMetadataType.class);
        }
        this.metadata.put(resultMetadataType, value);
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
