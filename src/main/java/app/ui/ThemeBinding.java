/*
 * Inflates activity_theme with no parent and looks up each theme swatch by its own id, keeping
 * them as plain Views so any widget type works. The root is stored without a cast, and there is no
 * getRoot, so callers read root directly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import photogallery.photo.gallery.professional.R;

/**
 * The views of the theme picker (layout activity_theme): one swatch per theme, theme1 to theme18.
 */
public final class ThemeBinding {
    public final View root;
    /**
     * Each swatch has its own field rather than an array slot, so code that treats them alike must
     * name each field; adding a theme needs a new field, a new lookup in the constructor and a
     * matching id in the layout.
     */
    public final View theme1;
    public final View theme2;
    public final View theme3;
    public final View theme4;
    public final View theme5;
    public final View theme6;
    public final View theme7;
    public final View theme8;
    public final View theme9;
    public final View theme10;
    public final View theme11;
    public final View theme12;
    public final View theme13;
    public final View theme14;
    public final View theme15;
    public final View theme16;
    public final View theme17;
    public final View theme18;

    private ThemeBinding(View root) {
        this.root = root;
        this.theme1 = root.findViewById(R.id.theme1);
        this.theme2 = root.findViewById(R.id.theme2);
        this.theme3 = root.findViewById(R.id.theme3);
        this.theme4 = root.findViewById(R.id.theme4);
        this.theme5 = root.findViewById(R.id.theme5);
        this.theme6 = root.findViewById(R.id.theme6);
        this.theme7 = root.findViewById(R.id.theme7);
        this.theme8 = root.findViewById(R.id.theme8);
        this.theme9 = root.findViewById(R.id.theme9);
        this.theme10 = root.findViewById(R.id.theme10);
        this.theme11 = root.findViewById(R.id.theme11);
        this.theme12 = root.findViewById(R.id.theme12);
        this.theme13 = root.findViewById(R.id.theme13);
        this.theme14 = root.findViewById(R.id.theme14);
        this.theme15 = root.findViewById(R.id.theme15);
        this.theme16 = root.findViewById(R.id.theme16);
        this.theme17 = root.findViewById(R.id.theme17);
        this.theme18 = root.findViewById(R.id.theme18);
    }

    public static ThemeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches root itself, for example through
        // setContentView.
        return new ThemeBinding(inflater.inflate(R.layout.activity_theme, null, false));
    }
}
