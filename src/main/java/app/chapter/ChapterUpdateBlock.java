package app.chapter;

/** An observer block that TypedDelegate kind 3 runs. */
public interface ChapterUpdateBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
