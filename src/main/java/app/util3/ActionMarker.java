package app.util3;

/** Listener type that dispatched events are delivered to. */
public interface ActionMarker {
}
