package IIlo;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Kotlin's file text helpers in UTF-8; oOO1 is readText, I1ol1 is writeText. */
public final class oloOo_2 {
    private oloOo_2() {}

    public static String oOO1(File file) { return FilesKt.readText(file, Charsets.UTF_8); }

    public static void I1ol1(File file, String text) { FilesKt.writeText(file, text, Charsets.UTF_8); }
}
