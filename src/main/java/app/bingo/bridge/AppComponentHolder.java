package app.bingo.bridge;

/** The game screen's injector: the activity component it gets is one of these. */
public interface AppComponentHolder {
}
