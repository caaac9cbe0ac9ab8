package base;

/**
 * The settings an hm0 dialog builder holds for its dialog (appcompat's AlertParams, renamed) that
 * callers write directly: whether the dialog can be cancelled (true unless set).
 */
public final class DialogParams {
    public boolean cancelable = true;
}
