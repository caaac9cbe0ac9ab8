package photogallery.photo.gallery.professional.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.mg1;

import java.io.File;
import java.io.InputStream;

import app.callbacks.AppBarVisibilityRunnable;
import app.callbacks.BaseMediaActivity;
import app.callbacks.MediaFileDeleter;
import app.callbacks.PhotoVideoClickListener;
import app.callbacks.SystemUiVisibilityListener;
import app.dispatch.DispatchRunnable;
import app.input.content.ActionDispatcher;
import app.ui.PhotoVideoBinding;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.Medium;

/**
 * Shows a picture or video that another app sends (ACTION_VIEW with a content or file uri): the
 * picture with its toolbar menu and bottom actions; a video goes on to the video player, and a
 * file of the device's storage to the app's viewer (MediaFileDeleter 2, DispatchRunnable 25).
 * PhotoActivity and VideoActivity are its two entries, for pictures and for videos.
 */
public class PhotoVideoActivity extends BaseMediaActivity {
    // a companion field left by the shrinker, read under these names by the listeners
    public static int DEFAULT_FLAG;
    public static int defaultIndex;
    public static int code;
    public static int EMPTY_FLAG;
    public static int stableMarker;

    private PhotoVideoBinding binding;
    public boolean isVideo;
    public boolean isFromGallery;
    public boolean isFullscreen;
    public Uri mediaUri;
    public Medium mediaItem;
    /**
     * The page fragment showing the medium, told of the bars' state (SystemUiVisibilityListener 2).
     * This screen draws the picture in its own view, so there is none.
     */
    public app.best.ViewerFragment viewerFragment;

    /** Opens path in the app's own viewer (once MediaStore knows it) and closes this screen. */
    public static void openMedia(PhotoVideoActivity activity, String path) {
        activity.runOnUiThread(new DispatchRunnable(activity, 25, path));
        activity.finish();
    }

    public PhotoVideoBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        binding = PhotoVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mediaUri = getIntent().getData();
        isFromGallery = getIntent().getBooleanExtra("is_from_gallery", false);

        String path = getIntent().getStringExtra("real_file_path_2");
        if (path == null) {
            path = "file".equals(mediaUri.getScheme()) ? mediaUri.getPath() : mediaUri.toString();
        }
        String name = displayName(path);
        mediaItem = new Medium(null, name, path, c_2.F(path), 0L, 0L, 0L, isVideo ? Medium.TYPE_VIDEO : Medium.TYPE_IMAGE, 0, false, 0L, 0L);

        // a file of the device's storage sent from elsewhere opens in the app's own viewer
        if (!isFromGallery && "file".equals(mediaUri.getScheme())) {
            new MediaFileDeleter(this, path, 2).invoke();
            return;
        }
        if (isVideo) {
            Intent intent = new Intent(this, VideoPlayerActivity.class);
            intent.setData(mediaUri);
            // the opener's extras (next/previous) go on, and the player's result goes back to it
            intent.putExtras(getIntent());
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            startActivity(intent);
            finish();
            return;
        }

        binding.fragmentViewerToolbar.setTitle(name);
        binding.fragmentViewerToolbar.setNavigationOnClickListener(new PhotoVideoClickListener(this, 0));
        binding.fragmentViewerToolbar.setOnMenuItemClickListener(new ActionDispatcher(21, this));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 2));
        // hidden files (a leading dot) can be unhidden
        binding.fragmentViewerToolbar.getMenu().findItem(R.id.menu_remove_hidden).setVisible(name.startsWith("."));
        binding.bottomActions.bottomEdit.setOnClickListener(new PhotoVideoClickListener(this, 1));
        binding.bottomActions.bottomShare.setOnClickListener(new PhotoVideoClickListener(this, 2));
        binding.photoView.setImageBitmap(loadBitmap());
        binding.photoView.setOnClickListener(view -> toggleFullscreen());
    }

    /** Hides or shows the system bars, the toolbar and the bottom actions. */
    public void toggleFullscreen() {
        isFullscreen = !isFullscreen;
        if (isFullscreen) {
            mg1.Q(this, true);
        } else {
            mg1.p0(this, true);
        }
        float alpha = isFullscreen ? 0f : 1f;
        ViewPropertyAnimator animator = binding.fragmentViewerToolbar.animate().alpha(alpha);
        if (isFullscreen) {
            animator.withEndAction(new AppBarVisibilityRunnable(this, alpha, 0));
        } else {
            animator.withStartAction(new AppBarVisibilityRunnable(this, alpha, 0));
        }
        animator.start();
        binding.bottomActions.getRoot().animate().alpha(alpha).start();
    }

    /** The file's name: from the provider for a content uri, else the last part of path. */
    private String displayName(String path) {
        if ("content".equals(mediaUri.getScheme())) {
            try (Cursor cursor = getContentResolver().query(mediaUri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (Exception e) {
            }
            return String.valueOf(mediaUri.getLastPathSegment());
        }
        return new File(path).getName();
    }

    /** The picture scaled down to about the screen's size; null if it can't be read. */
    private Bitmap loadBitmap() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(mediaUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int screen = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= screen) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(mediaUri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
