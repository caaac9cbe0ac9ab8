package app.best;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.c_2;

import photogallery.photo.gallery.professional.models.Medium;

/**
 * One page of a viewer: the medium it shows (from its arguments) and the activity it reports to.
 * The activity tells it when the bars are hidden or shown.
 */
public abstract class ViewerFragment extends Fragment {
    public static final String PATH = "path";
    public static final String TYPE = "type";

    public ViewerActionsListener listener;
    public Medium medium;

    /** The page's arguments for medium. */
    public static Bundle arguments(Medium medium) {
        Bundle bundle = new Bundle();
        bundle.putString(PATH, medium.path);
        bundle.putInt(TYPE, medium.type);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        String path = arguments.getString(PATH, "");
        medium = new Medium(null, c_2.y(path), path, c_2.F(path), 0L, 0L, 0L, arguments.getInt(TYPE), 0, false, 0L, 0L);
        if (listener == null && getActivity() instanceof ViewerActionsListener) {
            listener = (ViewerActionsListener) getActivity();
        }
    }

    public abstract void onFullscreenToggled(boolean fullscreen);

    public final void fullscreenToggled(boolean fullscreen) {
        onFullscreenToggled(fullscreen);
    }

    public final void setFullscreen(boolean fullscreen) {
        onFullscreenToggled(fullscreen);
    }
}
