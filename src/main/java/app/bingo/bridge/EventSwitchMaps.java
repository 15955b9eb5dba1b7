/*
 * Holds two lookup tables of switch case labels, indexed by enum ordinal: one for GameMode and one
 * for SilenceState. Slots that are not set stay 0 and match no case.
 */
package app.bingo.bridge;

import modes.GameMode;
import app.bingo.SilenceState;

public abstract class EventSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[GameMode.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        // SilenceState ordinal 1 maps to case 1 and ordinal 2 to case 2; ordinal 0 falls to the
        // default branch.
        int[] iArr2 = new int[SilenceState.values().length];
        try {
            iArr2[1] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            SilenceState silence = SilenceState.SILENCE;
            iArr2[2] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
