/*
 * Base for the barcode reading exceptions that skips stack capture; the property flag marks test
 * runs.
 */
package app.barcode;

public abstract class BaseReaderException extends Exception {
    public static final boolean IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
