/*
 * Bundles several unrelated roles behind six Object slots chosen by the constructor. The
 * no-argument form holds drawable id tables that getTintList checks to pick an AppCompat tint,
 * next to static helpers that build button tints, star layers and color filters. The LazyProvider
 * form resolves its providers in get to build a Client, and the Context-and-View form wraps a
 * popup menu anchored to a view. The Context-and-name form records the application context and a
 * package-version tag. The Database form acts as the directories store, running each of four
 * prepared statements inside its own transaction.
 */
package app.gallery;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.MenuInflater;
import android.view.View;

import com.google.android.gms.internal.ads.jr;

import app.dispatch.MenuBuilderCallback;

import androidx.core.graphics.ColorUtils;

import androidx.appcompat.content.res.AppCompatResources;

import media.MediaSourceRequest;

import data.Database;
import androidx.room.EntityInsertionAdapter;

import androidx.appcompat.view.SupportMenuInflater;

import inject.Client;
import inject.Config;
import inject.LazyProvider;
import inject.Loader;
import inject.Settings;
import inject.Store;
import inject.ValueProvider;

import java.util.TreeMap;

import photogallery.photo.gallery.professional.models.Directory;

import photogallery.photo.gallery.professional.R;

import androidx.sqlite.db.SupportSQLiteStatement;

import support.MenuModel;
import support.PopupDismissListener;
import support.PopupHelper;
import support.PopupView;
import support.SqlStatement;

import util.PackageInfoWrapper;

import widget.DrawableHelper;
import widget.DrawableTints;
import androidx.appcompat.widget.ResourceManagerInternal;
import widget.ThemeColors;

/**
 * get works only on instances from the LazyProvider constructor; the other forms store other types
 * in the slots it casts.
 */
public final class FavoritesManager implements ValueProvider {
    public final Object host;
    public final Object source;
    public final Object target;
    public Object helper;
    public Object extra;
    public Object tag;

