/*
 * Checks setting a picture as wallpaper, from the viewer's "set as" menu through the crop screen,
 * and the crop screen opened with no picture. Two Robolectric shadows take the place of
 * WallpaperManager and the cropper's texture-size probe; Wallpapers.set records each bitmap under
 * the target it was set on and is emptied after every test, together with FileProvider's cache of
 * roots. picture() writes a PNG that is red on its left half and blue on its right, so where the
 * crop falls can be read from pixel colours. The lock-screen test chains viewer, popup menu,
 * target dialog and SetWallpaperActivity through the Intents each one starts.
 */
package photogallery.photo.gallery.professional;

import static photogallery.photo.gallery.professional.AppTests.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;
import photogallery.photo.gallery.professional.activities.OldMainActivity;
import photogallery.photo.gallery.professional.activities.SetWallpaperActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

/**
 * Set as wallpaper: the viewer's "set as" with the lock screen picked opens the crop screen, which
 * sets the crop on the lock screen; opened without a picture it asks for one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {SetWallpaperTest.Wallpapers.class, SetWallpaperTest.NoEgl.class}, instrumentedPackages = "com.canhub.cropper")
public class SetWallpaperTest {
    /**
     * Robolectric 4.18.1's own WallpaperManager shadow names an API 36 class and does not load on
     * SDK 35; this one keeps the bitmaps set, by target, and gives the screen height as the
     * wanted wallpaper height.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        /**
         * Static, so it is shared by every shadow instance and outlives the test; endProcess
         * clears it.
         */
        static final Map<Integer, Bitmap> set = new HashMap<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, android.graphics.Rect visibleCrop, boolean allowBackup, int which) {
            // which is a bit mask: FLAG_LOCK alone stores the bitmap under the lock key only, and
            // both flags together store it under both keys.
            for (int target : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
                if ((which & target) != 0) set.put(target, bitmap);
            }
            return 1;
        }

        @Implementation
        protected int getDesiredMinimumHeight() {
            // With the screen height as the wanted height, the crop frame takes the screen's
            // shape, which is what the aspect assertion in the lock-screen test compares against.
            return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        }
    }

    /** No GL display here: the cropper's probe of the largest texture gives its own fallback, 2048. */
    @Implements(className = "com.canhub.cropper.BitmapUtils")
    public static class NoEgl {
        @Implementation
        protected int getMaxTextureSize() {
            return 2048;
        }
    }

    @After
    public void endProcess() throws Exception {
        AppTests.endProcess();
        // The map is static shadow state, so without this a bitmap set here would still be found
        // by the next test.
        Wallpapers.set.clear();
        forgetFileProviderRoots();
    }

    /** FileProvider keeps each authority's roots for the process; every test has new app dirs. */
    static void forgetFileProviderRoots() throws Exception {
        // Reaches FileProvider's private static field by its declared name, so the test depends on
        // that library's field keeping this name.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
    /** A 600x300 picture, red on the left half and blue on the right. */
    static File picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // After clipping to x 300 to 600, the second fill paints only the right half blue.
        canvas.clipRect(300, 0, 600, 300);
        canvas.drawColor(Color.BLUE);
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/halves.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colours read back exactly; the quality argument does not
            // affect PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void theViewersSetAsLockScreenSetsTheCropOnTheLockScreen() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("path", picture().getPath());
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, open).setup().get();
        idleUntil(() -> viewer.getCurrentMediaItem() != null);
        viewer.getBinding().bottomActions.bottomViewpagerMore.performClick();
        viewer.getPopupMenu().getMenu().performIdentifierAction(R.id.bottom_viewpager_menu_set_as, 0);
        // The dialog's lock-screen choice is found by a view id equal to
        // WallpaperManager.FLAG_LOCK.
        ShadowDialog.getLatestDialog().findViewById(WallpaperManager.FLAG_LOCK).performClick();
        Intent intent = shadowOf(viewer).getNextStartedActivity();

        Activity activity = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        Button set = activity.findViewById(R.id.set_wallpaper_button);
        assertEquals(activity.getString(R.string.set_lock_screen), set.getText().toString());
        // The app's crop view wraps the cropper library's view in its view field; the test waits
        // for the image rect, which is null until the picture has loaded.
        com.canhub.cropper.CropImageView cropper = ((com.theartofdev.edmodo.cropper.CropImageView) activity.findViewById(R.id.crop_image_view)).view;
        idleUntil(() -> cropper.getWholeImageRect() != null);

        set.performClick();
        // Setting the wallpaper finishes asynchronously, so the test waits for the screen to
        // finish before reading the result.
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Only the lock screen was picked, so nothing may be stored under the system target.
        assertNull(Wallpapers.set.get(WallpaperManager.FLAG_SYSTEM));
        Bitmap wallpaper = Wallpapers.set.get(WallpaperManager.FLAG_LOCK);
        assertNotNull(wallpaper);
        // The crop frame keeps the screen's shape and sits across the middle of the picture.
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The width-to-height ratio of the set bitmap matches the screen's within 0.02.
        assertEquals((float) screen.widthPixels / screen.heightPixels, (float) wallpaper.getWidth() / wallpaper.getHeight(), 0.02f);
        // Pixels 2 in from the left and 3 in from the right, on the middle row, stay off the
        // edges; red at the left and blue at the right show the crop straddles the picture's
        // red-blue boundary.
        assertEquals(Color.RED, wallpaper.getPixel(2, wallpaper.getHeight() / 2));
        assertEquals(Color.BLUE, wallpaper.getPixel(wallpaper.getWidth() - 3, wallpaper.getHeight() / 2));
    }

    @Test
    public void openedWithoutAPictureItAsksForOne() throws Exception {
        // Built with no Intent, so the screen has no picture to crop.
        Activity activity = Robolectric.buildActivity(SetWallpaperActivity.class).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The pick request is sent to the app's own OldMainActivity for an image.
        assertEquals(OldMainActivity.class.getName(), pick.getComponent().getClassName());
    }
}
