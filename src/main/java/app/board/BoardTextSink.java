package app.board;

import app.fonts.TextSink;

/** The host the font dialog hands the chosen font to. */
public interface BoardTextSink extends TextSink {
    void send(String text);
}
