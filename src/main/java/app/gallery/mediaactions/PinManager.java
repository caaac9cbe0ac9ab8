package app.gallery.mediaactions;

/**
 * The lock state of the folders screen's PIN-vault entry: while lockState.isLocked a tap on the
 * vault entry is ignored; otherwise it opens PinActivity.
 */
public final class PinManager {
    public final LockState lockState = new LockState();

    /** Whether the vault entry is locked right now. */
    public static final class LockState {
        public boolean isLocked;
    }
}
