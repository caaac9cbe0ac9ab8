/*
 * Checks the image editor as a user reaches it from the viewer, on a picture whose left half is
 * red and right half blue. edit opens the viewer, taps its edit button, checks that the manifest
 * routes the resulting intent to EditActivity2, and starts that activity visible. saved taps save
 * and decodes the one PNG copy written beside the picture. Native graphics mode gives the bitmaps
 * real pixels, which the colour checks read.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photogallery.photo.gallery.professional.SetWallpaperTest.picture;
import static photogallery.photo.gallery.professional.AppTests.idleUntil;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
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

import photogallery.photo.gallery.professional.activities.EditActivity2;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

/**
 * The editor as the viewer's edit button opens it, on a picture red on the left half and blue on
 * the right: crop with rotate, flip and a fixed ratio; a filter; a stroke; each saved as a copy
 * beside the picture; and share.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SetWallpaperTest.NoEgl.class, instrumentedPackages = "com.canhub.cropper")
public class EditTest {
    @After
    public void endProcess() throws Exception {
        AppTests.endProcess();
        SetWallpaperTest.forgetFileProviderRoots();
    }

    /**
     * Loose bounds, above 200 and below 60, let colours shifted a little by scaling or filtering
     * still count as red.
     */
    static boolean red(int color) {
        return Color.red(color) > 200 && Color.blue(color) < 60;
    }

    static boolean blue(int color) {
        return Color.blue(color) > 200 && Color.red(color) < 60;
    }

    /** The viewer on picture, its edit button tapped: the editor that takes the intent, loaded. */
    static EditActivity2 edit(File picture) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class,
                new Intent(app, ViewPagerActivity.class).putExtra("path", picture.getPath())).setup().get();
        idleUntil(() -> viewer.getCurrentMediaItem() != null);
        viewer.getBinding().bottomActions.bottomViewpagerEdit.performClick();
        Intent intent = shadowOf(viewer).getNextStartedActivity();
        // Resolving through the package manager tests the editor's intent filter instead of naming
        // the class directly.
        ResolveInfo handler = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(EditActivity2.class.getName(), handler.activityInfo.name);
        // visible() attaches the window so views get real sizes; the stroke test reads the canvas
        // width and height.
        EditActivity2 editor = Robolectric.buildActivity(EditActivity2.class, intent.setClassName(app, handler.activityInfo.name)).setup().visible().get();
        // A set filter list adapter is taken as the sign that the editor has finished loading.
        idleUntil(() -> editor.getBinding().filterBar.filterList.getAdapter() != null);
        return editor;
    }

    /** The one copy the save wrote beside original, once the editor closed. */
    static Bitmap saved(EditActivity2 editor, File original) throws Exception {
        editor.getBinding().save.performClick();
        idleUntil(editor::isFinishing);
        // Only files starting with Gallery_ and ending with .png count. Exactly one must exist,
        // and the original must remain.
        File[] copies = original.getParentFile().listFiles((dir, name) -> name.startsWith("Gallery_") && name.endsWith(".png"));
        assertEquals(1, copies.length);
        assertTrue(original.exists());
        return BitmapFactory.decodeFile(copies[0].getPath());
    }

    @Test
    public void rotateFlipAndASquareCropAreSavedAsACopy() throws Exception {
        File original = picture();
        EditActivity2 editor = edit(original);
        editor.findViewById(R.id.bottom_primary_crop_rotate).performClick();
        com.canhub.cropper.CropImageView cropper = editor.getBinding().cropImageView.view;
        // Waits until the cropper has a crop rectangle of non-zero width, so the rotate and flip
        // act on a loaded image.
        idleUntil(() -> cropper.getCropRect() != null && cropper.getCropRect().width() > 0);

        editor.findViewById(R.id.crop_rotate).performClick();
        editor.findViewById(R.id.crop_flip_vertically).performClick();
        editor.findViewById(R.id.aspect_ratio_1_1).performClick();
        Bitmap saved = saved(editor, original);
        // Turned a quarter clockwise the red left half is on top; flipped top to bottom it is below.
        assertEquals(saved.getWidth(), saved.getHeight());
        // Pixels 3 in from the top and bottom edges on the middle column keep clear of the border.
        // The square check comes from the 1:1 ratio.
        assertTrue(blue(saved.getPixel(saved.getWidth() / 2, 3)));
        assertTrue(red(saved.getPixel(saved.getWidth() / 2, saved.getHeight() - 3)));
    }

    @Test
    public void eachRatioOfTheBarFixesTheCropFrame() throws Exception {
        EditActivity2 editor = edit(picture());
        editor.findViewById(R.id.bottom_primary_crop_rotate).performClick();
        editor.findViewById(R.id.crop_aspect_ratio).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.bottom_aspect_ratios).getVisibility());
        com.canhub.cropper.CropImageView cropper = editor.getBinding().cropImageView.view;
        // Each row holds a button id and the expected ratio. Decimal ratios are scaled to whole
        // numbers, so 1.91:1 is 191:100 and 6.3:1 is 63:10, and two different buttons both expect
        // 16:9.
        int[][] ratios = {{R.id.aspect_ratio_9_11, 9, 11}, {R.id.aspect_ratio_4_5, 4, 5}, {R.id.aspect_ratio_1_91_1, 191, 100},
                {R.id.aspect_ratio_1_85_1, 185, 100}, {R.id.aspect_ratio_2_3, 2, 3}, {R.id.aspect_ratio_3_1, 3, 1},
                {R.id.aspect_ratio_16_9_2, 16, 9}, {R.id.aspect_ratio_1_2, 1, 2}, {R.id.aspect_ratio_16_9_3, 16, 9},
                {R.id.aspect_ratio_3_4, 3, 4}, {R.id.aspect_ratio_5_4, 5, 4}, {R.id.aspect_ratio_70_99, 70, 99},
                {R.id.aspect_ratio_74_105, 74, 105}, {R.id.aspect_ratio_6_3_1, 63, 10}};
        for (int[] ratio : ratios) {
            editor.findViewById(ratio[0]).performClick();
            // The ratio is compared as text built from the pair's two parts, so 9:11 must match
            // exactly, not just in value.
            assertEquals(ratio[1] + ":" + ratio[2], cropper.getAspectRatio().first + ":" + cropper.getAspectRatio().second);
        }
    }

    @Test
    public void aFilterPickedFromTheStripIsShownAndSaved() throws Exception {
        File original = picture();
        EditActivity2 editor = edit(original);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.filter_container).getVisibility());
        RecyclerView strip = editor.findViewById(R.id.bottom_actions_filter_list);
        // Position 1 of the filter strip is the filter picked, and its thumbnail must already have
        // a drawable.
        View mono = strip.getLayoutManager().findViewByPosition(1);
        assertTrue(((android.widget.ImageView) mono.findViewById(R.id.editor_filter_item_thumbnail)).getDrawable() != null);
        mono.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) editor.getBinding().defaultImageView.getDrawable()).getBitmap();
        int pixel = shown.getPixel(10, shown.getHeight() / 2);
        // Equal red, green and blue at a point in the red half show that the filter made it grey;
        // the same check is made on the saved copy.
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));

        Bitmap saved = saved(editor, original);
        pixel = saved.getPixel(10, saved.getHeight() / 2);
        assertTrue(Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel));
    }

    @Test
    public void aStrokeInThePickedColourAndSizeIsSavedInTheCopy() throws Exception {
        File original = picture();
        EditActivity2 editor = edit(original);
        editor.findViewById(R.id.bottom_primary_draw).performClick();
        View canvas = editor.getBinding().editorDrawCanvas;
        // Waits for the draw canvas to hold its background bitmap. The brush size of 30 set next
        // and the colour at list position 1 are both chosen before drawing.
        idleUntil(() -> editor.getBinding().editorDrawCanvas.backgroundBitmap != null);
        ((SeekBar) editor.findViewById(R.id.draw_brush_size)).setProgress(30);
        editor.findViewById(R.id.draw_color).performClick();
        ListView colours = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        colours.performItemClick(colours.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        float y = canvas.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // One stroke runs across the vertical middle of the canvas from x = 5 to 5 pixels short of
        // the right edge, with all events sharing one time.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, canvas.getWidth() - 5, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, canvas.getWidth() - 5, y, 0));

        Bitmap saved = saved(editor, original);
        // The quarter-width point lies on the stroke in the red half. The assert expects exactly
        // 0xFF00C853 there, the colour picked from list entry 1.
        assertEquals(0xFF00C853, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
        // 20 pixels above the stroke the picture's red is still there, so the stroke does not
        // reach that far.
        assertTrue(red(saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2 - 20)));
    }

    @Test
    public void shareSendsThePicture() throws Exception {
        EditActivity2 editor = edit(picture());
        editor.findViewById(R.id.edit_share).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        // The editor starts a chooser, and the send intent is read from its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream uri is checked by its ending only, Pictures/halves.png.
        assertTrue(stream.toString().endsWith("/Pictures/halves.png"));
    }
}
