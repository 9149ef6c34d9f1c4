package mediacore;

/** A described media item, as the descriptor wrapper holds it. */
public interface Descriptor {
}
