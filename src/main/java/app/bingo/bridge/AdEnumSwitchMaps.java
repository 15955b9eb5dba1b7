/*
 * Builds a table, indexed by DisplayMode ordinal, of switch case labels: ordinal 0 gives 1,
 * ordinal 2 gives 2 and ordinal 1 gives 3; any slot not set stays 0 and matches no case.
 */
package app.bingo.bridge;

import app.bingo.DisplayMode;

public abstract class AdEnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DisplayMode.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
