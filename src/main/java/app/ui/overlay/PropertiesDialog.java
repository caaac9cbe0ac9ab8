/*
 * Shows a properties dialog of label and value rows for one path or several, and also holds
 * overlay-session logic that binds a connection, opens sessions and reports errors. The Object
 * fields are cast to different types by the two halves. In the dialog constructors they are the
 * activity, inflater, Resources, row container and binding. In the overlay methods they are a
 * connection, a token string, a web view, an app id or ClientKey, and a CallbackHelper or
 * ClientManager. Each constructor adds rows through addProperty, queues slow work behind
 * placeholder rows, then shows a SheetDialog.
 */
package app.ui.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import callbacks.ConnectionFailedRunnable;

import client.AdsConfig;

import app.client.ServiceClient;
import app.client.ConnectionFailedListener;

import com.google.android.gms.internal.ads.av0;
import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.dv0;
import com.google.android.gms.internal.ads.kv0;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.ov0;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.pv0;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.ve1;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.xu0;
import com.google.android.gms.internal.ads.yu0;
import com.google.android.gms.internal.ads.zu0;

import app.status.ConnectResult;

import app.compat.Drawables;

import connection.ClientHolder;
import connection.ClientKey;
import connection.ClientManager;

import core.AppContext;

import app.ui.DialogPropertiesBinding;

import app.sheet.SheetDialog;

import exif.ExifData;

import format.Formatters;

import handlers.CallbackHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import logging.AdLogger;

import photogallery.photo.gallery.professional.models.AlbumInfo;

import photogallery.photo.gallery.professional.R;

import runnables.PostRunnable;

import app.actions.PathUtils;

import tasks.CompletionSource;

import kotlin.text.Regex;
import text.TextUtils2;

import theming.ThemeUtils;

import app.sort.MainThreadRunner;

import app.callbacks.BackgroundTaskLambda;
import app.callbacks.BaseActivity;
import app.callbacks.ClickHandler;
import app.callbacks.DismissClickListener;
import app.callbacks.GalleryTask;
import app.callbacks.ViewLongClickListener;

import app.helpers.AppUtils;

import ui.ViewUtils;

public final class PropertiesDialog implements ConnectionFailedListener {

    //region Fields

    // Shared by the properties dialog and the overlay session code.
    public boolean bound;
    /**
     * Holds the host activity in the dialog constructors and the b8_2 connection once
     * bindOverlayService has run.
     */
    public Object activity;
    /**
     * LayoutInflater for rows in the dialog; buildSessionRequest casts it to a String and reads it
     * as the session token.
     */
    public Object inflater;
    /**
     * Resources for row labels in the dialog; showOverlay replaces it with the ad web view, and
     * reportError posts onError only while it is non-null.
     */
    public Object mResources;
    /**
     * Row container used by addProperty; the overlay code stores the app id string here, and
     * handleSignInFailure uses it as a ClientKey.
     */
    public Object mPropertyView;

    /**
     * DialogPropertiesBinding in the dialog; showOverlay and bindOverlayService store a
     * CallbackHelper here, while onConnectionFailed and handleSignInFailure cast it to
     * ClientManager.
     */
    public Object dialogView;

    //endregion

    public PropertiesDialog(int mode) {
        // Mode 2 skips the resets. Because new fields already start null and false, both branches
        // leave the same state, which the other constructors then fill.
        if (mode != 2) {
            mResources = null;
            bound = false;
            inflater = null;
            activity = null;
            mPropertyView = null;
            return;
        }
    }

