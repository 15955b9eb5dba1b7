/*
 * Maps a display mode to a fixed label. Every mode except ONLY_BALL and ONLY_BOARD reads "Ball and
 * Board".
 */
package labels;

import app.bingo.DisplayMode;

/**
 * Names sent to analytics for settings values.
 */
public final class Labels {
    private Labels() {
    }

    public static String displayModeName(DisplayMode mode) {
        // A null mode throws a NullPointerException here.
        switch (mode) {
            case ONLY_BALL:
                return "Only Ball";
            case ONLY_BOARD:
                return "Only Board";
            default:
                return "Ball and Board";
        }
    }
}
