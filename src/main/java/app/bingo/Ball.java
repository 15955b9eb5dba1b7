/*
 * Holds one bingo number and its current call status; a new ball starts as NO_CALLED. Equality and
 * hashing use both value and status, so a ball's hash changes whenever its status changes.
 */
package app.bingo;

public final class Ball {
    public final int value;
    /**
     * Mutable: Board.call rewrites it as balls move through the recent-call window.
     */
    public BallStatus status;

    public Ball(int i) {
        BallStatus ballStatus = BallStatus.NO_CALLED;
        this.value = i;
        this.status = ballStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ball)) {
            return false;
        }
        Ball ball = (Ball) obj;
        return this.value == ball.value && this.status == ball.status;
    }

    public final int hashCode() {
        return this.status.hashCode() + (this.value * 31);
    }

    public final String toString() {
        int i = this.value;
        BallStatus ballStatus = this.status;
        StringBuilder sb = new StringBuilder();
        sb.append("Ball(value=");
        sb.append(i);
        sb.append(", status=");
        sb.append(ballStatus);
        sb.append(")");
        return sb.toString();
    }
}
