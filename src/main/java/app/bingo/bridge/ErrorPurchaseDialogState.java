/*
 * Stateless DialogAction marker for the purchase error dialog, shared through INSTANCE. Any two
 * instances compare equal and share one fixed hash code.
 */
package app.bingo.bridge;

public final class ErrorPurchaseDialogState implements DialogAction {

    public static final ErrorPurchaseDialogState INSTANCE = new ErrorPurchaseDialogState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorPurchaseDialogState)) return false;

        return true;
    }

    @Override
    public final String toString() {
        return "ErrorPurchaseDialog";
    }

    @Override
    public final int hashCode() {
        return -1521840575;
    }
}
