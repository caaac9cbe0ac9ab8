/*
 * Serves several unrelated roles through five untyped Object slots whose meaning is set by the
 * constructor used. With an activity it builds and wires a delete-with-remember dialog. With a
 * Database it acts as the favorites store, running statements and queries against the favorites
 * table inside transactions. With no arguments the slots are filled through setters for the
 * create-folder role, and other methods turn the slots into a client config or a DRM session
 * manager. The methods that read the slots cast them to the types of their own role, so calling
 * one on an instance built for another role can fail with a cast or null error.
 */
package app.gallery;

import android.accounts.Account;
import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.BaseActivity;

import androidx.appcompat.app.AlertDialog;
import app.ui.DialogDeleteWithRemember2Binding;

import auth.ClientConfig;

import app.callbacks2.ValueCallback;

import collection.ScopeSet;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import data.Database;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.google.android.exoplayer2.upstream.DataSource;
import datasource.HttpSourceFactory;

import dialogs.ButtonClickListener;

import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import drm.HttpDrmCallback;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import drm.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

import listeners.ViewIntListener;

import media.CommonIds;
import media.DrmConfig;
import media.MediaSourceRequest;

import photogallery.photo.gallery.professional.models.Favorite;

import photogallery.photo.gallery.professional.R;

import signin.SignInOptions;

import androidx.sqlite.db.SupportSQLiteStatement;

import support.SqlStatement;

import text.TextUtils2;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import util.Views;

public final class FavoritesDialog {
    /**
     * The dialog constructor stores the activity, the title message and the callback in host,
     * source and target, and the inflated view binding in extra; buildRequest and
     * createMediaSource read the same slots as quite different types.
     */
    public Object host;
    public Object source;
    public Object target;
    public Object helper;
    public Object extra;

