package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static photogallery.photo.gallery.professional.SetWallpaperTest.picture;
import static photogallery.photo.gallery.professional.SetWallpaperTest.screen;
import static photogallery.photo.gallery.professional.SetWallpaperTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import imageloading.ImageLoader;

/**
 * The editor on a picture: rotate and flip in the crop view, then save, which writes a copy beside
 * the picture. (EditActivity2 comes into the build with GalleryTask, BackgroundTaskLambda,
 * FileActionLambda and DispatchRunnable; until then this is skipped.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SetWallpaperTest.NoEgl.class, instrumentedPackages = "com.canhub.cropper")
public class EditTest {
    @After
    public void endProcess() {
        ImageLoader.singleton = null;
    }

    static boolean red(int color) {
        return Color.red(color) > 200 && Color.blue(color) < 60;
    }

    static boolean blue(int color) {
        return Color.blue(color) > 200 && Color.red(color) < 60;
    }

    @Test
    public void rotateAndFlipThenSaveWritesTheCropAsACopy() throws Exception {
        Class<Activity> editor = screen("EditActivity2");
        assumeTrue(editor != null);
        File original = picture();
        Activity activity = Robolectric.buildActivity(editor, new Intent(RuntimeEnvironment.getApplication(), editor)
                .setData(Uri.fromFile(original))).setup().get();
        com.canhub.cropper.CropImageView cropper = ((com.theartofdev.edmodo.cropper.CropImageView) activity.findViewById(R.id.crop_image_view)).view;
        waitFor(() -> cropper.getWholeImageRect() != null);

        activity.findViewById(R.id.crop_rotate).performClick();
        activity.findViewById(R.id.crop_flip_vertically).performClick();
        activity.findViewById(R.id.edit_save).performClick();
        waitFor(activity::isFinishing);

        File[] copies = original.getParentFile().listFiles((dir, name) -> name.startsWith("Gallery_") && name.endsWith(".png"));
        assertEquals(1, copies.length);
        assertTrue(original.exists());
        Bitmap saved = BitmapFactory.decodeFile(copies[0].getPath());
        // Turned a quarter clockwise the red left half is on top; flipped top to bottom it is below.
        assertTrue(saved.getHeight() > saved.getWidth());
        assertTrue(blue(saved.getPixel(saved.getWidth() / 2, 3)));
        assertTrue(red(saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 3)));
    }
}
