package stream;

/** ExoPlayer's binary-search seeker time converter (protected there) under its renamed name. */
public interface SeekTimeConverter {
    long toTargetTime(long timeUs);
}
