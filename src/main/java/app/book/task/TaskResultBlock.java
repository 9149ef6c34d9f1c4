package app.book.task;

/** An observer block that TypedDelegate runs for any other kind. */
public interface TaskResultBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
