/*
 * Format failure signal kept as one shared instance, with fresh ones handed out when tests run.
 */
package app.barcode;

public final class FormatException extends BaseReaderException {
    public static final FormatException INSTANCE;

    static {
        FormatException formatException = new FormatException();
        INSTANCE = formatException;
        formatException.setStackTrace(BaseReaderException.EMPTY_STACK_TRACE);
    }

    public static FormatException obtain() {
        return BaseReaderException.IS_TEST_RUN ? new FormatException() : INSTANCE;
    }
}
