package app.file;

/** An observer block that TypedDelegate kind 10 runs. */
public interface FileResultBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
