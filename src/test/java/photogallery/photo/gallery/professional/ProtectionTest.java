/*
 * Tests the PIN dialogs that guard actions once protection is on. The first test sets a PIN
 * through a PagerState dialog, stores the returned hash in the app preferences, and checks that
 * the gate lets the guarded action run only after the right PIN. The other two tests store the PIN
 * 1234 under the app lock and the delete lock first. They then check that the launcher reaches the
 * home screen, or a selected picture is deleted, only after that PIN. press drives a dialog's
 * keypad from a string of keys.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.mg1;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialogs.PagerState;
import app.helpers.AppUtils;

import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;

@RunWith(RobolectricTestRunner.class)
public class ProtectionTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /**
     * The main looper is idled first so a just-created dialog has shown and its views can be
     * found.
     */
    static void press(Dialog dialog, String keys) {
        shadowOf(Looper.getMainLooper()).idle();
        for (char key : keys.toCharArray()) {
            // An '=' presses OK and every other key is looked up by name, so "12=" clicks pin_1,
            // pin_2 and then pin_ok.
            int id = key == '=' ? R.id.pin_ok : dialog.getContext().getResources().getIdentifier("pin_" + key, "id", dialog.getContext().getPackageName());
            dialog.findViewById(id).performClick();
        }
    }

    @Test
    public void aPinSetInTheSecurityDialogIsAskedForByTheHiddenFoldersGate() {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), TopActivity.class);
        TopActivity top = Robolectric.buildActivity(TopActivity.class, home).setup().get();
        // Each callback is saved as an array of hash, type and success, so the checks can read the
        // arguments back by index.
        List<Object[]> results = new ArrayList<>();
        // protection off: a new PIN is set, entered twice
        new PagerState(top, "", -1, (hash, type, success) -> results.add(new Object[]{hash, type, success}));
        Dialog setup = ShadowDialog.getLatestDialog();
        // OK with no digits only shows a toast and leaves the dialog open.
        press(setup, "=");
        assertEquals(top.getString(R.string.please_enter_pin), ShadowToast.getTextOfLatestToast());
        press(setup, "1234=1234=");
        assertEquals(1, results.size());
        // The callback gets the hash of the PIN rather than its digits, with type 0 and success
        // true, once only, and the dialog closes.
        assertEquals(PagerState.hash("1234"), results.get(0)[0]);
        assertEquals(0, results.get(0)[1]);
        assertEquals(true, results.get(0)[2]);
        assertFalse(setup.isShowing());

        // A one-element array lets the lambda count how often the guarded action runs.
        int[] opened = {0};
        mg1.I(top, () -> opened[0]++);
        assertEquals(1, opened[0]);
        // apply writes to disk later but updates the in-memory preferences at once, so the next
        // call already sees protection on.
        AppUtils.getConfig(top).prefs.edit().putBoolean("password_protection", true)
                .putString("password_hash", (String) results.get(0)[0]).putInt("protection_type", 0).apply();
        mg1.I(top, () -> opened[0]++);
        Dialog gate = ShadowDialog.getLatestDialog();
        // A wrong PIN shows a toast, keeps the gate open and leaves the count at 1; the right one
        // runs the action once more and closes the gate.
        press(gate, "9999=");
        assertEquals(top.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
        assertEquals(1, opened[0]);
        assertTrue(gate.isShowing());
        press(gate, "1234=");
        assertEquals(2, opened[0]);
        assertFalse(gate.isShowing());
    }

    /** The lock named by prefix on with the PIN 1234, as the settings' protection rows store it. */
    static void lock(String prefix) {
        // Keys are the prefix followed by the plain names, as in app_password_protection; commit
        // writes at once, so an activity started next reads the lock.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit().putBoolean(prefix + "password_protection", true)
                .putString(prefix + "password_hash", PagerState.hash("1234")).putInt(prefix + "protection_type", 0).commit();
    }

    @Test
    public void withTheAppLockTheLauncherOpensTheHomeOnlyForTheRightPin() throws Exception {
        lock("app_");
        // Media permissions are granted before launch, so the PIN gate is what stands between the
        // launcher and the home screen.
        shadowOf((App) RuntimeEnvironment.getApplication()).grantPermissions(StartTest.MEDIA);
        Activity start = StartTest.launch();
        Dialog gate = ShadowDialog.getLatestDialog();
        press(gate, "9999=");
        // After a wrong PIN the launcher starts nothing and stays open; after 1234 it starts the
        // home screen and finishes.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertFalse(start.isFinishing());
        press(gate, "1234=");
        assertEquals(TopActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void withTheDeleteLockAGridDeletesOnlyAfterTheRightPin() throws Exception {
        // The picture is created before the home screen starts, so the folder grid finds exactly
        // one folder, Trip.
        File a = FoldersGridTest.media("Pictures/Trip", "a.jpg");
        lock("delete_");
        TopActivity top = (TopActivity) FoldersGridTest.startHome();
        RecyclerView folders = top.getBinding().directoriesGrid;
        AppTests.idleUntil(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 1);
        assertEquals("Trip", FoldersGridTest.text(folders, 0, R.id.dir_name));
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        MediaActivity trip = Robolectric.buildActivity(MediaActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        // Waits until the grid's adapter exists and the database holds a row for the picture's
        // path, so selecting it below finds a real entry.
        AppTests.idleUntil(() -> trip.getAdapter() != null && MediaGridTest.rows(a.getPath()) == 1);

        // Selects the picture by its index among the adapter's entries, so the delete button acts
        // on that one file.
        trip.getAdapter().toggleSelection(MediaGridTest.entries(trip.getAdapter().media).indexOf(a.getPath()));
        trip.findViewById(R.id.bottom_media_cab_delete).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        press(gate, "9999=");
        // With the gate still open after a wrong PIN, the file must still be on disk.
        assertTrue(gate.isShowing() && a.exists());
        press(gate, "1234=");
        // The right PIN is not the last step: MediaGridTest.confirm is still called before the
        // file is gone.
        MediaGridTest.confirm();
        AppTests.idleUntil(() -> !a.exists());
    }
}
