/*
 * Builds an IOException for running out of space. Some constructors cover writing into a fixed
 * byte array and keep the index error as the cause; another covers a file and builds its message
 * from paths and a reason.
 */
package app.storage;

import app.lambda.Checks;

import java.io.File;
import java.io.IOException;

public class OutOfSpaceException extends IOException {
    public OutOfSpaceException(int i, String str, IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(str), indexOutOfBoundsException);
    }

    public OutOfSpaceException(File file, File file2, String str) {
        super(buildMessage(file, file2, str));
    }

    public OutOfSpaceException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }

    public OutOfSpaceException() {
    }

    private static String buildMessage(File file, File file2, String str) {
        // The message is the first file, then " -> " and the second if given, then ": " and the
        // reason; files a, b and reason "full" give "a -> b: full".
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": ".concat(str));
        }
        String sb2 = sb.toString();
        Checks.exprNotNull("toString(...)", sb2);
        return sb2;
    }
}
