/*
 * Runs the photo editor screen. onCreate reads the source uri and an optional EXTRA_OUTPUT target,
 * binds each button to a small listener object that carries this activity and a kind number, then
 * shows the plain preview. updatePrimaryActions switches the visible tool by currentPrimaryAction,
 * setAspectRatio turns a digit code into the crop frame, and a finished crop arrives at
 * onCropComplete. Saving resolves a file path through getSaveTarget and hands the bitmap to a
 * background task; the static saveBitmap compresses it by file extension, then posts a
 * GalleryTask.
 */
package photogallery.photo.gallery.professional.activities;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;

import app.actions.SeekBarListener;
import app.callbacks.BackgroundTaskLambda;
import app.callbacks.BaseMediaActivity;
import app.callbacks.EditActivityCallback;
import app.callbacks.EditActivityClickListener;
import app.callbacks.EditClickListener;
import app.callbacks.EditFilterListener;
import app.callbacks.EditThumbnailTask;
import app.callbacks.GalleryTask;
import app.callbacks.ViewLongClickListener;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import app.compat.Drawables;
import cropper.CropCompleteListener;
import cropper.CropResult;
import photogallery.photo.gallery.professional.R;
import ui.ActivityEditBinding;

/**
 * The photo editor: crop (free or fixed aspect ratio), rotate and flip; a strip of colour filters
 * with thumbnails; drawing with a brush colour and size; then the picture is saved as a copy beside
 * it, or shared. Its buttons are the app's editor listeners (EditActivityClickListener and the
 * others); the state they read and change lives here.
 */
public final class EditActivity2 extends BaseMediaActivity implements CropCompleteListener {
    public static final int binding = 0;
    public static final int defaultIndex = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int stableMarker = 0;

    /**
     * Set in onCreate right after inflation; every view access in this class goes through it, so
     * it is null until then.
     */
    private ActivityEditBinding viewBinding;
    public Uri imageUri;
    public Uri originalUri;
    /**
     * This is where saves go: the caller's EXTRA_OUTPUT when one is given, else the source uri
     * itself. getSaveTarget queries this uri, not imageUri.
     */
    public Uri saveUri;
    public Object listHash;
    public Bitmap loadedBitmap;
    public Bitmap filterInitialBitmap;
    /**
     * Boxed colour ints, six of them, added in onCreate in the order the loop lists them.
     */
    public final ArrayList<Object> editItems = new ArrayList<>();
    public boolean primaryActionsEnabled;

    public final int cropAction = 1;
    public final int filterAction = 2;
    public final int drawAction = 3;
    /**
     * Starts at 0, which matches none of cropAction, filterAction or drawAction, so the first
     * updatePrimaryActions hides every tool and shows only defaultImageView.
     */
    public int currentPrimaryAction;
    public final int aspectRatioAction = 1;
    /**
     * Only compared with aspectRatioAction, in updateCropRotateActions: at 1 the aspect-ratio
     * button is drawn selected, and any other value clears it.
     */
    public int cropRotateAction;

    public final ActivityEditBinding getBinding() {
        return viewBinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyTheme();
        viewBinding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.root);
        imageUri = getIntent().getData();
        // Without data there is nothing to edit; returning right after finish keeps the listener
        // setup below from reading a null imageUri.
        if (imageUri == null) {
            finish();
            return;
        }
        originalUri = imageUri;
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        saveUri = output != null ? output : imageUri;
        listHash = imageUri;

