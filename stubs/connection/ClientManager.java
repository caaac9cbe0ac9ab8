// Stand-in for the Play services sign-in and ads client (not rebuilt): no service is ever connected.
package connection;

import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

/** Keeps the API clients by their keys and runs their callbacks on its handler. */
public final class ClientManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map clients = new HashMap();
}
