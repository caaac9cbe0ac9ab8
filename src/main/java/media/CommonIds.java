package media;

import com.google.android.exoplayer2.C;

import java.util.UUID;

/**
 * Shared identifiers of the player code.
 */
public final class CommonIds {
    /** The nil UUID. */
    public static final UUID DEFAULT_UUID = C.UUID_NIL;

    private CommonIds() {
    }
}
