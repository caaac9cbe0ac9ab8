package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Sets the screen up in the stored theme (setup_theme) before its views are made. */
    public void initWindow() {
        if (this instanceof BaseMediaActivity) {
            ((BaseMediaActivity) this).applyTheme();
        }
    }
}
