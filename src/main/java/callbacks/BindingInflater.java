package callbacks;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import ui.ActivitySetWallpaperBinding;

/**
 * Inflates a screen's view binding the first time it is asked for (the lazy binding of the
 * activities); code picks the screen: 12 the set-wallpaper screen.
 */
public final class BindingInflater implements Function0<Object> {
    public final Activity activity;
    public final int code;

    public BindingInflater(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public Object invoke() {
        switch (code) {
            case 12:
                return ActivitySetWallpaperBinding.inflate(activity.getLayoutInflater());
            default:
                return null;
        }
    }
}
