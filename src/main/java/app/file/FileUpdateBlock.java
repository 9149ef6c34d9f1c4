package app.file;

/** An observer block that TypedDelegate kind 9 runs. */
public interface FileUpdateBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
