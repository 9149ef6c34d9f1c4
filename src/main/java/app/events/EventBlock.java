package app.events;

/** An observer block that TypedDelegate kind 7 runs. */
public interface EventBlock extends oI1OlOoOIO1.o1Io1IO_2 {
}
