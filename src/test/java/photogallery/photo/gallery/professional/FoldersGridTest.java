/*
 * Tests the home folder grid: folder cards with media counts in the stored sort order, column
 * changes by dialog and by pinch, the taps and menu rows that start other screens, the title's
 * type filter, new-folder creation, and clearing temporary show flags when a home closes. Its
 * static helpers are shared with the other test classes. media writes a small file under external
 * storage, startHome launches the app as Android would, text reads a cell after laying out the
 * grid, and pinch with fingers synthesises a two-finger gesture.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.TopActivity2;

@RunWith(RobolectricTestRunner.class)
public class FoldersGridTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /**
     * Creates any missing parent folders and writes three bytes, which are not a real image. An
     * existing file at the path is truncated and rewritten. The file is returned so callers can
     * use its path or parent.
     */
    static File media(String folder, String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    /** Runs the main looper until done holds (the screens load off the main thread). */
    /** The launcher with media access granted, then the screen it opens, as Android starts them. */
    static Activity startHome() throws Exception {
        // Media permissions are granted first. The class to build is then read from the intent the
        // launcher started, so the helper returns whichever home it picked; setup takes that
        // activity through creation to resumed and visible.
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(StartTest.MEDIA);
        Intent next = shadowOf(StartTest.launch()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> home = (Class<Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(home, next).setup().get();
    }

    /** The text of view id in the grid's cell at position, the grid laid out first. */
    static String text(RecyclerView grid, int position, int id) {
        // Lays the grid out only when a layout is pending, at an exact 1080 by 1920. Without this,
        // view holders for a freshly changed adapter are missing and
        // findViewHolderForAdapterPosition returns null. A position that does not fit in that size
        // has no holder, and the lookup below then throws.
        if (grid.isLayoutRequested()) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 1920);
        }
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void foldersShowWithCountInTheSortOrderAndATapOpensTheFolder() throws Exception {
        // Cats gets two images and a text file; Trip gets one image and two videos. The counts
        // asserted below, 2 and 3, show that the text file is not counted.
        File a = media("Pictures/Cats", "a.jpg");
        File cats = a.getParentFile();
        media("Pictures/Cats", "b.png");
        media("Pictures/Cats", "notes.txt");
        media("DCIM/Trip", "c.jpg");
        media("DCIM/Trip", "d.mp4");
        media("DCIM/Trip", "e.mp4");
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putInt("directory_sort_order", 0x20 | 0x400).commit();

        TopActivity top = (TopActivity) startHome();
        RecyclerView grid = top.getBinding().directoriesGrid;
        AppTests.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);

        assertEquals("Trip", text(grid, 0, R.id.dir_name));
        assertEquals("3", text(grid, 0, R.id.photo_cnt));
        assertEquals("Cats", text(grid, 1, R.id.dir_name));
        assertEquals("2", text(grid, 1, R.id.photo_cnt));
        // Waits until MediaGridTest.rows reports exactly one row for a's path.
        AppTests.idleUntil(() -> MediaGridTest.rows(a.getPath()) == 1);

        top.menuSearch7Binding.toolbarMoreButton.performClick();
        top.menuDialog.findViewById(R.id.column_count).performClick();
        // Clicking the dialog's view with id 4 sets four columns. The next two lines check that
        // both the layout manager and the stored dir_column_cnt preference took the new value.
        ShadowDialog.getLatestDialog().findViewById(4).performClick();
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(4, top.getSharedPreferences("Prefs", 0).getInt("dir_column_cnt", 0));
        // Spreading two fingers from 100 px apart to 400 px apart takes the grid from four columns
        // to three.
        pinch(grid, 100, 400);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        assertEquals("Cats", text(grid, 1, R.id.dir_name));
        // Tapping the Cats cell starts MediaActivity with the folder's absolute path in the
        // directory extra.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(top).getNextStartedActivity();
        assertEquals("photogallery.photo.gallery.professional.activities.MediaActivity", opened.getComponent().getClassName());
        assertEquals(cats.getAbsolutePath(), opened.getStringExtra("directory"));

        // the all-media button and the menu's screens
        top.getBinding().topAllMediaButton.performClick();
        assertEquals(PACKAGE + "MediaActivity", shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        // rows and screens are paired by index: each menu row must start the screen at the same
        // index. The menu button is clicked again before each row.
        int[] rows = {R.id.settings, R.id.theme, R.id.hide_folder, R.id.open_recycle_bin};
        String[] screens = {"SettingsActivity2", "ThemeActivity", "PinActivity", "MediaActivity"};
        for (int i = 0; i < rows.length; i++) {
            top.menuSearch7Binding.toolbarMoreButton.performClick();
            top.menuDialog.findViewById(rows[i]).performClick();
            assertEquals(PACKAGE + screens[i], shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        }

        // the rate dialog: a star answers it
        top.menuSearch7Binding.toolbarMoreButton.performClick();
        top.menuDialog.findViewById(R.id.rate).performClick();
        android.app.Dialog rate = ShadowDialog.getLatestDialog();
        // Clicking the first star is enough to close the rate dialog.
        rate.findViewById(R.id.rate_star_1).performClick();
        assertTrue(!rate.isShowing());

        // the title's type filter: only the folders with videos stay
        top.menuSearch7Binding.titleText.performClick();
        // Choosing videos in the title's popup leaves only Trip, the folder with mp4 files, and
        // sets the title text to Videos.
        top.popupWindow.getContentView().findViewById(R.id.radio_button3_videos).performClick();
        AppTests.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("Trip", text(grid, 0, R.id.dir_name));
        assertEquals("Videos", top.menuSearch7Binding.titleText.getText().toString());

        // a new folder is made under Pictures/GalleryApp (on the storage, as on a device)
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The public directory was just pointed at the external storage root, so the new folder is
        // expected at Pictures/GalleryApp/New inside the test's storage.
        top.menuSearch7Binding.toolbarMoreButton.performClick();
        top.menuDialog.findViewById(R.id.create_new_folder).performClick();
        android.app.Dialog create = ShadowDialog.getLatestDialog();
        ((TextView) create.findViewById(R.id.folder_name)).setText("New");
        create.findViewById(R.id.ok_button).performClick();
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GalleryApp/New").isDirectory());
    }

    /** Two fingers on view, from span apart to span to apart, then lifted. */
    static void pinch(View view, int from, int to) {
        // The two fingers sit at y 500, mirrored around x 500. At step i of 10, span = from + (to
        // - from) * i / 10: for 100 to 400, step 5 gives 250 and fingers at 375 and 625. Events
        // are 10 ms apart. The (1 << 8) puts pointer index 1 into the action, so the second finger
        // goes down and up on its own.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_DOWN, 1, 500 - from / 2, 500 + from / 2));
        view.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 2, 500 - from / 2, 500 + from / 2));
        for (int i = 1; i <= 10; i++) {
            int span = from + (to - from) * i / 10;
            view.dispatchTouchEvent(fingers(t + i * 10, MotionEvent.ACTION_MOVE, 2, 500 - span / 2, 500 + span / 2));
        }
        view.dispatchTouchEvent(fingers(t + 120, MotionEvent.ACTION_POINTER_UP | (1 << 8), 2, 500 - to / 2, 500 + to / 2));
        view.dispatchTouchEvent(fingers(t + 130, MotionEvent.ACTION_UP, 1, 500 - to / 2, 500 + to / 2));
    }

    /**
     * Builds an event with count pointers, ids 0 to count - 1, all finger tools at y 500. Pointer
     * 0 sits at x0 and every other pointer at x1. Down time and event time are the same value, and
     * meta state, buttons, device, edge flags, source and flags are all 0.
     */
    static MotionEvent fingers(long time, int action, int count, float x0, float x1) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = 500;
        }
        return MotionEvent.obtain(time, time, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    /**
     * Prefix joined with an activity's simple name to compare against started component class
     * names.
     */
    static final String PACKAGE = "photogallery.photo.gallery.professional.activities.";

    /** Hidden and excluded media shown for a while (as a viewer does) are hidden again when either home closes. */
    @Test
    public void closingEitherHomeEndsTheTemporaryShowingOfHiddenMedia() throws Exception {
        // Loops twice. With showAll false the home is TopActivity. With it true, the home is the
        // TopActivity2 that TopActivity starts.
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0);
        shadowOf((App) RuntimeEnvironment.getApplication()).grantPermissions(StartTest.MEDIA);
        for (boolean showAll : new boolean[]{false, true}) {
            prefs.edit().putBoolean("show_all_photo_acvitity", showAll).commit();
            ActivityController<? extends Activity> home = Robolectric.buildActivity(TopActivity.class, shadowOf(StartTest.launch()).getNextStartedActivity()).setup();
            if (showAll) {
                home = Robolectric.buildActivity(TopActivity2.class, shadowOf(home.get()).getNextStartedActivity()).setup();
            }
            // Both flags are set only after the home is running, so turning them off again is left
            // to closing the home.
            prefs.edit().putBoolean("temporarily_show_hidden", true).putBoolean("temporarily_show_excluded", true).commit();
            home.pause().stop().destroy();
            // Both reads default to true, so the test passes only when each key is stored as
            // false, not when it is removed.
            assertFalse(prefs.getBoolean("temporarily_show_hidden", true) || prefs.getBoolean("temporarily_show_excluded", true));
        }
    }
}
