/*
 * An out-of-space error naming a file, an optional second file and a reason.
 */
package app.storage;

import java.io.File;

public final class FileOutOfSpaceException extends OutOfSpaceException {
    public FileOutOfSpaceException(File file, File file2, String str, int i) {
        super(file, file2, str);
    }
}
