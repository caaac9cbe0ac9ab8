package app.work;

import android.content.Context;

import com.google.android.gms.internal.ads.ve1;

import db.DatabaseConfiguration;
import db.OpenHelperCallback;
import db.OpenHelperFactory;
import db.SupportSQLiteOpenHelper;
import framework.FrameworkSQLiteOpenHelper;

public final class DatabaseOpenHelperFactory implements OpenHelperFactory {
    public final Context context;
    public DatabaseOpenHelperFactory(final Context context) {
        this.context = context;
    }
    @Override
    public final SupportSQLiteOpenHelper create(final DatabaseConfiguration configuration) {
        Context context = this.context;
        ve1.g(context, "$context");
        OpenHelperCallback callback = configuration.callback;
        ve1.g(callback, "callback");
        String name = configuration.name;
        // A null or empty name is rejected before any helper is created.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory."
                    .toString());
        }
        return new FrameworkSQLiteOpenHelper(context, name, callback, true, true);
    }
}
