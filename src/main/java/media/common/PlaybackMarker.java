package media.common;

/** Marker interface without members. */
public interface PlaybackMarker {}
