/*
 * Holds the log tag and the file suffixes -journal, -shm and -wal that SQLite keeps alongside a
 * database file.
 */
package app.work;

import androidx.work.Logger;

import com.google.android.gms.internal.ads.ve1;

public abstract class WorkDatabasePathHelper {
    public static final String TAG;
    public static final String[] SUFFIXES;
    static {
        final String tagWithPrefix = Logger.tagWithPrefix("WrkDbPathHelper");
        ve1.f(tagWithPrefix, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tagWithPrefix;
        SUFFIXES = new String[] { "-journal", "-shm", "-wal" };
    }

}
