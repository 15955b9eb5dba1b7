/*
 * Lays out the 75-ball game as 15 rows by 5 columns, one column per letter of BINGO, numbered down
 * each column so 1–15 fall under B and 61–75 under O.
 */
package app.bingo;

import modes.GameMode;

public final class Bingo75Board extends Board {
    @Override
    public final GameMode getMode() {
        return GameMode.MODE75;
    }

    @Override
    public final int getRowCount() {
        return 15;
    }

    @Override
    public final int getColumnCount() {
        return 5;
    }

    @Override
    public final boolean hasFreeCenter() {
        return true;
    }

    @Override
    public final int getNumber(int i, int i2) {
        return (i2 * 15) + i + 1;
    }

    @Override
    public final String getLetter(int i) {
        String str = "BINGO";
        return String.valueOf(str.charAt((i - 1) / 15));
    }

    @Override
    public final int getIndex(int i) {
        int i2 = i - 1;
        // Ball 17 gives i2=16, row 1, column 1, index 1*5+1=6, where reset placed
        // getNumber(1,1)=17.
        return ((i2 % 15) * 5) + (i2 / 15);
    }

    @Override
    public final int getCellCount() {
        return 16;
    }
}
