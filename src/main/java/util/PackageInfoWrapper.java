/*
 * Holds a context and answers package lookups through its PackageManager; of and the constructor
 * do the same. getPackageInfo takes flags first and swaps them into the platform's name-then-flags
 * order, throwing NameNotFoundException for an unknown package.
 */
package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package manager look-ups for a context; hands on to PackageManager.
 */
public final class PackageInfoWrapper {
    public final Context context;

    public PackageInfoWrapper(Context context) {
        this.context = context;
    }

    public static PackageInfoWrapper of(Context context) {
        return new PackageInfoWrapper(context);
    }

    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
