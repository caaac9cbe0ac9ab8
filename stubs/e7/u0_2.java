// Stand-in for the consent SDK (the user messaging platform, not served here): consent is never required.
package e7;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The consent information of the app. Here no consent form is ever required: an update stores the
 * status 1 (not required) under "consent_status" in its store (a.b) and tells the listener at
 * once; a() is whether consent information is stored.
 */
public final class u0_2 {
    /** The store of the consent information: b is its preferences. */
    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }

    public static final int NOT_REQUIRED = 1;

    public final Store a;

    private u0_2(Context context) {
        a = new Store(context.getApplicationContext().getSharedPreferences("consent_information", 0));
    }

    public static u0_2 get(Context context) {
        return new u0_2(context);
    }

    /** Whether consent information is stored (after an update). */
    public boolean a() {
        return a.b.contains("consent_status");
    }

    /** Updates the consent information: not required; then onUpdated. */
    public void requestConsentInfoUpdate(Activity activity, o8.a_2 onUpdated) {
        a.b.edit().putInt("consent_status", NOT_REQUIRED).apply();
        onUpdated.a();
    }
}