        ActivityEditBinding b = viewBinding;
        // Each button gets a listener holding this activity and its own kind number. The numbers
        // do not follow button order: free is 6, 1:1 is 8, 16:9 is 16.
        b.rotate.setOnClickListener(new EditActivityClickListener(this, 0));
        b.flipHorizontally.setOnClickListener(new EditActivityClickListener(this, 1));
        b.flipVertically.setOnClickListener(new EditActivityClickListener(this, 2));
        b.aspectRatio.setOnClickListener(new EditActivityClickListener(this, 3));
        b.save.setOnClickListener(new EditActivityClickListener(this, 4));
        b.close.setOnClickListener(new EditActivityClickListener(this, 5));
        b.bottomAspectRatios.free.setOnClickListener(new EditActivityClickListener(this, 6));
        b.bottomAspectRatios.ratio11.setOnClickListener(new EditActivityClickListener(this, 8));
        b.bottomAspectRatios.ratio169.setOnClickListener(new EditActivityClickListener(this, 16));
        b.bottomAspectRatios.ratio916.setOnClickListener(new EditActivityClickListener(this, 17));
        b.bottomAspectRatios.ratio43.setOnClickListener(new EditActivityClickListener(this, 20));
        // Pairs of view id and listener kind for the ratio buttons that have no binding field; the
        // loop finds each one by id under the aspect-ratio bar's root.
        int[][] moreRatios = {{R.id.aspect_ratio_9_11, 7}, {R.id.aspect_ratio_4_5, 9}, {R.id.aspect_ratio_1_91_1, 10},
                {R.id.aspect_ratio_1_85_1, 11}, {R.id.aspect_ratio_2_3, 12}, {R.id.aspect_ratio_3_1, 13}, {R.id.aspect_ratio_16_9_2, 14},
                {R.id.aspect_ratio_16_9_3, 15}, {R.id.aspect_ratio_1_2, 18}, {R.id.aspect_ratio_3_4, 19}, {R.id.aspect_ratio_5_4, 21},
                {R.id.aspect_ratio_70_99, 22}, {R.id.aspect_ratio_74_105, 23}, {R.id.aspect_ratio_6_3_1, 24}};
        for (int[] ratio : moreRatios) {
            b.bottomAspectRatios.rootView.findViewById(ratio[0]).setOnClickListener(new EditActivityClickListener(this, ratio[1]));
        }
        b.bottomEditorPrimaryActions.bottomPrimaryFilter.setOnClickListener(new EditActivityClickListener(this, 26));
        b.bottomEditorPrimaryActions.bottomPrimaryCropRotate.setOnClickListener(new EditActivityClickListener(this, 27));
        b.bottomEditorPrimaryActions.bottomPrimaryDraw.setOnClickListener(new EditActivityClickListener(this, 29));
        // sharePath is computed on each click, so it reflects imageUri and the save target as they
        // stand at that moment.
        b.share.setOnClickListener(v -> new EditActivityCallback(this, 1).onResult(sharePath()));
        b.drawColor.setOnClickListener(new EditClickListener(this, 0));
        b.drawUndo.setOnClickListener(new EditClickListener(this, 1));
        for (int color : new int[]{0xFFFF0000, 0xFF00C853, 0xFF2962FF, 0xFFFFD600, 0xFFFFFFFF, 0xFF000000}) {
            editItems.add(color);
        }
        for (ImageView button : new ImageView[]{b.rotate, b.flipHorizontally, b.flipVertically, b.aspectRatio, b.save, b.share, b.drawColor, b.drawUndo,
                b.bottomEditorPrimaryActions.bottomPrimaryFilter, b.bottomEditorPrimaryActions.bottomPrimaryCropRotate, b.bottomEditorPrimaryActions.bottomPrimaryDraw}) {
            button.setOnLongClickListener(new ViewLongClickListener(button, 0, this));
        }
        // The stored brush size, 20 if none was saved, goes onto the seek bar before its listener
        // is attached, so applyBrushSize has to be called directly to reach the canvas.
        int brushSize = AppUtils.settings(this).preferences.getInt("last_editor_brush_size", 20);
        b.drawBrushSize.setProgress(brushSize);
        applyBrushSize(brushSize);
        b.drawBrushSize.setOnSeekBarChangeListener(new SeekBarListener(new EditActivityCallback(this, 0)));
        b.filterBar.filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // With currentPrimaryAction still 0, the first refresh shows just the preview;
        // refreshViews then loads the picture into it.
        primaryActionsEnabled = true;
        updatePrimaryActions();
        refreshViews();
    }

    /** Loads the picture into the preview; its listener (EditFilterListener 0) starts the editing. */
    public final void refreshViews() {
        com.bumptech.glide.b_2.e(this).e().H(imageUri).G(new EditFilterListener(this, 0)).E(viewBinding.defaultImageView);
    }

    /** The crop view gets the picture; the filter strip its thumbnails (EditThumbnailTask 2). */
    public final void initEditing() {
        // The completion listener is registered before the async load, so any crop requested later
        // reports to onCropComplete.
        viewBinding.cropImageView.setOnCropImageCompleteListener(this);
        viewBinding.cropImageView.setImageUriAsync(imageUri);
        MainThreadRunner.execute(new EditThumbnailTask(this, 2));
    }

    /** Shows the views of the action picked: the crop view, the filter strip or the drawing canvas. */
    public final void updatePrimaryActions() {
        boolean crop = currentPrimaryAction == cropAction;
        boolean filter = currentPrimaryAction == filterAction;
        boolean draw = currentPrimaryAction == drawAction;
        ActivityEditBinding b = viewBinding;
        b.cropImageView.setVisibility(crop ? View.VISIBLE : View.GONE);
        b.cutOutContainer.setVisibility(crop ? View.VISIBLE : View.GONE);
        if (!crop) {
            b.bottomAspectRatios.rootView.setVisibility(View.GONE);
        }
        b.filterContainer.setVisibility(filter ? View.VISIBLE : View.GONE);
        b.drawContainer.setVisibility(draw ? View.VISIBLE : View.GONE);
        b.editorDrawCanvas.setVisibility(draw ? View.VISIBLE : View.GONE);
        // The crop view and the draw canvas show the picture themselves, so the plain preview is
        // visible only in filter mode or with no mode: with currentPrimaryAction 2,
        // filterContainer and defaultImageView are the visible pair.
        b.defaultImageView.setVisibility(crop || draw ? View.GONE : View.VISIBLE);
        b.bottomEditorPrimaryActions.bottomPrimaryCropRotate.setSelected(crop);
        b.bottomEditorPrimaryActions.bottomPrimaryFilter.setSelected(filter);
        b.bottomEditorPrimaryActions.bottomPrimaryDraw.setSelected(draw);
        if (draw) {
            b.titleText.setText(R.string.draw);
            // The canvas background is loaded the first time draw mode is entered. Later switches
            // back to draw skip EditThumbnailTask while backgroundBitmap is set.
            if (b.editorDrawCanvas.backgroundBitmap == null) {
                new EditThumbnailTask(this, 1).invoke();
            }
        }
    }

    /** Another name of updatePrimaryActions. */
    public final void updateModeUi() {
        updatePrimaryActions();
    }

    public final void updateCropRotateActions() {
        viewBinding.aspectRatio.setSelected(cropRotateAction == aspectRatioAction);
    }

    /** Before a save: the aspect-ratio bar goes. */
    public final void prepareSave() {
        viewBinding.bottomAspectRatios.rootView.setVisibility(View.GONE);
    }

    /** The fixed aspect ratio of a code (11 is 1:1, 169 is 16:9 ...), or 0 for a free crop frame. */
    public final void setAspectRatio(int code) {
        // A code is the ratio's numbers written together: 169 gives 16:9 and 74105 gives 74:105.
        // Decimal ratios are scaled by 100 or 10, so 1916 gives 191:100 and 631 gives 63:10. Codes
        // 1692 and 1693 also give 16:9. An unknown code returns with the crop frame unchanged.
        int[] ratio;
        switch (code) {
            case 0: viewBinding.cropImageView.setFixedAspectRatio(false); return;
            case 11: ratio = new int[]{1, 1}; break;
            case 12: ratio = new int[]{1, 2}; break;
            case 23: ratio = new int[]{2, 3}; break;
            case 31: ratio = new int[]{3, 1}; break;
            case 34: ratio = new int[]{3, 4}; break;
            case 43: ratio = new int[]{4, 3}; break;
            case 45: ratio = new int[]{4, 5}; break;
            case 54: ratio = new int[]{5, 4}; break;
            case 169: case 1692: case 1693: ratio = new int[]{16, 9}; break;
            case 916: ratio = new int[]{9, 16}; break;
            case 911: ratio = new int[]{9, 11}; break;
            case 1916: ratio = new int[]{191, 100}; break;
            case 1851: ratio = new int[]{185, 100}; break;
            case 631: ratio = new int[]{63, 10}; break;
            case 7099: ratio = new int[]{70, 99}; break;
            case 74105: ratio = new int[]{74, 105}; break;
            default: return;
        }
        viewBinding.cropImageView.setAspectRatio(ratio[0], ratio[1]);
    }

    public final void applyBrushSize(int size) {
        viewBinding.editorDrawCanvas.setBrushSize(size);
    }

    private String sharePath() {
        // A file uri's own path is used. Any other scheme asks getSaveTarget, whose path may be
        // null when neither the extra nor the media store supplies one.
        return "file".equals(imageUri.getScheme()) ? imageUri.getPath() : (String) getSaveTarget().getFirst();
    }

    /** The file path the uri stands for (as the opener passed it, or the media store has it), and the uri. */
    public final kotlin.Pair getSaveTarget() {
        // The opener's real_file_path_2 extra takes priority; otherwise the DATA column of saveUri
        // is read. A null cursor, an empty result or any exception leaves path null, and
        // try-with-resources closes the cursor.
        String path = getIntent().getStringExtra("real_file_path_2");
        if (path == null) try (Cursor cursor = getContentResolver().query(saveUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return new kotlin.Pair<>(path, saveUri);
    }

    @Override
    public final void onCropComplete(com.theartofdev.edmodo.cropper.CropImageView cropImageView, CropResult cropResult) {
        // On a failed crop a red toast is shown and nothing is saved.
        if (cropResult.error != null) {
            AppUtils.showToast(this, getString(R.string.image_editing_failed), Drawables.getDrawable(this, R.drawable.bg_toast_red));
            return;
        }
        // Same choice as sharePath, but keyed on saveUri's scheme, so an EXTRA_OUTPUT file uri is
        // written to its own path.
        String path = "file".equals(saveUri.getScheme()) ? saveUri.getPath() : (String) getSaveTarget().getFirst();
        saveBitmap(cropResult.bitmap, path, true);
    }

    /** The edited picture saved as a copy beside path (in the background). */
    public final void saveBitmap(Bitmap bitmap, String path, boolean showSaving) {
        if (showSaving) {
            AppUtils.showToast(this, getString(R.string.saving), Drawables.getDrawable(this, R.drawable.bg_toast_blue));
        }
        // The blue toast shows before the work is queued. BackgroundTaskLambda kind 0 receives the
        // path, this activity, the bitmap and the flag.
        MainThreadRunner.execute(new BackgroundTaskLambda(path, this, bitmap, showSaving, 0));
    }

    /** A filtered full-size bitmap, saved beside path. */
    public final void applyBitmap(Bitmap bitmap, String path, boolean showSaving) {
        saveBitmap(bitmap, path, showSaving);
    }

    /** Writes bitmap to out in file's format, then the copy is scanned and the editor closes. */
    public static void saveBitmap(EditActivity2 activity, File file, Bitmap bitmap, OutputStream out, boolean showSaving) {
        String name = file.getName().toLowerCase();
        // The lower-cased name picks the format, so photo.PNG saves as PNG, while .jpg, .jpeg and
        // any other ending fall to JPEG. The quality of 90 has no effect on PNG.
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try {
            bitmap.compress(format, 90, out);
            out.close();
        } catch (Exception e) {
            // A failed write or close shows the error and returns, so no GalleryTask runs for a
            // broken copy.
            AppUtils.showError(activity, e);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // The copy's absolute path goes to GalleryTask kind 2 twice, once as the one-item list and
        // once on its own, posted to the UI thread.
        activity.runOnUiThread(() -> new GalleryTask(activity, paths, file.getAbsolutePath(), 2).invoke());
    }
}
