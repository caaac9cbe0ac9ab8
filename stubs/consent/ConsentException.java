// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

/** A consent request failure with the SDK's error code. */
public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(int code, String message) {
        super(message);
        this.code = code;
    }

    /** The form error a failure listener is told (this error itself). */
    public ConsentException toFormError() {
        return this;
    }
}
