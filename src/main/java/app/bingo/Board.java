/*
 * Holds the balls of one game and a window of recent calls, with subclasses supplying the grid
 * shape, the number in each cell and the number-to-index map. The constructor runs reset, which
 * lays balls out row by row so a ball sits at row*columns+column; getIndex must return that
 * position for its number. call then advances statuses, relying on the balls and queue that reset
 * filled.
 */
package app.bingo;

import app.lambda.Checks;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;

import collections.ListHelpers;

import modes.GameMode;

public abstract class Board {
    /**
     * Is -1 before any call; only positive values count as a previous ball.
     */
    public int lastBall = -1;
    public final ArrayList balls = new ArrayList();
    public final ArrayDeque recentCalls = new ArrayDeque();

    public Board() {
        reset();
    }

    public final void call(int i) {
        // Numbers above getSize leave the board unchanged.
        if (i <= getSize()) {
            ArrayList arrayList = this.balls;
            int i2 = this.lastBall;
            if (i2 > 0) {
                // The previous ball joins the recent calls; the oldest of them becomes a plain called ball.
                ((Ball) arrayList.get(getIndex(i2))).status = BallStatus.LAST_4_CALLED;
                ArrayDeque arrayDeque = this.recentCalls;
                arrayDeque.add(Integer.valueOf(this.lastBall));
                // The queue stays at four entries, so after six calls the sixth ball is
                // LAST_CALLED, the second to fifth LAST_4_CALLED, and the first, just removed,
                // CALLED.
                Integer num = (Integer) arrayDeque.remove();
                Checks.notNull(num);
                int intValue = num.intValue();
                if (intValue > 0) {
                    ((Ball) arrayList.get(getIndex(Integer.valueOf(intValue)))).status = BallStatus.CALLED;
                }
            }
            ((Ball) arrayList.get(getIndex(i))).status = BallStatus.LAST_CALLED;
            this.lastBall = i;
        }
    }

    public abstract int getColumnCount();

    public abstract int getIndex(int i);

    public abstract GameMode getMode();

    public abstract int getNumber(int i, int i2);

    public abstract int getRowCount();

    public abstract boolean hasFreeCenter();

    public final int getSize() {
        return getColumnCount() * getRowCount();
    }

    public abstract int getCellCount();

    public String getLetter(int i) {
        return "";
    }

    public final void reset() {
        ArrayDeque arrayDeque = this.recentCalls;
        arrayDeque.clear();
        Integer valueOf = Integer.valueOf(0);
        // Zeros fill the window before real calls arrive; the positive check in call skips them.
        arrayDeque.addAll((Collection) ListHelpers.listOf(new Integer[]{valueOf, valueOf, valueOf, valueOf}));
        this.lastBall = -1;
        ArrayList arrayList = this.balls;
        arrayList.clear();
        for (int i = 0; i < getRowCount(); i++) {
            for (int i2 = 0; i2 < getColumnCount(); i2++) {
                arrayList.add(new Ball(getNumber(i, i2)));
            }
        }
    }
}