    /**
     * Inflates the delete-with-remember layout, binds its five views, shows the message as the
     * title text, passes the root view and builder to mg1.j0 together with a ViewIntListener
     * holding this instance, and sets listeners on both buttons.
     */
    public FavoritesDialog(BaseActivity activity, String message, Function1<Object, ?> callback) {
        ve1.g(activity, "activity");
        this.host = activity;
        this.source = message;
        this.target = callback;
        View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_delete_with_remember2, null, false);
        // id tracks the view being looked up; each lookup is nested inside the previous one's null
        // check, so when one is missing control falls out to the exception with id still naming
        // that view.
        int id = R.id.cancel_button;
        Button button = (Button) Views.findById(inflate, R.id.cancel_button);
        if (button != null) {
            id = R.id.confirm_button;
            Button button2 = (Button) Views.findById(inflate, R.id.confirm_button);
            if (button2 != null) {
                id = R.id.delete_remember_checkbox;
                CheckBox checkBox = (CheckBox) Views.findById(inflate, R.id.delete_remember_checkbox);
                if (checkBox != null) {
                    id = R.id.delete_remember_holder;
                    RelativeLayout relativeLayout = (RelativeLayout) Views.findById(inflate, R.id.delete_remember_holder);
                    if (relativeLayout != null) {
                        id = R.id.delete_remember_title;
                        TextView textView = (TextView) Views.findById(inflate, R.id.delete_remember_title);
                        if (textView != null) {
                            // The binding is built only after all five views are found, and is
                            // kept in extra, where the listener setup below reads the buttons back
                            // from it.
                            this.extra = new DialogDeleteWithRemember2Binding((LinearLayout) inflate, button, button2, checkBox, relativeLayout, textView);
                            textView.setText((String) this.source);
                            AlertDialog.Builder builder = new AlertDialog.Builder((Activity) this.host);
                            Activity owner = (Activity) this.host;
                            LinearLayout linearLayout = ((DialogDeleteWithRemember2Binding) this.extra).getRoot();
                            ve1.f(linearLayout, "binding.root");
                            mg1.j0(owner, linearLayout, builder, 0, null, false, new ViewIntListener(11, this), 28);
                            ((Button) ((DialogDeleteWithRemember2Binding) this.extra).cancelButton).setOnClickListener(new ButtonClickListener(this, 0));
                            ((Button) ((DialogDeleteWithRemember2Binding) this.extra).confirmButton).setOnClickListener(new ButtonClickListener(this, 1));
                            // Returning here on success skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if the checkbox is absent, id is
        // R.id.delete_remember_checkbox and the message ends with that id's full resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves all five slots null; the create-folder role fills them through the setters below
     * before use.
     */
    public FavoritesDialog() {
    }

    /*
     * The create-folder role (TopMenuHandler) names the five fields account (host: the activity),
     * fileRequest (source: the parent path), pendingPath (target), statements (helper: told the new
     * folder's path) and binding (extra: run once it is made).
     */
    public final Object getAccount() {
        return host;
    }

    public final void setAccount(Object value) {
        host = value;
    }

    public final Object getFileRequest() {
        return source;
    }

    public final void setFileRequest(Object value) {
        source = value;
    }

    public final Object getPendingPath() {
        return target;
    }

    public final void setPendingPath(Object value) {
        target = value;
    }

    public final Object getStatements() {
        return helper;
    }

    public final void setStatements(Object value) {
        helper = value;
    }

    public final Object getBinding() {
        return extra;
    }

    public final void setBinding(Object value) {
        extra = value;
    }

    /**
     * Casts the slots in order to account, scope set, two strings and sign-in options; the
     * FavoritesDialog(5) constructor fills only extra with SignInOptions.DEFAULT, so the other
     * four are passed as null unless set first.
     */
    public final ClientConfig buildRequest() {
        return new ClientConfig((Account) this.host, (ScopeSet) this.source, (String) this.target, (String) this.helper, (SignInOptions) this.extra);
    }

    /**
     * Builds a DRM session manager from config. helper, when set, is the data source factory for
     * license requests; otherwise a new HttpSourceFactory is made with extra as its user agent, so
     * on that path extra must hold a String or null.
     */
    public final SessionManager createMediaSource(DrmConfig config) {
        String str;
        DataSource.Factory factory = (DataSource.Factory) this.helper;
        if (factory == null) {
            HttpSourceFactory httpFactory = new HttpSourceFactory();
            factory = httpFactory;
            httpFactory.userAgent = (String) this.extra;
        }
        Uri uri = config.licenseUri;
        // A missing license URI passes a null URL to the callback instead of failing here.
        if (uri == null) {
            str = null;
        } else {
            str = uri.toString();
        }
        HttpDrmCallback drmCallback = new HttpDrmCallback(str, config.forceDefaultUri, factory);
        // Copies every config header into the callback's request properties, locking that map
        // around each put.
        Iterator iterator = config.headers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // getClass() throws NullPointerException for a null header name or value before that
            // entry is stored; entries copied earlier stay in the map.
            key.getClass();
            value.getClass();
            synchronized (((Map) drmCallback.requestProperties)) {
                ((Map) drmCallback.requestProperties).put(key, value);
            }
        }
        HashMap hashMap = new HashMap();
        UUID defaultUuid = CommonIds.DEFAULT_UUID;
        DefaultLoadErrorHandlingPolicy errorPolicy = new DefaultLoadErrorHandlingPolicy(0);
        UUID uuid = config.uuid;
        ExoMediaDrm.Provider drmProvider = FrameworkMediaDrm.DEFAULT_PROVIDER;
        // A null config.uuid throws NullPointerException here, before the manager is built.
        uuid.getClass();
        boolean multiSession = config.multiSession;
        boolean playClear = config.playClear;
        // valid is true only for track types 2 and 1, and each result goes to d_2.j; for example,
        // types {2, 1} pass true twice, while a type 3 passes false.
        int[] trackTypes = mp0.G(config.trackTypes);
        for (int type : trackTypes) {
            boolean valid = true;
            if (type != 2 && type != 1) {
                valid = false;
            }
            com.bumptech.glide.d_2.j(valid);
        }
        // The manager gets its own clone, so later changes to trackTypes do not reach it.
        int[] trackTypesCopy = (int[]) trackTypes.clone();
        SessionManager manager = new SessionManager(uuid, drmProvider, drmCallback, hashMap, multiSession, trackTypesCopy, playClear, errorPolicy, 300000L);
        byte[] keySetId = config.keySetId;
        byte[] keySetIdCopy = null;
        // A null keySetId leaves the offline key set id null; otherwise the manager keeps its own
        // copy of the bytes.
        if (keySetId != null) {
            keySetIdCopy = Arrays.copyOf(keySetId, keySetId.length);
        }
        // Whether the manager has no sessions yet goes to d_2.l; mode and the offline key set id
        // are set only after that.
        com.bumptech.glide.d_2.l(manager.sessions.isEmpty());
        manager.mode = 0;
        manager.offlineKeySetId = keySetIdCopy;
        return manager;
    }

    /**
     * Deletes favorites rows whose full_path matches path ignoring case, using the statement in
     * helper. A null path binds SQL NULL, and an = comparison with NULL matches no row.
     */
    public final void deleteByPath(String path) {
        Database database = (Database) this.host;
        database.checkNotMainThread();
        SqlStatement sqlStatement = (SqlStatement) this.helper;
        SupportSQLiteStatement statement = sqlStatement.obtain();
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        // markSuccessful is reached only when execute returns; the finally block always ends the
        // transaction and hands the statement back to sqlStatement, even after a failure.
        database.beginTransaction();
        try {
            statement.execute();
            database.markSuccessful();
        } finally {
            database.endTransaction();
            sqlStatement.release(statement);
        }
    }

    public final ArrayList getFavoritePaths() {
        String path;
        // Only favorites whose path has a media row with deleted_ts 0 are returned; a favorite
        // with no media row, or with a non-zero deleted_ts, is left out. If several media rows
        // share a path, the inner join yields that path once per row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT favorites.full_path FROM favorites INNER JOIN media ON favorites.full_path = media.full_path WHERE media.deleted_ts = 0", 0);
        Database database = (Database) this.host;
        database.checkNotMainThread();
        Cursor cursor = com.bumptech.glide.c_2.b0(database, query);
        try {
            // Sized to the row count; a NULL full_path is added as null, not skipped.
            ArrayList paths = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(0)) {
                    path = null;
                } else {
                    path = cursor.getString(0);
                }
                paths.add(path);
            }
            return paths;
        } finally {
            // Closes the cursor and releases the pooled query even when reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts entry through the insertion adapter in source within one transaction; conflict
     * handling lies with that adapter.
     */
    public final void insertEntity(Favorite entry) {
        Database database = (Database) this.host;
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.source).insert(entry);
            database.markSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns true only when the first matching row, compared ignoring case, has a non-zero id: no
     * matching row gives false, and so does a row whose id reads as 0. A null path binds NULL and
     * so matches nothing.
     */
    public final boolean isFavorite(String path) {
        boolean found = true;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM favorites WHERE full_path = ? COLLATE NOCASE", 1);
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        Database database = (Database) this.host;
        database.checkNotMainThread();
        Cursor cursor = com.bumptech.glide.c_2.b0(database, query);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) == 0) {
                    found = false;
                }
            } else {
                found = false;
            }
            return found;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Passes path, after TextUtils2.trimEnd with '/', to the callback in extra, then dismisses
     * dialog; the callback runs before the dismiss.
     */
    public final void onConfirm(AlertDialog dialog, String path) {
        ((ValueCallback) this.extra).onResult(TextUtils2.trimEnd(path, '/'));
        dialog.dismiss();
    }

    /**
     * Runs the statement in target with four parameters in order. With the DAO constructor that is
     * the UPDATE OR REPLACE, so first is the new filename, second the new full path, third the
     * parent path and fourth the old path matched in WHERE.
     */
    public final void insertRecord(String first, String second, String third, String fourth) {
        Database database = (Database) this.host;
        database.checkNotMainThread();
        SqlStatement sqlStatement = (SqlStatement) this.target;
        SupportSQLiteStatement statement = sqlStatement.obtain();
        // first and third must be non-null: only second and fourth have a branch that binds SQL
        // NULL.
        statement.bindString(1, first);
        if (second == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, second);
        }
        statement.bindString(3, third);
        if (fourth == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fourth);
        }
        // Same transaction pattern as deleteByPath: success is marked only after execute returns,
        // and the statement is always released.
        database.beginTransaction();
        try {
            statement.execute();
            database.markSuccessful();
        } finally {
            database.endTransaction();
            sqlStatement.release(statement);
        }
    }

