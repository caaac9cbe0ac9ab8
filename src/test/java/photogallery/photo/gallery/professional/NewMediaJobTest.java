/*
 * Tests the job that reads new pictures into the app database. Starting the home screen leaves a
 * pending job with id 1, which runs NewPhotoFetcher and is triggered by the external images uri.
 * The test registers its own provider under the media authority and starts the service by hand
 * with one triggered item uri. It then polls the database until that path has a row, and checks
 * that the job finished and is pending again.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.databases.GalleryDatabase;
import photogallery.photo.gallery.professional.jobs.NewPhotoFetcher;

/** The new-media job: scheduled by the folders screen, run on a MediaStore item that changed. */
@RunWith(RobolectricTestRunner.class)
public class NewMediaJobTest {

    /** The MediaStore of the test: the _data of each item uri added. */
    public static class MediaItems extends ContentProvider {
        /**
         * Maps each item uri to the file path that queries return in the DATA column; the test
         * fills it after registering the provider.
         */
        final Map<Uri, String> data = new HashMap<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor always has the single DATA column whatever projection is asked for, so a
            // reader that looks the column up by name finds it.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // An unknown uri gives an empty cursor rather than null, so a reader sees zero rows
            // instead of failing.
            if (data.containsKey(uri)) {
                cursor.addRow(new Object[]{data.get(uri)});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    @Test
    public void theFoldersScreenSchedulesTheJobWhichReadsANewPictureIntoTheMediaTable() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(TopActivity.class).setup();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Setting up the home activity is what schedules the job, so it must come first;
        // getPendingJob returns null for an unknown id and the next line would then throw.
        JobInfo job = scheduler.getPendingJob(1);
        assertEquals(NewPhotoFetcher.class.getName(), job.getService().getClassName());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, job.getTriggerContentUris()[0].getUri());

        // a new picture in MediaStore, as the job's trigger reports it
        File picture = DataTest.file(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), "new.jpg", 10, 1_000L);
        Uri item = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        // MediaStore's authority is "media", so queries on the item uri reach MediaItems;
        // setupContentProvider returns the instance whose map is filled here.
        Robolectric.setupContentProvider(MediaItems.class, "media").data.put(item, picture.getPath());
        // Clearing the activity's pending job first means the check at the end can only pass if
        // the service scheduled itself again.
        scheduler.cancelAll();
        // JobParameters has no public constructor, so it is built and given its triggered uris
        // through reflection, making getTriggeredContentUris return the one item.
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class);
        ReflectionHelpers.setField(params, "mTriggeredContentUris", new Uri[]{item});

        NewPhotoFetcher service = Robolectric.buildService(NewPhotoFetcher.class).create().get();
        // onStartJob returning true means the work goes on after the call returns, hence the
        // polling below.
        assertTrue(service.onStartJob(params));
        // Polls at most 200 times with a 10 ms sleep, about two seconds, and stops as soon as a
        // row for the picture's path exists.
        for (int i = 0; i < 200 && DataTest.offMain(() -> GalleryDatabase.getInstance(app).getMediaDao().getMediaByPath(picture.getPath()).isEmpty()); i++) {
            Thread.sleep(10);
        }
        // Runs whatever the job posted to the main looper, before the finish and rescheduling
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new.jpg", DataTest.offMain(() -> GalleryDatabase.getInstance(app).getMediaDao().getMediaByPath(picture.getPath()).get(0).name));
        // done, and scheduled again for the next change
        assertTrue(shadowOf(service).getIsJobFinished());
        assertEquals(NewPhotoFetcher.class.getName(), scheduler.getPendingJob(1).getService().getClassName());
    }
}
