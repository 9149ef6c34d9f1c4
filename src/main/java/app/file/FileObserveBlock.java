package app.file;

/** An observer block that TypedDelegate kind 8 runs. */
public interface FileObserveBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
