package app.bingo.bridge;

/** A prompt state that asks for an ad (LoadAd). */
public interface AdPrompt {
}
