/*
 * Lays out the 90-ball game as 9 rows of 10 numbered across each row, so a ball's list index is
 * its number minus one.
 */
package app.bingo;

import modes.GameMode;

public final class Bingo90Board extends Board {
    @Override
    public final GameMode getMode() {
        return GameMode.MODE90;
    }

    @Override
    public final int getRowCount() {
        return 9;
    }

    @Override
    public final int getColumnCount() {
        return 10;
    }

    @Override
    public final boolean hasFreeCenter() {
        return false;
    }

    @Override
    public final int getNumber(int i, int i2) {
        // Row 2, column 3 holds 2*10+3+1 = 24, found again by getIndex(24) = 23.
        return (i * 10) + i2 + 1;
    }

    @Override
    public final int getIndex(int i) {
        return i - 1;
    }

    @Override
    public final int getCellCount() {
        return 9;
    }
}
