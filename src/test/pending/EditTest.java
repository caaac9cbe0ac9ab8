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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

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
    public void endProcess() throws Exception {
        ImageLoader.singleton = null;
        SetWallpaperTest.forgetFileProviderRoots();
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

    static Activity open(Class<Activity> editor, File picture) throws Exception {
        Activity activity = Robolectric.buildActivity(editor, new Intent(RuntimeEnvironment.getApplication(), editor)
                .setData(Uri.fromFile(picture))).setup().visible().get();
        waitFor(() -> ((ImageView) activity.findViewById(R.id.default_image_view)).getDrawable() != null);
        return activity;
    }

    @Test
    public void theFilterStripShowsThumbnailsAndAPickedFilterOnThePicture() throws Exception {
        Class<Activity> editor = screen("EditActivity2");
        assumeTrue(editor != null);
        Activity activity = open(editor, picture());
        activity.findViewById(R.id.bottom_primary_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = activity.findViewById(R.id.bottom_actions_filter_list);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filter_container).getVisibility());
        View mono = strip.getLayoutManager().findViewByPosition(1);
        assertTrue(((ImageView) mono.findViewById(R.id.editor_filter_item_thumbnail)).getDrawable() != null);
        mono.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.default_image_view)).getDrawable()).getBitmap();
        int pixel = shown.getPixel(10, shown.getHeight() / 2);
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
    }

    @Test
    public void aStrokeInThePickedColourAndSizeIsSavedInTheCopy() throws Exception {
        Class<Activity> editor = screen("EditActivity2");
        assumeTrue(editor != null);
        File original = picture();
        Activity activity = open(editor, original);
        activity.findViewById(R.id.bottom_primary_draw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((SeekBar) activity.findViewById(R.id.draw_brush_size)).setProgress(30);
        activity.findViewById(R.id.draw_color).performClick();
        ListView colours = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        colours.performItemClick(colours.getChildAt(1), 1, 1);
        View canvas = activity.findViewById(R.id.editor_draw_canvas);
        shadowOf(Looper.getMainLooper()).idle();
        float y = canvas.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, canvas.getWidth() - 5, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, canvas.getWidth() - 5, y, 0));
        activity.findViewById(R.id.edit_save).performClick();
        waitFor(activity::isFinishing);

        File[] copies = original.getParentFile().listFiles((dir, name) -> name.startsWith("Gallery_"));
        Bitmap saved = BitmapFactory.decodeFile(copies[0].getPath());
        int stroke = saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2);
        assertEquals(0xFF00C853, stroke);
        assertTrue(red(saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2 - 20)));
    }

    @Test
    public void shareSendsThePicture() throws Exception {
        Class<Activity> editor = screen("EditActivity2");
        assumeTrue(editor != null);
        Activity activity = open(editor, picture());
        activity.findViewById(R.id.edit_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith("/Pictures/halves.png"));
    }
}
