package app.chapter;

/** An observer block that TypedDelegate kind 2 runs. */
public interface ChapterObserveBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
