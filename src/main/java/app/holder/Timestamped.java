/*
 * Extends ExoPlayer's DecoderInputBuffer with a public timestamp field that callers set directly.
 */
package app.holder;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class Timestamped extends DecoderInputBuffer {
    public long timestamp;

    public Timestamped(int count) {
        super(count);
    }
}
