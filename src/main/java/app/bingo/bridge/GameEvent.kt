package app.bingo.bridge

/**
 * An event the game screen sends to its activity.
 */
interface GameEvent
