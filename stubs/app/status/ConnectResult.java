// Stand-in for Google Play services (base client), which is not served here: no service is ever connected.
package app.status;

/** The result of connecting to a Play services service: 0 is success. */
public final class ConnectResult {
    public final int errorCode;

    public ConnectResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
