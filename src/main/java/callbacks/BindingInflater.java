package callbacks;

import android.app.Activity;

import app.callbacks2.ThunkCallback;
import app.util.BaseTask;
import app.ui.ThemeBinding;
import ui.ActivityManageFoldersBinding;
import ui.ActivityPinBinding;
import ui.ActivitySetWallpaperBinding;
import ui.ActivitySettingsBinding;

/**
 * The lazy view binding of a screen: invoke inflates the binding that code names with the
 * activity's layout inflater (9 the PIN screen, 10 the included folders, 12 the set-wallpaper screen, 14 the settings,
 * 15 the theme picker).
 */
public final class BindingInflater extends BaseTask implements ThunkCallback {
    public final int code;
    public final Activity activity;

    public BindingInflater(Activity activity, int code) {
        super(0);
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.code) {
            case 9:
                return ActivityPinBinding.inflate(this.activity.getLayoutInflater());
            case 10:
                return ActivityManageFoldersBinding.inflate(this.activity.getLayoutInflater());
            case 12:
                return ActivitySetWallpaperBinding.inflate(this.activity.getLayoutInflater());
            case 14:
                return ActivitySettingsBinding.inflate(this.activity.getLayoutInflater());
            case 15:
                return ThemeBinding.inflate(this.activity.getLayoutInflater());
            default:
                throw new IllegalArgumentException("No binding for code " + this.code);
        }
    }
}
