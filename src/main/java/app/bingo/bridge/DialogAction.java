package app.bingo.bridge;

/** A prompt state that shows a dialog (ErrorPurchaseDialog). */
public interface DialogAction {
}
