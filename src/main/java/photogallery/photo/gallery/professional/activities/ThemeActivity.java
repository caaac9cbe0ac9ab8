/*
 * Shows eighteen theme tiles, highlights the one matching the saved "setup_theme" preference, and
 * lets applyTheme store a new choice. onCreate inflates the view binding through the lazy
 * property, sets it as the content and highlights the stored value, using 18 when nothing is
 * saved. onResume attaches a ThemeButtonClickListener to every tile and to the OK button, each
 * carrying a fixed integer. applyTheme saves the chosen value together with a
 * "setup_theme_go_home" flag, refreshes the highlights and recreates the activity, so its onCreate
 * reads the new value.
 */
package photogallery.photo.gallery.professional.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import kotlin.Lazy;

import photogallery.photo.gallery.professional.R;

import app.callbacks.BaseMediaActivity;
import callbacks.BindingInflater;
import app.callbacks.ThemeButtonClickListener;

import app.ui.ThemeBinding;

import app.helpers.AppUtils;

public final class ThemeActivity extends BaseMediaActivity {
    public static final int NONE = 0;

    /**
     * The binding is inflated only when getValue is first called, which the first getBinding call
     * in onCreate triggers. Every later call returns the same binding object.
     */
    public final Lazy binding = mg1.X(new BindingInflater(this, 15));

    public final ThemeBinding getBinding() {
        return (ThemeBinding) this.binding.getValue();
    }

    // Marks the option of the given theme as selected and all others as unselected
    public final void updateThemeForeground(int theme) {
        // Tile N is compared against value N. For the default 18, theme18 gets the selected
        // foreground and the other seventeen get the plain one. A value outside 1–18, such as 0,
        // leaves every tile unselected.
        getBinding().theme1.setForeground(getResources().getDrawable(theme == 1 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme2.setForeground(getResources().getDrawable(theme == 2 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme3.setForeground(getResources().getDrawable(theme == 3 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme4.setForeground(getResources().getDrawable(theme == 4 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme5.setForeground(getResources().getDrawable(theme == 5 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme6.setForeground(getResources().getDrawable(theme == 6 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme7.setForeground(getResources().getDrawable(theme == 7 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme8.setForeground(getResources().getDrawable(theme == 8 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme9.setForeground(getResources().getDrawable(theme == 9 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme10.setForeground(getResources().getDrawable(theme == 10 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme11.setForeground(getResources().getDrawable(theme == 11 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme12.setForeground(getResources().getDrawable(theme == 12 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme13.setForeground(getResources().getDrawable(theme == 13 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme14.setForeground(getResources().getDrawable(theme == 14 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme15.setForeground(getResources().getDrawable(theme == 15 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme16.setForeground(getResources().getDrawable(theme == 16 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme17.setForeground(getResources().getDrawable(theme == 17 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
        getBinding().theme18.setForeground(getResources().getDrawable(theme == 18 ? R.drawable.theme_selected_foreground : R.drawable.theme_foreground));
    }

    public final void applyTheme(int theme) {
        // Each preference is written by its own edit and apply. apply updates the in-memory
        // preferences at once and writes to disk later, so the getInt in the recreated activity
        // already sees the new value.
        AppUtils.getSettings(this).preferences.edit().putBoolean("setup_theme_go_home", true).apply();
        AppUtils.getSettings(this).preferences.edit().putInt("setup_theme", theme).apply();
        updateThemeForeground(theme);
        // recreate destroys and rebuilds this activity, so onCreate runs again and rereads
        // "setup_theme" to set the highlights.
        recreate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(getBinding().root);
        // 18 is the fallback when "setup_theme" was never written, so on first launch the
        // eighteenth tile is highlighted.
        int i = AppUtils.getSettings(this).preferences.getInt("setup_theme", 18);
        updateThemeForeground(i);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Listeners are set on every resume and replace the earlier ones on the same views. The
        // value passed is not the tile number: theme1 gets 1, theme2 to theme10 get 10 to 18, and
        // theme11 to theme18 get 2 to 9.
        getBinding().theme1.setOnClickListener(new ThemeButtonClickListener(this, 1));
        getBinding().theme2.setOnClickListener(new ThemeButtonClickListener(this, 10));
        getBinding().theme3.setOnClickListener(new ThemeButtonClickListener(this, 11));
        getBinding().theme4.setOnClickListener(new ThemeButtonClickListener(this, 12));
        getBinding().theme5.setOnClickListener(new ThemeButtonClickListener(this, 13));
        getBinding().theme6.setOnClickListener(new ThemeButtonClickListener(this, 14));
        getBinding().theme7.setOnClickListener(new ThemeButtonClickListener(this, 15));
        getBinding().theme8.setOnClickListener(new ThemeButtonClickListener(this, 16));
        getBinding().theme9.setOnClickListener(new ThemeButtonClickListener(this, 17));
        getBinding().theme10.setOnClickListener(new ThemeButtonClickListener(this, 18));
        getBinding().theme11.setOnClickListener(new ThemeButtonClickListener(this, 2));
        getBinding().theme12.setOnClickListener(new ThemeButtonClickListener(this, 3));
        getBinding().theme13.setOnClickListener(new ThemeButtonClickListener(this, 4));
        getBinding().theme14.setOnClickListener(new ThemeButtonClickListener(this, 5));
        getBinding().theme15.setOnClickListener(new ThemeButtonClickListener(this, 6));
        getBinding().theme16.setOnClickListener(new ThemeButtonClickListener(this, 7));
        getBinding().theme17.setOnClickListener(new ThemeButtonClickListener(this, 8));
        getBinding().theme18.setOnClickListener(new ThemeButtonClickListener(this, 9));
        // The OK button is looked up by id rather than through the binding, and its listener
        // carries 0, the same value as NONE.
        TextView okButton = (TextView) findViewById(R.id.theme_ok);
        ve1.f(okButton, "findViewById(R.id.theme_ok)");
        okButton.setOnClickListener(new ThemeButtonClickListener(this, 0));
    }
}
