// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package app.status;

/** The result of connecting to a Play services service: 0 is success. */
public final class ConnectResult {
    public final int errorCode;

    public ConnectResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
