/*
 * Supplies Room or WorkManager with framework SQLite open helpers. Each helper is built from the
 * configuration's name and callback plus the context given at construction.
 */
package app.work;

import android.content.Context;

import com.google.android.gms.internal.ads.ve1;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class DatabaseOpenHelperFactory implements Factory {
    public final Context context;
    public DatabaseOpenHelperFactory(final Context context) {
        this.context = context;
    }
    @Override
    public final SupportSQLiteOpenHelper create(final Configuration configuration) {
        Context context = this.context;
        ve1.g(context, "$context");
        Callback callback = configuration.callback;
        ve1.g(callback, "callback");
        String name = configuration.name;
        // A null or empty name is rejected; the message ties this to the no-backup directory that
        // the first true argument below selects.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory."
                    .toString());
        }
        return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
    }
}
