/*
 * Playback states: stopped, playing, paused or manual.
 */
package app.bingo;

public enum PlaybackState {
    STOPPED,
    PLAYING,
    PAUSED,
    MANUAL
}
