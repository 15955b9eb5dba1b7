package modes;

/**
 * The game mode: 75 or 90 balls.
 */
public enum GameMode {
    /**
     * Cards have rows of 5 cells in MODE75 and of 9 in MODE90.
     */
    MODE75,
    MODE90
}
