/*
 * Reads a whole file into one string, decoding it as UTF-8.
 */
package fileio;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class TextFiles {
    public static String readText(File file) { return FilesKt.readText(file, Charsets.UTF_8); }
}
