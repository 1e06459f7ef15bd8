package unnamed;

/** A period of media that a {@link MediaSource} creates for playback. */
public interface MediaPeriod {}
