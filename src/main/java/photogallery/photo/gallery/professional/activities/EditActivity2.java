package photogallery.photo.gallery.professional.activities;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.actions.SeekBarListener;
import app.callbacks.BackgroundTaskLambda;
import app.callbacks.BaseMediaActivity;
import app.callbacks.EditActivityCallback;
import app.callbacks.EditActivityClickListener;
import app.callbacks.FilterScrollAction;
import app.callbacks.GalleryTask;
import app.dispatch.DispatchRunnable;
import app.filters.ImageFilter;
import app.gallery.mediaactions.FiltersAdapter;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import compat.Drawables;
import cropper.CropCompleteListener;
import cropper.CropResult;
import models.PathEntry;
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

    private ActivityEditBinding viewBinding;
    public Uri imageUri;
    public Uri originalUri;
    public Uri saveUri;
    public Object listHash;
    public Bitmap loadedBitmap;
    public Bitmap filterInitialBitmap;
    public final ArrayList<Object> editItems = new ArrayList<>();
    public boolean primaryActionsEnabled;

    public final int cropAction = 1;
    public final int filterAction = 2;
    public final int drawAction = 3;
    public int currentPrimaryAction;
    public final int aspectRatioAction = 1;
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
        if (imageUri == null) {
            finish();
            return;
        }
        originalUri = imageUri;
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        saveUri = output != null ? output : imageUri;
        listHash = imageUri;

        ActivityEditBinding b = viewBinding;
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
        b.bottomEditorPrimaryActions.bottomPrimaryFilter.setOnClickListener(new EditActivityClickListener(this, 26));
        b.bottomEditorPrimaryActions.bottomPrimaryCropRotate.setOnClickListener(new EditActivityClickListener(this, 27));
        b.bottomEditorPrimaryActions.bottomPrimaryDraw.setOnClickListener(new EditActivityClickListener(this, 29));
        b.share.setOnClickListener(v -> new EditActivityCallback(this, 1).onResult(sharePath()));
        b.drawColor.setOnClickListener(v -> pickBrushColor());
        int brushSize = AppUtils.settings(this).preferences.getInt("last_editor_brush_size", 20);
        b.drawBrushSize.setProgress(brushSize);
        applyBrushSize(brushSize);
        b.drawBrushSize.setOnSeekBarChangeListener(new SeekBarListener(new EditActivityCallback(this, 0)));
        b.filterBar.filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        currentPrimaryAction = cropAction;
        updatePrimaryActions();
        refreshViews();
    }

    /** Loads the picture (in the background); the first load starts the editing. */
    public final void refreshViews() {
        Uri uri = imageUri;
        MainThreadRunner.queue.add(() -> {
            Bitmap bitmap = null;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            Bitmap loaded = bitmap;
            runOnUiThread(() -> {
                if (loaded == null) {
                    AppUtils.showToast(this, getString(R.string.image_editing_failed), Drawables.getDrawable(this, R.drawable.bg_toast_red));
                    finish();
                    return;
                }
                if (loadedBitmap == null) {
                    loadedBitmap = loaded;
                    initEditing();
                }
                loadedBitmap = loaded;
                viewBinding.defaultImageView.setImageBitmap(loaded);
                primaryActionsEnabled = true;
            });
        });
    }

    /** The crop view gets the picture; the filter strip its thumbnails. */
    public final void initEditing() {
        viewBinding.cropImageView.setOnCropImageCompleteListener(this);
        viewBinding.cropImageView.setImageUriAsync(imageUri);
        filterInitialBitmap = loadedBitmap;
        int size = (int) getResources().getDimension(R.dimen.bottom_filters_thumbnail_size);
        Bitmap thumbnail = Bitmap.createScaledBitmap(loadedBitmap, size, size, true);
        ArrayList<PathEntry> items = new ArrayList<>();
        for (ImageFilter filter : ImageFilter.all(getString(R.string.filter_original))) {
            PathEntry entry = new PathEntry(filter);
            entry.thumbnail = filter.processFilter(thumbnail.copy(Bitmap.Config.ARGB_8888, true));
            items.add(entry);
        }
        viewBinding.filterBar.filterList.setAdapter(new FiltersAdapter(items, new FilterScrollAction(this, items, size)));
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
        b.defaultImageView.setVisibility(crop || draw ? View.GONE : View.VISIBLE);
        b.bottomEditorPrimaryActions.bottomPrimaryCropRotate.setSelected(crop);
        b.bottomEditorPrimaryActions.bottomPrimaryFilter.setSelected(filter);
        b.bottomEditorPrimaryActions.bottomPrimaryDraw.setSelected(draw);
        if (draw) {
            b.titleText.setText(R.string.draw);
            if (b.editorDrawCanvas.backgroundBitmap == null && loadedBitmap != null) {
                View frame = b.previewView;
                float scale = Math.min((float) frame.getWidth() / loadedBitmap.getWidth(), (float) frame.getHeight() / loadedBitmap.getHeight());
                Bitmap fitted = Bitmap.createScaledBitmap(loadedBitmap, Math.max(1, (int) (loadedBitmap.getWidth() * scale)),
                        Math.max(1, (int) (loadedBitmap.getHeight() * scale)), true);
                runOnUiThread(new DispatchRunnable(this, 19, fitted));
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

    private void pickBrushColor() {
        int[] colors = {0xFFFF0000, 0xFF00C853, 0xFF2962FF, 0xFFFFD600, 0xFFFFFFFF, 0xFF000000};
        String[] names = {"Red", "Green", "Blue", "Yellow", "White", "Black"};
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.brush_color)
                .setItems(names, (dialog, which) -> viewBinding.editorDrawCanvas.setColor(colors[which]))
                .show();
    }

    private String sharePath() {
        return "file".equals(imageUri.getScheme()) ? imageUri.getPath() : (String) getSaveTarget().a;
    }

    /** For a content uri: the file path it stands for, and the uri. */
    public final k9.c_2 getSaveTarget() {
        String path = null;
        try (Cursor cursor = getContentResolver().query(saveUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return new k9.c_2(path, saveUri);
    }

    @Override
    public final void onCropComplete(com.theartofdev.edmodo.cropper.CropImageView cropImageView, CropResult cropResult) {
        if (cropResult.error != null) {
            AppUtils.showToast(this, getString(R.string.image_editing_failed), Drawables.getDrawable(this, R.drawable.bg_toast_red));
            return;
        }
        String path = "file".equals(saveUri.getScheme()) ? saveUri.getPath() : (String) getSaveTarget().a;
        saveBitmap(cropResult.bitmap, path, true);
    }

    /** The edited picture saved as a copy beside path (in the background). */
    public final void saveBitmap(Bitmap bitmap, String path, boolean showSaving) {
        if (showSaving) {
            AppUtils.showToast(this, getString(R.string.saving), Drawables.getDrawable(this, R.drawable.bg_toast_blue));
        }
        MainThreadRunner.execute(new BackgroundTaskLambda(path, this, bitmap, showSaving, 0));
    }

    /** A filtered full-size bitmap, saved beside path. */
    public final void applyBitmap(Bitmap bitmap, String path, boolean showSaving) {
        saveBitmap(bitmap, path, showSaving);
    }

    /** Writes bitmap to out in file's format, then the copy is scanned and the editor closes. */
    public static void saveBitmap(EditActivity2 activity, File file, Bitmap bitmap, OutputStream out, boolean showSaving) {
        String name = file.getName().toLowerCase();
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try {
            bitmap.compress(format, 90, out);
            out.close();
        } catch (Exception e) {
            AppUtils.showError(activity, e);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        activity.runOnUiThread(() -> new GalleryTask(activity, paths, file.getAbsolutePath(), 2).invoke());
    }
}