    public FavoritesManager() {
        // Each array lists drawable resource ids; getTintList maps membership in source to
        // colorControlNormal, in extra to abc_tint_default and in tag to abc_tint_btn_checkable.
        host = new int[]{2131230836, 2131230834, 2131230760};
        source = new int[]{2131230784, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha,
                R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha,
                R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        target = new int[]{2131230833, 2131230835, 2131230777, R.drawable.abc_text_cursor_material, 2131230830, 2131230831,
                2131230832};
        helper = new int[]{2131230809, R.drawable.abc_cab_background_internal_bg, 2131230808};
        extra = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        tag = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
    }

    /**
     * Keeps the six providers unresolved; get resolves them anew on each call.
     */
    public FavoritesManager(LazyProvider applicationProvider, LazyProvider configProvider, LazyProvider storeProvider, LazyProvider loaderProvider, LazyProvider settingsProvider, LazyProvider deferredProvider) {
        this.host = applicationProvider;
        this.source = configProvider;
        this.target = storeProvider;
        this.helper = loaderProvider;
        this.extra = settingsProvider;
        this.tag = deferredProvider;
    }

    /**
     * Linear scan that stops at the first hit; an empty array returns false. For example, ids {4,
     * 7, 9} with id 7 returns true after two comparisons.
     */
    public static boolean contains(int[] ids, int id) {
        for (int candidate : ids) {
            if (candidate == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a four-state list where the first matching state set wins: disabled gets the disabled
     * colorButtonNormal, pressed and focused get the theme highlight composited over baseColor,
     * and the last entry gives baseColor itself. Because matching stops at the first hit, a
     * disabled button that is also pressed still shows the disabled color.
     */
    public static ColorStateList createButtonTint(Context context, int baseColor) {
        int[][] states = new int[4][];
        int highlight = ThemeColors.getColor(context, R.attr.colorControlHighlight);
        int disabled = ThemeColors.getDisabledColor(context, R.attr.colorButtonNormal);
        states[0] = ThemeColors.DISABLED;
        states[1] = ThemeColors.PRESSED;
        states[2] = ThemeColors.FOCUSED;
        states[3] = ThemeColors.EMPTY;
        return new ColorStateList(states, new int[]{disabled, ColorUtils.compositeColors(highlight, baseColor), ColorUtils.compositeColors(highlight, baseColor), baseColor});
    }

    /**
     * Builds a three-layer star drawable sizeRes pixels square. Each star is reused as-is when it
     * is already a BitmapDrawable of exactly that size; otherwise it is drawn into a new ARGB_8888
     * bitmap of that size, so a 48-pixel star with a 36-pixel size is redrawn at 36 by 36.
     */
    public static LayerDrawable buildStarLayers(ResourceManagerInternal loader, Context context, int sizeRes) {
        Bitmap createBitmap;
        BitmapDrawable background;
        BitmapDrawable progress;
        BitmapDrawable secondary;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable star = loader.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = loader.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        if ((star instanceof BitmapDrawable) && star.getIntrinsicWidth() == dimensionPixelSize && star.getIntrinsicHeight() == dimensionPixelSize) {
            BitmapDrawable starBitmap = (BitmapDrawable) star;
            background = starBitmap;
            // When reused, the background is the loaded drawable and progress a second drawable
            // over the same bitmap, so the two can take different tile modes.
            progress = new BitmapDrawable(starBitmap.getBitmap());
        } else {
            createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            star.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            star.draw(canvas);
            background = new BitmapDrawable(createBitmap);
            progress = new BitmapDrawable(createBitmap);
        }
        // Only the progress layer repeats horizontally, tiling the star across its width; the
        // background and secondary layers keep the default tile mode.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        if ((halfStar instanceof BitmapDrawable) && halfStar.getIntrinsicWidth() == dimensionPixelSize && halfStar.getIntrinsicHeight() == dimensionPixelSize) {
            secondary = (BitmapDrawable) halfStar;
        } else {
            createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap);
            halfStar.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfStar.draw(canvas2);
            secondary = new BitmapDrawable(createBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, secondary, progress});
        // The framework ids let a progress-style view find its background, secondary progress and
        // progress layers by id rather than by position.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        int[] stateSet = DrawableHelper.STATE_SET;
        // mutate() gives this drawable its own state before the filter is set, so other drawables
        // loaded from the same resource keep their color; a null mode falls back to
        // DrawableTints.DEFAULT_MODE.
        drawable.mutate().setColorFilter(DrawableTints.createTintFilter(color, mode == null ? DrawableTints.DEFAULT_MODE : mode));
    }

    /**
     * Runs the statement in extra, DaoStatement type 2 in the Database form, binding the four
     * strings at parameters 1 to 4 in order, each null as SQL NULL, inside one transaction that is
     * ended, and the statement released, even on failure.
     */
    public final void executeReplace(String first, String second, String third, String fourth) {
        Database database = (Database) this.host;
        database.checkNotMainThread();
        SqlStatement sqlStatement = (SqlStatement) this.extra;
        SupportSQLiteStatement statement = sqlStatement.obtain();
        if (first == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, first);
        }
        if (second == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, second);
        }
        if (third == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, third);
        }
        if (fourth == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fourth);
        }
        database.beginTransaction();
        try {
            statement.execute();
            database.markSuccessful();
        } finally {
            database.endTransaction();
            sqlStatement.release(statement);
        }
    }

    /**
     * The flag is always stored on the helper; it is forwarded to the popup only if one already
     * exists.
     */
    public final void setForceShowIcon(boolean force) {
        PopupHelper popupHelper = (PopupHelper) this.helper;
        popupHelper.forceShowIcon = force;
        PopupView popup = popupHelper.popup;
        if (popup != null) {
            popup.setForceShowIcon(force);
        }
    }

    @Override
    public final Object get() {
        Application application = (Application) ((LazyProvider) this.host).get();
        // resolved here but not handed to the client
        Config config = (Config) ((LazyProvider) this.source).get();
        return new Client(application, (Store) ((LazyProvider) this.target).get(), (Loader) ((LazyProvider) this.helper).get(), (Settings) ((LazyProvider) this.extra).get(), (LazyProvider) this.tag);
    }

    /**
     * Returns the tint for a drawable id, or null when none applies. Checks run in a fixed order
     * and the first match wins, so an id listed in several of the source, extra and tag arrays
     * takes the earliest branch. Needs the no-argument form, since other constructors store
     * non-array values in those slots and the casts below would fail.
     */
    public final ColorStateList getTintList(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == 2131230826) {
            return AppCompatResources.getColorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = ThemeColors.getColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A missing or non-stateful thumb color list falls back to theme attributes for the
            // disabled and normal colors, while a stateful one supplies its own; checked always
            // uses colorControlActivated.
            if (thumbColors == null || !thumbColors.isStateful()) {
                states[0] = ThemeColors.DISABLED;
                colors[0] = ThemeColors.getDisabledColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED;
                colors[1] = ThemeColors.getColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY;
                colors[2] = ThemeColors.getColor(context, R.attr.colorSwitchThumbNormal);
            } else {
                states[0] = ThemeColors.DISABLED;
                // 0 is the fallback when the list has no entry matching the disabled state.
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED;
                colors[1] = ThemeColors.getColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY;
                colors[2] = thumbColors.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        } else if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, ThemeColors.getColor(context, R.attr.colorButtonNormal));
        } else {
            if (resId == R.drawable.abc_btn_borderless_material) {
                // Base 0 is fully transparent, so pressed and focused show only the highlight
                // composited over it and the idle state stays transparent.
                return createButtonTint(context, 0);
            }
            if (resId == R.drawable.abc_btn_colored_material) {
                return createButtonTint(context, ThemeColors.getColor(context, R.attr.colorAccent));
            }
            if (resId == 2131230821 || resId == R.drawable.abc_spinner_textfield_background_material) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_spinner);
            }
            if (contains((int[]) this.source, resId)) {
                return ThemeColors.getColorStateList(context, R.attr.colorControlNormal);
            }
            if (contains((int[]) this.extra, resId)) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_default);
            }
            if (contains((int[]) this.tag, resId)) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return AppCompatResources.getColorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
    }

    /**
     * Only valid on the Context-and-View form, where helper is the PopupHelper; a call while the
     * popup is already showing does nothing.
     */
    public final void show() {
        PopupHelper popupHelper = (PopupHelper) this.helper;
        if (popupHelper.isShowing()) {
            return;
        }
        if (popupHelper.anchor == null) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        popupHelper.showPopup(0, 0, false, false);
    }

    /**
     * Inserts a directory row through source inside one transaction; in the Database form source
     * is the MediaSourceRequest built with 8.
     */
    public final void insert(Directory entry) {
        Database database = (Database) this.host;
        database.checkNotMainThread();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) this.source).insert(entry);
            database.markSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Creates a new inflater on each call from host, so it needs a form whose host is a Context.
     */
    public final MenuInflater getMenuInflater() {
        return new SupportMenuInflater((Context) this.host);
    }

    /**
     * Stores the application context rather than the given one, and a version tag of package name,
     * a hyphen and versionName. For example, package a.b with versionName 2.0 gives a.b-2.0, a
     * failed lookup gives a.b-missing, and a null versionName gives a.b-null through string
     * concatenation.
     */
    public FavoritesManager(Context context, String name) {
        this.host = context.getApplicationContext();
        this.source = name;
        this.target = new TreeMap();
        String packageName = context.getPackageName();
        String versionTag;
        try {
            versionTag = packageName + "-" + PackageInfoWrapper.of(context).getPackageInfo(0, context.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            jr.e("Unable to get package version name for reporting", e);
            versionTag = String.valueOf(packageName).concat("-missing");
        }
        this.tag = versionTag;
    }

    /**
     * Binds key at parameter 1, null as SQL NULL, to the type 0 statement in target and runs it in
     * one transaction, releasing the statement even on failure.
     */
    public final void executeWithKey(String key) {
        Database database = (Database) this.host;
        database.checkNotMainThread();
        SqlStatement sqlStatement = (SqlStatement) this.target;
        SupportSQLiteStatement statement = sqlStatement.obtain();
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        database.beginTransaction();
        try {
            statement.execute();
            database.markSuccessful();
        } finally {
            database.endTransaction();
            sqlStatement.release(statement);
        }
    }

    /** Deletes the directories row of path (the DAO's deleteDirPath). */
    public final void deleteDirPath(String path) {
        executeWithKey(path);
    }

    /** Deletes the recycle bin's directories row (executeAll in the DAO role). */
    public final void removeRecycleBin() {
        executeAll();
    }

    /**
     * Runs the type 3 statement in tag with no parameters bound, in its own transaction.
     */
    public final void executeAll() {
        Database database = (Database) this.host;
        database.checkNotMainThread();
        SqlStatement sqlStatement = (SqlStatement) this.tag;
        SupportSQLiteStatement statement = sqlStatement.obtain();
        database.beginTransaction();
        try {
            statement.execute();
            database.markSuccessful();
        } finally {
            database.endTransaction();
            sqlStatement.release(statement);
        }
    }

    /**
     * Runs the type 1 statement in helper. Parameters are bound in a different order from the
     * arguments: text, number, the three longs, otherNumber and otherText at 1 to 7, and key last
     * at 8. The ints widen to long, so number 5 binds as 5L; only the three strings can be bound
     * as SQL NULL.
     */
    public final void executeUpdate(String key, String text, int number, long firstValue, long secondValue, long thirdValue, int otherNumber, String otherText) {
        Database database = (Database) this.host;
        database.checkNotMainThread();
        SqlStatement sqlStatement = (SqlStatement) this.helper;
        SupportSQLiteStatement statement = sqlStatement.obtain();
        if (text == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, text);
        }
        statement.bindLong(2, number);
        statement.bindLong(3, firstValue);
        statement.bindLong(4, secondValue);
        statement.bindLong(5, thirdValue);
        statement.bindLong(6, otherNumber);
        if (otherText == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, otherText);
        }
        if (key == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, key);
        }
        database.beginTransaction();
        try {
            statement.execute();
            database.markSuccessful();
        } finally {
            database.endTransaction();
            sqlStatement.release(statement);
        }
    }

    /**
     * Builds a popup menu for anchor: the menu model in source, the anchor in target and the
     * PopupHelper in helper, styled with BottomEndPopupMenuButtonStyle. Both the menu callback and
     * the dismiss listener hold this instance.
     */
    public FavoritesManager(Context context, View anchor) {
        this.host = context;
        this.target = anchor;
        MenuModel menu = new MenuModel(context);
        this.source = menu;
        menu.callback = new MenuBuilderCallback(3, this);
        PopupHelper popupHelper = new PopupHelper(0, R.style.BottomEndPopupMenuButtonStyle, context, anchor, menu, false);
        this.helper = popupHelper;
        // Gravity.END
        popupHelper.gravity = 8388613;
        popupHelper.dismissListener = new PopupDismissListener(1, this);
    }

    /**
     * The four statements share the database and map to methods by type: 0 to executeWithKey, 1 to
     * executeUpdate, 2 to executeReplace and 3 to executeAll.
     */
    public FavoritesManager(Database database) {
        this.host = database;
        this.source = new MediaSourceRequest(this, database, 8);
        this.target = new DaoStatement(database, 0);
        this.helper = new DaoStatement(database, 1);
        this.extra = new DaoStatement(database, 2);
        this.tag = new DaoStatement(database, 3);
    }
}
