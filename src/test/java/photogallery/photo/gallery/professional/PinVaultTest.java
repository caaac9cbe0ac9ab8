/*
 * Tests the PIN screen that guards the hidden vault folder, reached from the home menu's "hide
 * folder" item. The first test grants folder access, sets a PIN by entering it twice, and checks
 * that the vault grid opens. It then checks that on a later start only the same PIN opens it,
 * while a wrong one shakes the dots and keeps the screen. The second test opens the vault over
 * real files and drives a pull-to-refresh by synthetic touches. It checks that a picture added
 * while the grid was paused shows up and that a second refresh keeps both pictures. The static
 * helpers start the screen, press digit keys and read the title and the last toast.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import java.io.File;

import photogallery.photo.gallery.professional.activities.MediaActivity3;
import photogallery.photo.gallery.professional.activities.PinActivity;

@RunWith(RobolectricTestRunner.class)
public class PinVaultTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** The PIN screen as the home menu's "hide folder" item starts it. */
    static PinActivity start() throws Exception {
        return Robolectric.buildActivity(PinActivity.class, SettingsTest.fromHomeMenu(R.id.hide_folder)).setup().get();
    }

    /**
     * Each character picks its key by its distance from '0', so "1234" clicks pin_key_1 to
     * pin_key_4 in order; a character outside 0 to 9 indexes past the array and throws.
     */
    static void enter(PinActivity pin, String digits) {
        int[] keys = {R.id.pin_key_0, R.id.pin_key_1, R.id.pin_key_2, R.id.pin_key_3, R.id.pin_key_4,
                R.id.pin_key_5, R.id.pin_key_6, R.id.pin_key_7, R.id.pin_key_8, R.id.pin_key_9};
        for (char c : digits.toCharArray()) {
            pin.findViewById(keys[c - '0']).performClick();
        }
    }

    /** The text of the app's last toast (its view holds a TextView). */
    static String lastToast() {
        // The toast's view may be a layout, so the loop keeps taking the last child of each group
        // until it reaches a leaf, which must be a TextView or the cast fails.
        View view = ShadowToast.getLatestToast().getView();
        while (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            view = group.getChildAt(group.getChildCount() - 1);
        }
        return ((TextView) view).getText().toString();
    }

    static String title(PinActivity pin) {
        return ((TextView) pin.findViewById(R.id.pin_title)).getText().toString();
    }

    @Test
    public void aPinSetTwiceOpensTheVaultAndOnlyThatPinOpensItAgain() throws Exception {
        PinActivity pin = start();
        // first the vault folder's access is asked for
        assertEquals(View.VISIBLE, pin.findViewById(R.id.permission_holder).getVisibility());
        pin.findViewById(R.id.grant_access_button).performClick();
        Intent tree = shadowOf(pin).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, tree.getAction());
        Uri granted = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3APictures%2F.vaultalbum");
        // Delivering RESULT_OK with the tree uri as data is what swaps the access prompt for the
        // keypad in set-PIN mode.
        shadowOf(pin).receiveResult(tree, Activity.RESULT_OK, new Intent().setData(granted));
        assertEquals(View.VISIBLE, pin.findViewById(R.id.pin_holder).getVisibility());
        assertEquals(pin.getString(R.string.set_pin), title(pin));

        // Pressing the action button with no digits entered only shows a toast and does not
        // advance the flow.
        pin.findViewById(R.id.pin_action_button).performClick();
        assertEquals(pin.getString(R.string.please_enter_pin), lastToast());
        // The first four digits move the title to "repeat"; the same four again complete setup and
        // open the vault at once, without a separate confirm press.
        enter(pin, "1234");
        assertEquals(pin.getString(R.string.repeat_pin), title(pin));
        enter(pin, "1234");
        Intent vault = shadowOf(pin).getNextStartedActivity();
        assertEquals(MediaActivity3.class.getName(), vault.getComponent().getClassName());
        assertTrue(vault.getStringExtra("directory").endsWith("/Pictures/.vaultalbum/"));
        // The vault is told to skip its own authentication, since the PIN was just checked here,
        // and the PIN screen finishes.
        assertTrue(vault.getBooleanExtra("skip_authentication", false));
        assertTrue(pin.isFinishing());

        // A second PIN screen in the same process finds the saved PIN, so it starts in enter mode
        // rather than set mode.
        PinActivity again = start();
        assertEquals(again.getString(R.string.enter_pin), title(again));
        enter(again, "9999");
        assertEquals(again.getString(R.string.wrong_pin), lastToast());
        // A wrong PIN starts an animation on the indicator row and neither opens the vault nor
        // closes the screen.
        assertNotNull(again.findViewById(R.id.pin_indicator_container).getAnimation());
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
        enter(again, "1234");
        assertEquals(MediaActivity3.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pull down the vault's grid shows the spinner until the vault is checked again, then stops it; a picture hidden meanwhile shows, and a second pull keeps the grid. */
    @Test
    public void aPullOnTheVaultGridStopsItsSpinnerAndShowsAPictureHiddenMeanwhile() throws Exception {
        // the public Pictures folder on the storage, as on a device
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File vaultFolder = new File(Environment.getExternalStorageDirectory(), "Pictures/.vaultalbum");
        vaultFolder.mkdirs();
        // Vault pictures are stored under dot-prefixed names with an extra suffix; this one is an
        // 8 by 6 JPEG.
        AppTests.jpeg(new File(vaultFolder, ".a.jpg_image"), 8, 6);
        Robolectric.setupContentProvider(MediaGridTest.StorageDocuments.class, "com.android.externalstorage.documents");
        PinActivity pin = start();
        pin.findViewById(R.id.grant_access_button).performClick();
        Intent tree = shadowOf(pin).getNextStartedActivity();
        shadowOf(pin).receiveResult(tree, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3APictures%2F.vaultalbum")));
        enter(pin, "1234");
        // Entering the same four digits twice sets the PIN and starts the vault, whose intent is
        // used to build the grid below.
        enter(pin, "1234");
        ActivityController<MediaActivity3> opened = Robolectric.buildActivity(MediaActivity3.class, shadowOf(pin).getNextStartedActivity()).setup();
        MediaActivity3 vault = opened.get();
        AppTests.idleUntil(() -> vault.itemCount == 1);
        // a second picture is hidden from another screen, then the vault shows again
        opened.pause();
        AppTests.jpeg(new File(vaultFolder, ".b.jpg_image"), 8, 6);
        opened.resume();
        SwipeRefreshLayout refresh = vault.getBinding().swipeRefresh;
        long time = SystemClock.uptimeMillis();
        // A drag from y 100 down to y 1500 in ten 150-pixel moves is well past the layout's
        // trigger distance, so releasing it starts the spinner.
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int y = 150; y <= 1500; y += 150) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 1600, MotionEvent.ACTION_UP, 500, 1500, 0));
        assertTrue(refresh.isRefreshing());
        // the spinner, once in place, tells the layout's listener (it is not drawn here)
        SwipeRefreshLayout.OnRefreshListener pulled = ReflectionHelpers.getField(refresh, "mListener");
        pulled.onRefresh();
        // The listener turns the spinner off at once, before the new content has loaded.
        assertFalse(refresh.isRefreshing());
        // the window lays the grid out as each picture comes in
        AppTests.idleUntil(() -> vault.itemCount == 2);
        pulled.onRefresh();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The recycler holds one child per laid-out picture, so two children mean the second pull
        // neither dropped nor duplicated items.
        assertEquals(2, ((ViewGroup) vault.findViewById(R.id.hide_media_recycler_view)).getChildCount());
    }
}
