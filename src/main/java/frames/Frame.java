package frames;

/** A frame that subscribers follow through its FrameInfo. */
public class Frame {
}
