package n3;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * androidx.sqlite's framework open helper (internal to the served sqlite-framework) as
 * androidx.lifecycle.l0_2 task 2 reads it to build its n3.f_2: the context (a), database name (b),
 * callback (c), whether to keep the database in the no-backup directory (d), whether data may be
 * lost on recovery (e) and whether write-ahead logging is on (g).
 */
public class g_2 {
    public Context a;
    public String b;
    public SupportSQLiteOpenHelper.Callback c;
    public boolean d;
    public boolean e;
    public boolean g;
}
