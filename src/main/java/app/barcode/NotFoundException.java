/*
 * Not-found signal kept as one shared instance with an empty stack trace.
 */
package app.barcode;

public final class NotFoundException extends BaseReaderException {
    public static final NotFoundException INSTANCE;

    static {
        NotFoundException notFoundException = new NotFoundException();
        INSTANCE = notFoundException;
        notFoundException.setStackTrace(BaseReaderException.EMPTY_STACK_TRACE);
    }
}
