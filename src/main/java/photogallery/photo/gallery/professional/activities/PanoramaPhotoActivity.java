package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;

import app.callbacks.BaseMediaActivity;
import app.callbacks.LayoutUpdateFunction;
import app.callbacks.PanoramaBitmapLoader;
import app.callbacks.PanoramaClickListener;
import app.callbacks.PanoramaClickListener2;
import app.callbacks.SystemUiVisibilityListener;
import app.helpers.AppUtils;
import app.sort.MainThreadRunner;
import app.ui.PanoramaPhotoBinding;
import ui.ViewUtils;

/**
 * Shows the 360° picture at the intent's "path" (a file path or content uri) in the panorama view,
 * with the cardboard and explore buttons; a tap on the panorama toggles fullscreen.
 */
public final class PanoramaPhotoActivity extends BaseMediaActivity {
    // a companion field left by the shrinker, read under these names by the listeners
    public static int code;
    public static int DEFAULT_FLAG;
    public static int REQUEST_CODE;

    private PanoramaPhotoBinding binding;
    /** the view's mode for the cardboard button: stereo, for a headset */
    public int displayMode = 3;
    public boolean pureTouchTracking;
    public boolean fullscreen;

    public PanoramaPhotoBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        binding = PanoramaPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.panoramaView.setInfoButtonEnabled(false);
        binding.panoramaView.setStereoModeButtonEnabled(false);
        binding.panoramaView.setFullscreenButtonEnabled(false);
        binding.panoramaView.setEventListener(new PanoramaClickListener2(this));
        binding.cardboardButton.setOnClickListener(new PanoramaClickListener(this, 0));
        binding.exploreButton.setOnClickListener(new PanoramaClickListener(this, 1));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, 0));
        ViewUtils.onGlobalLayout(binding.bottomControls, new LayoutUpdateFunction(this, AppUtils.getNavigationBarHeight(this), 0));

        VrPanoramaView.Options options = new VrPanoramaView.Options();
        options.inputType = VrPanoramaView.Options.TYPE_MONO;
        MainThreadRunner.execute(new PanoramaBitmapLoader(this, getIntent().getStringExtra("path"), options));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.panoramaView.resumeRendering();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.panoramaView.pauseRendering();
    }

    @Override
    public void onDestroy() {
        binding.panoramaView.shutdown();
        super.onDestroy();
    }

    /** Hides the bottom controls and their gradient in fullscreen, shows them otherwise. */
    public void updateFullscreenState() {
        ViewUtils.beVisibleIf(binding.bottomControls, !fullscreen);
        ViewUtils.beVisibleIf(binding.gradientBackground, !fullscreen);
    }
}
