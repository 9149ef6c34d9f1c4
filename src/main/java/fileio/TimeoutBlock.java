/*
 * Writes text to a file as UTF-8, replacing whatever it held.
 */
package fileio;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class TimeoutBlock {
    public static void writeLog(File file, String text) { FilesKt.writeText(file, text, Charsets.UTF_8); }
}