    /**
     * The favourite at oldPath now lives at path, named name in folder parent (a folder rename);
     * the rename statement takes the name first.
     */
    public final void updateFavorite(String path, String name, String parent, String oldPath) {
        // For example, moving /a/x.jpg to /b/x.jpg binds name x.jpg, full path /b/x.jpg and parent
        // /b, and finds the existing row by /a/x.jpg ignoring case.
        insertRecord(name, path, parent, oldPath);
    }

    /**
     * Mode 5 sets only extra, to SignInOptions.DEFAULT for buildRequest; any other mode sets only
     * host, to a plain new Object, and leaves the other slots null.
     */
    public FavoritesDialog(int mode) {
        if (mode != 5) {
            this.host = new Object();
            return;
        }
        this.extra = SignInOptions.DEFAULT;
    }

    /**
     * The favorites DAO: source inserts Favorite rows (insertEntity), target renames a favorite
     * (insertRecord), helper deletes one by path (deleteByPath).
     */
    public FavoritesDialog(Database database) {
        // host must be the Database the statements are built on, since every DAO method checks the
        // thread and runs its transaction on host.
        this.host = database;
        this.source = new MediaSourceRequest(this, database, MediaSourceRequest.FAVORITES);
        // Query type 0 gives the UPDATE OR REPLACE used by insertRecord, and type 1 the
        // case-insensitive single-path DELETE used by deleteByPath.
        this.target = new FavoriteSqlQuery(database, 0);
        this.helper = new FavoriteSqlQuery(database, 1);
    }
}
