package iteration;

/** The source a kind-10 ResourceHolder is built from; no line reads one back. */
public interface ItemSource {
}