    public PropertiesDialog(BaseActivity activity, ArrayList paths, boolean showUrls) {
        this(2);
        this.activity = activity;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        this.inflater = layoutInflater;
        Resources resources = activity.getResources();
        this.mResources = resources;

        DialogPropertiesBinding inflate = DialogPropertiesBinding.inflate(layoutInflater);
        this.dialogView = inflate;
        this.bound = showUrls;

        LinearLayout linearLayout = (LinearLayout) inflate.propertiesHolder;
        this.mPropertyView = linearLayout;

        // Each path becomes an AlbumInfo with its name from c_2.y and a directory check. The
        // remaining arguments are fixed at 0, 0L, 0L and 120.
        ArrayList destination = new ArrayList<>(paths.size());
        Iterator iterator = paths.iterator();

        while (true) {
            if (!iterator.hasNext()) {
                break;
            }

            else {
                String path = (String) iterator.next();
                String fileName = com.bumptech.glide.c_2.y(path);
                boolean isFolder = PathUtils.isDirectory(activity, path);
                AlbumInfo albumInfo = new AlbumInfo(path, fileName, isFolder, 0, 0L, 0L, 120);
                destination.add(albumInfo);
                continue;
            }
        }

        ArrayList<AlbumInfo> items = (ArrayList) destination;

        // paths must not be empty, or items.get(0) throws IndexOutOfBoundsException. Every item's
        // c_2.F value must pass the ve1.c comparison with the previous one; otherwise the loop
        // stops and the Path row is left out.
        String firstParent = com.bumptech.glide.c_2.F(((AlbumInfo) items.get(0)).path);
        Iterator iterator2 = items.iterator();
        boolean isSameDirectory = true;

        while (true) {
            if (!iterator2.hasNext()) {
                break;
            }

            else {
                String currentParent = com.bumptech.glide.c_2.F(((AlbumInfo) iterator2.next()).path);

                if (!ve1.c(currentParent, firstParent)) {
                    isSameDirectory = false;
                    break;
                }
                firstParent = currentParent;
            }
        }

        // One AlbumInfo is added per path, so paths.size() matches the number of items.
        addProperty(R.string.items_selected, 0, String.valueOf(paths.size()));

        if (isSameDirectory)
            addProperty(R.string.path, 0, com.bumptech.glide.c_2.F(((AlbumInfo) items.get(0)).path));

        // Size and file count start as an ellipsis. These are the only rows here given ids,
        // properties_size and properties_file_count.
        addProperty(R.string.size, R.id.properties_size, "…");
        addProperty(R.string.files_count, R.id.properties_file_count, "…");

        // Queued after the placeholder rows exist, with the items, activity, showUrls and this
        // dialog.
        MainThreadRunner.execute(new BackgroundTaskLambda((ArrayList) items, activity, showUrls, this, 1));

        Activity activity1 = (Activity) this.activity;
        SheetDialog builder = new SheetDialog(activity1, R.style.CustomPropertiesDialogStyle);
        DialogPropertiesBinding dialogView = (DialogPropertiesBinding) this.dialogView;

        builder.setContentView(dialogView.getRoot());

        Window window = builder.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the window adds no background of its own behind the
            // content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        DialogPropertiesBinding dialogView2 = (DialogPropertiesBinding) this.dialogView;
        ((Button) dialogView2.customPropertiesButton).setOnClickListener(new DismissClickListener(builder, 3));
        builder.show();
    }

    /**
     * Work is posted to the ClientManager's handler rather than done here, so dialogView must hold
     * a ClientManager when this runs; the runnable gets this, 25 and the status.
     */
    @Override
    public final void onConnectionFailed(ConnectResult connectionStatus) {
        ((ClientManager) dialogView).handler.post(new ConnectionFailedRunnable(this, 25, connectionStatus));
    }

