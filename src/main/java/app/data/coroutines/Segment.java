package app.data.coroutines;

/** A part of a joined text; the helper that names it appends it as it prints. */
public class Segment {
}
