/*
 * Checksum failure signal whose obtain returns a fresh instance during test runs and one shared
 * instance otherwise.
 */
package app.barcode;

public final class ChecksumException extends BaseReaderException {
    public static final ChecksumException INSTANCE;

    static {
        ChecksumException checksumException = new ChecksumException();
        INSTANCE = checksumException;
        checksumException.setStackTrace(BaseReaderException.EMPTY_STACK_TRACE);
    }

    public static ChecksumException obtain() {
        return BaseReaderException.IS_TEST_RUN ? new ChecksumException() : INSTANCE;
    }
}
