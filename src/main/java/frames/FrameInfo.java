package frames;

/** The frame a subscriber is given. */
public class FrameInfo {
    public final Frame frame;

    public FrameInfo(Frame frame) {
        this.frame = frame;
    }
}
