package app.codec.card;

/** Marker interface without members. */
public interface CodecMarker {}
