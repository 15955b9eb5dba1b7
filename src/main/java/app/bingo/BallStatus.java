/*
 * Stages a ball passes through as calls advance on a board.
 */
package app.bingo;

public enum BallStatus {
    NO_CALLED,
    LAST_CALLED,
    LAST_4_CALLED,
    CALLED
}
