/*
 * Builds a fixed cache directory path under a given base. It first tests the fixed name for a
 * root: a leading separator, including the double-separator host and share form, a colon before
 * the first separator, or a trailing colon with no separator. It returns a rooted name unchanged
 * and otherwise joins the base and name with exactly one separator.
 */
package app.storage;

import app.lambda.Checks;

import files.FileHelpers;

import text.StringHelpers;

import java.io.File;

public abstract class CacheFileResolver extends FileHelpers {
    // A rooted cache path is returned as is; a relative one is appended to the given base.
    public static File resolveCacheFile(File file) {
        File file2 = new File("revenuecatui_cache");
        String path = file2.getPath();
        Checks.notNullValue("getPath(...)", path);
        char c = File.separatorChar;
        int first = StringHelpers.indexOf(path, c, 0, false, 4);
        rooted:
        {
            int rootLength;
            if (first == 0) {
                if (path.length() <= 1 || path.charAt(1) != c) {
                    return file2;
                }
                int r0 = StringHelpers.indexOf(path, c, 2, false, 4);
                if (r0 < 0) {
                    return file2;
                }
                int r02 = StringHelpers.indexOf(path, c, r0 + 1, false, 4);
                if (r02 >= 0) {
                    rootLength = r02 + 1;
                } else {
                    rootLength = path.length();
                }
            } else if (first > 0 && path.charAt(first - 1) == ':') {
                rootLength = first + 1;
            } else {
                // The fixed name holds no separator or colon, so this break is always taken and
                // the base is prefixed.
                if (first != -1 || !StringHelpers.endsWith(path, ':')) {
                    break rooted;
                }
                rootLength = path.length();
            }
            if (rootLength > 0) {
                return file2;
            }
        }
        String obj = file.toString();
        Checks.notNullValue("toString(...)", obj);
        // Base "/data/cache" gives "/data/cache/" plus the name, a trailing separator in the base
        // is not doubled, and an empty base gives the bare name.
        file2 = (obj.length() == 0 || StringHelpers.endsWith(obj, c)) ? new File(obj + file2) : new File(obj + c + file2);
        return file2;
    }
}
