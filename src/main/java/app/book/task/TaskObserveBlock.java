package app.book.task;

/** An observer block that TypedDelegate kind 11 runs. */
public interface TaskObserveBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
