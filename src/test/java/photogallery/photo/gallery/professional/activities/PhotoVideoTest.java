package photogallery.photo.gallery.professional.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.Menu;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import photogallery.photo.gallery.professional.AppTests;
import photogallery.photo.gallery.professional.DataTest;
import photogallery.photo.gallery.professional.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoVideoTest {

    /** Another app's provider serving the files under external storage by their names. */
    public static class SenderProvider extends ContentProvider {
        /**
         * Only the last path segment counts, so every path above it is ignored. The content URIs
         * in the tests and the "uri" handed to call() therefore all resolve directly under the
         * external storage root.
         */
        File file(Uri uri) {
            return new File(Environment.getExternalStorageDirectory(), uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Projection, selection and sort are ignored. Every query returns the same three
            // columns and exactly one row: the file's name, its byte length and its modification
            // time, read when the query runs.
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, "last_modified"});
            cursor.addRow(new Object[]{file(uri).getName(), file(uri).length(), file(uri).lastModified()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // The type is chosen by extension alone: .mp4 gives video/mp4, and anything else gives
            // image/png, including the sent.jpg of the second test.
            return uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/png";
        }

        /** A documents provider's rename: the file takes the new name. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The method name and arg are not looked at. The file behind the "uri" parcelable is
            // renamed to the "_display_name" string within the storage root, and an empty Bundle
            // is returned. The unhide check below expects beach_image.png to exist afterwards.
            file(extras.getParcelable("uri")).renameTo(new File(Environment.getExternalStorageDirectory(), extras.getString("_display_name")));
            return new Bundle();
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // insert, delete and update change nothing: they return null or 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Carrying both annotations makes AppTests.endProcess run before each test as well as after
     * it.
     */
    @Before
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    static Activity view(Class<? extends Activity> entry, Uri uri, String type) {
        // setDataAndType sets both values together, because Intent.setData on its own clears the
        // type. setClass pins the intent to the entry class so Robolectric can build it. setup()
        // takes the activity through create, start and resume before it is returned.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).setClass(RuntimeEnvironment.getApplication(), entry);
        return Robolectric.buildActivity(entry, intent).setup().get();
    }

    @Test
    public void aSentPictureShowsWithItsMenuAndActionsAndASentVideoPlays() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), ".beach_image.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildContentProvider(SenderProvider.class).create("sender.files");
        Uri uri = Uri.parse("content://sender.files/.beach_image.png");

        PhotoVideoActivity viewer = (PhotoVideoActivity) view(PhotoActivity.class, uri, "image/png");
        assertEquals(".beach_image.png", viewer.getBinding().fragmentViewerToolbar.getTitle().toString());
        assertNotNull(viewer.getBinding().photoView.getDrawable());
        // a hidden file (leading dot) offers to unhide
        assertTrue(viewer.getBinding().fragmentViewerToolbar.getMenu().findItem(R.id.menu_remove_hidden).isVisible());

        viewer.getBinding().bottomActions.bottomShare.performClick();
        // Share goes through a chooser. The ACTION_SEND intent is nested in the chooser's
        // EXTRA_INTENT, and its stream is the incoming content URI unchanged.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // the menu opens with, edits, sets as, shows the properties and unhides
        Menu menu = viewer.getBinding().fragmentViewerToolbar.getMenu();
        menu.performIdentifierAction(R.id.menu_open_with, 0);
        assertEquals(Intent.ACTION_VIEW, ((Intent) shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        menu.performIdentifierAction(R.id.menu_edit, 0);
        assertEquals(Intent.ACTION_EDIT, shadowOf(viewer).getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.menu_set_as, 0);
        // Unlike open with and edit, whose intents are read straight after the action, set as is
        // read only after idling until an activity start is queued.
        AppTests.idleUntil(() -> shadowOf(viewer).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        menu.performIdentifierAction(R.id.menu_properties, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After unhide, the dotless name exists in the storage root. The rename goes through the
        // provider's call().
        menu.performIdentifierAction(R.id.menu_remove_hidden, 0);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "beach_image.png").exists());

        // a tap hides the bars; the hidden actions take no taps
        viewer.getBinding().photoView.performClick();
        // One second of main-looper time runs the pending hide. The second share click then queues
        // no activity start, so getNextStartedActivity returns null.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, viewer.getBinding().fragmentViewerToolbar.getVisibility());
        viewer.getBinding().bottomActions.bottomShare.performClick();
        assertNull(shadowOf(viewer).getNextStartedActivity());

        // a sent video goes on to the player
        VideoPlayerTest.clip("sent.mp4");
        Uri video = Uri.parse("content://sender.files/sent.mp4");
        // The video entry starts VideoPlayerActivity with the same content URI as its data and
        // finishes itself. The photo viewer from earlier stays alive.
        Activity videoEntry = view(VideoActivity.class, video, "video/mp4");
        Intent play = shadowOf(videoEntry).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video, play.getData());
        assertTrue(videoEntry.isFinishing());
        assertFalse(viewer.isFinishing());

        // one MediaStore does not know yet is scanned first, then opens in the app's viewer
        File unknown = AppTests.jpeg(new File(Environment.getExternalStorageDirectory(), "shell.jpg"), 8, 6);
        Activity scanned = view(PhotoActivity.class, Uri.fromFile(unknown), "image/jpeg");
        AppTests.idleUntil(scanned::isFinishing);
        assertEquals(unknown.getPath(), shadowOf(scanned).getNextStartedActivity().getStringExtra("path"));

        // a file of the device's storage (known to MediaStore) opens in the app's viewer
        File unhidden = new File(Environment.getExternalStorageDirectory(), "beach_image.png");
        // setupContentProvider registers DataTest.MediaRows under "media". The row added has id 1,
        // this file's path and a third value of 0, so the file is now listed there.
        Robolectric.setupContentProvider(DataTest.MediaRows.class, "media").rows.add(new Object[]{1L, unhidden.getPath(), 0L});
        Activity fileEntry = view(PhotoActivity.class, Uri.fromFile(unhidden), "image/png");
        Intent open = shadowOf(fileEntry).getNextStartedActivity();
        // A listed file goes to ViewPagerActivity with its path and is_view_intent set to true.
        // The pager built from that intent is expected to settle on the same path.
        assertEquals(ViewPagerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(unhidden.getPath(), open.getStringExtra("path"));
        assertTrue(open.getBooleanExtra("is_view_intent", false));
        ViewPagerActivity pager = Robolectric.buildActivity(ViewPagerActivity.class, open).setup().get();
        AppTests.idleUntil(() -> unhidden.getPath().equals(pager.getCurrentPath()));
    }

    @Test
    public void theSentPicturesPropertiesShowItsSizeResolutionAndDate() throws Exception {
        // The 120x90 size and the fixed modification time give the properties dialog known values
        // to compare.
        File picture = AppTests.jpeg(new File(Environment.getExternalStorageDirectory(), "sent.jpg"), 120, 90);
        picture.setLastModified(1_700_000_000_000L);
        Robolectric.buildContentProvider(SenderProvider.class).create("sender.files");
        // MediaRows is registered under "media" with no rows.
        Robolectric.setupContentProvider(DataTest.MediaRows.class, "media");
        PhotoVideoActivity viewer = (PhotoVideoActivity) view(PhotoActivity.class, Uri.parse("content://sender.files/sent.jpg"), "image/jpeg");

        viewer.getBinding().fragmentViewerToolbar.getMenu().performIdentifierAction(R.id.menu_properties, 0);
        View properties = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The date is awaited because it may appear later than the dialog. Resolution and size are
        // checked after it: "120 x 90" is width x height as written, and the size is formatSize of
        // the file's length.
        AppTests.idleUntil(() -> PagerTest.shows(properties, ui.ViewUtils.formatDate(picture.lastModified(), viewer, null, null)));
        assertTrue(PagerTest.shows(properties, "120 x 90"));
        assertTrue(PagerTest.shows(properties, ui.ViewUtils.formatSize(picture.length())));
    }
}
