package app.frames;

/** The format of a media track's frames, as a task made with a name keeps it. */
public class FrameInfo {
}