    public PropertiesDialog(Activity activity, String path, boolean showUrls) {
        this(2);
        boolean exists = PathUtils.exists(activity, path, null);

        if (!exists && !TextUtils2.startsWith(path, "content://", false)) {
            String format = activity.getString(R.string.source_file_doesnt_exist);
            // Arrays.copyOf only supplies a one-element array holding the path as the single
            // format argument.
            String message = String.format(format, Arrays.copyOf(new Object[]{path}, 1));
            AppUtils.showToast(activity, message, null, Drawables.getDrawable(activity, R.drawable.bg_toast_red), false);
            return;
        }

        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        this.inflater = inflater;
        Resources resources = activity.getResources();
        this.mResources = resources;

        DialogPropertiesBinding inflate = DialogPropertiesBinding.inflate(inflater);
        this.dialogView = inflate;
        this.bound = showUrls;

        LinearLayout linearLayout = (LinearLayout) inflate.propertiesHolder;
        this.mPropertyView = linearLayout;

        long lastModified = 0L;
        String fileName = com.bumptech.glide.c_2.y(path);
        boolean isDirectory = PathUtils.isDirectory(activity, path);
        // Both time arguments are 0. Folder times come from getLastModified below, and a file's
        // time row starts as a placeholder.
        AlbumInfo newAlbum = new AlbumInfo(path, fileName, isDirectory, 0, lastModified, lastModified, 120);
        addProperty(R.string.name, 0, newAlbum.name);
        String childPath = newAlbum.path;
        String parentPath = com.bumptech.glide.c_2.F(childPath);
        addProperty(R.string.path, 0, parentPath);
        addProperty(R.string.size, R.id.properties_size, "…");
        // The size row with id properties_size exists before GalleryTask is queued with the album,
        // this dialog and the path.
        MainThreadRunner.execute(new GalleryTask(newAlbum, this, path, 7));

        Activity context1;

        // Folders get only a file-count placeholder here. A file gets rows from the first of the
        // c_2.O, c_2.K and c_2.W checks that passes, and no media rows if none passes.
        if (newAlbum.isFolder)
            addProperty(R.string.files_count, R.id.properties_file_count, "…");

        else if (com.bumptech.glide.c_2.O(childPath)) {
            context1 = activity;

            // Resolution and duration rows are added only when the helper returns non-null, so
            // unreadable media simply lack those rows.
            Point point = AppUtils.getResolution(context1, childPath);
            if (point != null) {
                String formattedResolution = Formatters.formatResolution(point);
                addProperty(R.string.resolution, 0, formattedResolution);
            }
        }

        else if (com.bumptech.glide.c_2.K(childPath)) {
            context1 = activity;

            Integer duration = AppUtils.getDuration(context1, childPath);
            if (duration != null) {
                String durationString = com.bumptech.glide.d_2.w(duration);
                if (durationString != null) {
                    addProperty(R.string.duration, 0, durationString);
                }
            }

            Context context2 = activity;

            String song_title = null;
            boolean readFromCursor = false;
            String[] projection = new String[] { "title" };
            Uri uri = PathUtils.getContentUri(context2, childPath);
            String selection = TextUtils2.startsWith(childPath, "content://", false) ? "_id = ?" : "_data = ?";
            String[] selectionArgs = TextUtils2.startsWith(childPath, "content://", false) ? new String[]{ TextUtils2.substringAfterLast(childPath, "/") } : new String[]{childPath};

            // Prefer the media store title; the file's own metadata is the fallback.
            try {
                // Any exception from the query is swallowed below, which leaves readFromCursor
                // false so the retriever fallback runs.
                Cursor cursor = context2.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                if (cursor != null) {
                    String cursorTitle = null;
                    boolean hasRow;
                    try {
                        hasRow = cursor.moveToFirst();
                        if (hasRow) {
                            cursorTitle = mg1.G(cursor, "title");
                        }
                    } catch (Throwable error) {
                        // ve1.h gets the error before it is rethrown, and gets null after a normal
                        // read, so it is called on both paths.
                        ve1.h(cursor, error);
                        throw error;
                    }
                    ve1.h(cursor, null);
                    // Once a row exists, the cursor's title is used even when it is null, and the
                    // retriever is not tried.
                    if (hasRow) {
                        song_title = cursorTitle;
                        readFromCursor = true;
                    }
                }
            } catch (Exception e) {
            }

            // Reached when the query threw, returned null or found no row. Any failure here,
            // including from setDataSource, leaves the title null.
            if (!readFromCursor) {
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(childPath);
                        song_title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                    } finally {
                        try {
                            // Running release in finally frees the retriever even when
                            // setDataSource or extraction throws; a failure in release itself is
                            // ignored.
                            retriever.release();
                        } catch (Exception releaseError) {
                        }
                    }
                } catch (Exception e) {
                    song_title = null;
                }
            }

