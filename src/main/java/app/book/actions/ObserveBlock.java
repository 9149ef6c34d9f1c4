package app.book.actions;

/** An observer block that TypedDelegate kinds 1 and 5 run. */
public interface ObserveBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
