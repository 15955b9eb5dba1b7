/*
 * Three display choices: ball only, ball with board, or board only.
 */
package app.bingo;

public enum DisplayMode {
    ONLY_BALL,
    BALL_BOARD,
    ONLY_BOARD
}