            // Title, artist and album rows are each skipped when their value is null.
            if (song_title != null) {
                addProperty(R.string.song_title, 0, song_title);
            }
            Activity context3 = activity;
            String artist1 = newAlbum.getArtist(context3);
            if (artist1 != null) {
                addProperty(R.string.artist, 0, artist1);
            }
            Activity context4 = activity;
            String albumTitle = newAlbum.getAlbum(context4);
            if (albumTitle != null) {
                addProperty(R.string.album, 0, albumTitle);
            }
        }

        else if (com.bumptech.glide.c_2.W(childPath)) {
            // This branch adds duration, resolution, artist and album, each only when its value is
            // non-null.
            context1 = activity;

            Integer duration = AppUtils.getDuration(context1, childPath);
            if (duration != null) {
                String durationString = com.bumptech.glide.d_2.w(duration);
                if (durationString != null) {
                    addProperty(R.string.duration, 0, durationString);
                }
            }

            context1 = activity;
            Point point = AppUtils.getResolution(context1, childPath);

            if (point != null) {
                String formattedResolution = Formatters.formatResolution(point);
                addProperty(R.string.resolution, 0, formattedResolution);
            }

            context1 = activity;
            String artist1 = newAlbum.getArtist(context1);
            if (artist1 != null) {
                addProperty(R.string.artist, 0, artist1);
            }
            context1 = activity;
            String albumTitle = newAlbum.getAlbum(context1);
            if (albumTitle != null) {
                addProperty(R.string.album, 0, albumTitle);
            }
        }

        // Folders get a formatted date at once. Files get a placeholder row with id
        // properties_last_modified, then the EXIF rows.
        if (newAlbum.isFolder) {
            context1 = activity;
            long lastModified1 = newAlbum.getLastModified(context1);

            Activity context5 = activity;
            String formattedDate = ViewUtils.formatDate(lastModified1, context5, null, null);
            addProperty(R.string.last_modified, 0, formattedDate);
        }

        else {
            addProperty(R.string.last_modified, R.id.properties_last_modified, "…");
            try {
                context1 = activity;
                // Any exception from addFileMetadata shows an error toast; rows already added
                // stay, and the dialog is still shown.
                this.addFileMetadata(context1, path);
            } catch (Exception e) {
                context1 = activity;
                AppUtils.showErrorToast(context1, e);
            }
        }

        Activity context2 = activity;

        SheetDialog builder = new SheetDialog(context2, R.style.CustomPropertiesDialogStyle);
        DialogPropertiesBinding dialogView = (DialogPropertiesBinding) this.dialogView;
        builder.setContentView(dialogView.getRoot());

        Window window = builder.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        DialogPropertiesBinding dialogView2 = (DialogPropertiesBinding) this.dialogView;
        ((Button) dialogView2.customPropertiesButton).setOnClickListener(new DismissClickListener(builder, 2));
        builder.show();
    }

    /**
     * Builds ExifData by one of four routes, then adds date taken, camera and EXIF rows for each
     * non-empty string from op0.
     */
    public final void addFileMetadata(Activity activity, String path) throws java.io.IOException {
        Regex pattern = MainThreadRunner.pattern;
        ExifData exifData;
        if (PathUtils.needsStreamAccess(activity, path)) {
            boolean debug = ExifData.debug;
            // Only this route casts activity to BaseActivity, so callers that reach it must pass
            // one.
            try (InputStream stream = PathUtils.openInputStream((BaseActivity) activity, path)) {
                ve1.d(stream);
                exifData = new ExifData(stream);
            }
        } else if (TextUtils2.startsWith(path, "content://", false)) {
            try (InputStream stream = activity.getContentResolver().openInputStream(Uri.parse(path))) {
                boolean debug = ExifData.debug;
                ve1.d(stream);
                exifData = new ExifData(stream);
            } catch (Exception e) {
                return;
            }
        } else if (PathUtils.needsDocumentAccess(activity, path)) {
            try (InputStream stream = activity.getContentResolver().openInputStream(PathUtils.getDocumentUri(activity, path))) {
                boolean debug = ExifData.debug;
                ve1.d(stream);
                exifData = new ExifData(stream);
            } catch (Exception e) {
                return;
            }
        } else {
            // Plain paths are read directly, and exceptions from this constructor propagate to the
            // caller.
            exifData = new ExifData(path);
        }
        // The op0 results are checked with length(), so they must be non-null; an empty string
        // adds no row.
        String dateTaken = op0.y(exifData, activity);
        if (dateTaken.length() > 0) {
            addProperty(R.string.date_taken, 0, dateTaken);
        }
        String camera = op0.x(exifData);
        if (camera.length() > 0) {
            addProperty(R.string.camera, 0, camera);
        }
        String exifSummary = op0.z(exifData);
        if (exifSummary.length() > 0) {
            addProperty(R.string.exif, 0, exifSummary);
        }
    }

    /**
     * Adds one row to the container; a null value adds nothing and inflates nothing.
     */
    public final void addProperty(int labelId, int viewId, String value) {
        if (value == null) {
            return;
        }
        LayoutInflater layoutInflater = (LayoutInflater) this.inflater;
        ViewGroup propertyView = (ViewGroup) this.mPropertyView;
        // The row is inflated against the container without attaching it, so it gets the
        // container's layout params but is added only after both text views are found.
        View view = layoutInflater.inflate(R.layout.item_property, propertyView, false);
        LinearLayout layout = (LinearLayout) view;
        // missingId tracks which lookup failed. If the label is found but the value is not, it
        // becomes property_value, and the exception below names that id.
        int missingId = R.id.property_label;
        TextView labelView = (TextView) ViewUtils.findChildView(view, R.id.property_label);
        if (labelView != null) {
            missingId = R.id.property_value;
            TextView valueView = (TextView) ViewUtils.findChildView(view, R.id.property_value);
            if (valueView != null) {
                DialogPropertiesBinding binding = new DialogPropertiesBinding(layout, layout, labelView, valueView, 2);
                valueView.setTextColor(ThemeUtils.getTextColor((Activity) activity));
                labelView.setTextColor(ThemeUtils.getTextColor((Activity) activity));
                labelView.setText(((Resources) mResources).getString(labelId));
                valueView.setText(value);
                ((ViewGroup) this.mPropertyView).addView(binding.getRoot());
                // Every row gets a long-click handler with its binding; only the GPS coordinates
                // row also reacts to a plain click, receiving its value.
                binding.getRoot().setOnLongClickListener(new ViewLongClickListener(this, 2, binding));
                if (labelId == R.string.gps_coordinates) {
                    binding.getRoot().setOnClickListener(new ClickHandler(this, 6, value));
                }
                // A viewId of 0 means no id, which leaves the row's id as inflated.
                if (viewId != 0) {
                    binding.getRoot().setId(viewId);
                }
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showOverlay(bu adWebView, xu0 overlayRequest) {
        String message;
        String action;

        // A null web view is reported as an error, and nothing else happens.
        if (adWebView == null) {
            message = "adWebview missing";
            action = "onLMDShow";
        } else {
            // From here on, reportError can post onError events, since mResources is non-null.
            this.mResources = adWebView;

            // An earlier bind is reused. Otherwise bindOverlayService must succeed, or the
            // not-bound error below is reported.
            if (this.bound || this.bindOverlayService(adWebView.getContext())) {
                sd fallbackKey = wd.z9;
                boolean fallbackEnabled = (Boolean) AdsConfig.instance.flags.get(fallbackKey);
                String appId = overlayRequest.b;
                // With the flag on, the app id is kept for buildSessionRequest; with it off, the
                // field keeps its previous value.
                if (fallbackEnabled) {
                    this.mPropertyView = appId;
                }

                // The CallbackHelper is created once and then reused; bindOverlayService creates
                // it the same way.
                if (dialogView == null) {
                    dialogView = new CallbackHelper(28, this);
                }

                b8_2 playStoreConnection = (b8_2) this.activity;
                // A null connection ends the call with nothing reported. A null lmdSession is only
                // logged, and a null appId delivers a yu0 with 8160 to the callback. Otherwise one
                // CompletionSource is shared by av0 and kv0, and kv0 is posted through
                // lmdSession.a().
                if (playStoreConnection != null) {
                    CallbackHelper callbackHelper = (CallbackHelper) dialogView;
                    dv0 lmdClient = (dv0) playStoreConnection.b;

                    p_2 logger = dv0.c;
                    ov0 lmdSession = lmdClient.a;
                    if (lmdSession == null) {
                        logger.c("error: %s", "Play Store not found.");
                    } else if (appId == null) {
                        logger.c("Failed to convert OverlayDisplayShowRequest when to create a new session: appId cannot be null.");
                        callbackHelper.deliver(new yu0(8160, null));
                    } else {
                        CompletionSource tcs = new CompletionSource();
                        av0 sessionCallback = new av0(lmdClient, tcs, overlayRequest, callbackHelper, tcs, 0);
                        kv0 sessionRunnable = new kv0(lmdSession, tcs, tcs, sessionCallback);
                        lmdSession.a().post(sessionRunnable);
                    }
                }
                // Returning here skips reportError, because each failure above was already handled
                // in its branch.
                return;
            }
            message = "LMDOverlay not bound";
            action = "on_play_store_bind";
        }
        reportError(message, action);
    }

    /**
     * Being synchronized keeps concurrent callers from interleaving the writes to activity,
     * dialogView and bound. When pv0.a is false it returns false and changes nothing.
     */
    public final synchronized boolean bindOverlayService(Context context) {
        if (!pv0.a(context)) {
            return false;
        }
        try {
            Context applicationContext = context.getApplicationContext();
            // The application context is used when there is one; otherwise the given context is
            // used.
            dv0 client = new dv0(applicationContext != null ? applicationContext : context);
            b8_2 playStoreConnection = new b8_2(26, client);
            this.activity = playStoreConnection;
        } catch (NullPointerException e) {
            AdLogger.error("Error connecting LMD Overlay service");
            AppContext.instance.runtime.reportException("LastMileDeliveryOverlay.bindLastMileDeliveryService", e);
        }

        // A false result also clears bound, so the next showOverlay tries to bind again.
        if (this.activity == null) {
            this.bound = false;
            return false;
        }

        if (dialogView == null) {
            dialogView = new CallbackHelper(28, this);
        }

        this.bound = true;
        return true;
    }

    /**
     * Always logs the message. The onError event with message and action keys is posted only while
     * mResources is non-null.
     */
    public final void reportError(String message, String action) {
        AdLogger.error(message);

        if (this.mResources != null) {
            HashMap map = new HashMap<>();
            map.put("message", message);
            map.put("action", action);
            this.postMessage("onError", map);
        }
    }

    public final void postMessage(String eventType, HashMap map) {
        // The event type and map are wrapped in a PostRunnable together with this dialog and
        // handed to rr.e.execute.
        rr.e.execute(new PostRunnable(this, eventType, map, 5, 0));
    }

    public final void handleSignInFailure(ConnectResult connectionStatus) {
        // dialogView must hold a ClientManager and mPropertyView a ClientKey here; a key with no
        // holder does nothing.
        ClientHolder holder = (ClientHolder) ((ClientManager) dialogView).clients.get((ClientKey) mPropertyView);

        if (holder != null) {
            AppUtils.checkHandlerThread(holder.manager.handler);
            ServiceClient client = holder.client;
            String clientName = client.getClass().getName();
            String resultString = String.valueOf(connectionStatus);
            // The capacity of 25 covers the fixed text: "onSignInFailed for " is 19 characters and
            // " with " is 6. The holder's failure handling runs after the disconnect.
            client.disconnect(new StringBuilder(clientName.length() + 25 + resultString.length()).append("onSignInFailed for ").append(clientName).append(" with ").append(resultString).toString());
            holder.handleConnectionFailure(connectionStatus, null);
        }
    }

    /**
     * Sets at most one of the two values. With the flag on and a non-empty app id, it returns
     * zu0(null, appId). Otherwise a non-null token string in inflater gives zu0(token, null), and
     * with neither the error is reported and zu0(null, null) is returned.
     */
    public final zu0 buildSessionRequest() {
        String sessionToken = null;
        String appID;

        sd fallbackKey = wd.z9;
        boolean fallbackEnabled = (Boolean) AdsConfig.instance.flags.get(fallbackKey);
        if (fallbackEnabled && !TextUtils.isEmpty((String) this.mPropertyView)) {
            appID = (String) this.mPropertyView;
        } else {
            String token = (String) this.inflater;
            if (token != null) {
                sessionToken = token;
                appID = null;
            } else {
                reportError("Missing session token and/or appId", "onLMDupdate");
                appID = null;
            }
        }

        return new zu0(sessionToken, appID);
    }

    /**
     * Leaves every field at its default: null, and bound false.
     */
    public PropertiesDialog() {}
}
