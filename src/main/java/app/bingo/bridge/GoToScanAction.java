/*
 * Stateless GameEvent asking to go to the scanner, shared through INSTANCE. All instances compare
 * equal and hash to one fixed value.
 */
package app.bingo.bridge;

public final class GoToScanAction implements GameEvent {

    public static final GoToScanAction INSTANCE = new GoToScanAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoToScanAction)) return false;

        return true;
    }

    @Override public final String toString() {
        return "GoToScan";
    }

    @Override public final int hashCode() {
        return 290334283;
    }
}
