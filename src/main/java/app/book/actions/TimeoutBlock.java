package app.book.actions;

/** An observer block that TypedDelegate kind 0 runs. */
public interface TimeoutBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
