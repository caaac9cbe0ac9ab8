package ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.actions.GlobalLayoutListener;
import app.helpers.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers of the screens: visibility setters under the names the callers use, fades, layout
 * callbacks, text watching, child lookup, and the size / date / time text the views show.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    // ---- visibility

    public static void beVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void beGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void beVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void show(View view) {
        beVisible(view);
    }

    public static void makeVisible(View view) {
        beVisible(view);
    }

    /** Shows the view; the editor's primary action buttons appear this way once enabled. */
    public static void activate(View view) {
        beVisible(view);
    }

    /** Shows the viewer toolbar. */
    public static void setupView(View view) {
        beVisible(view);
    }

    public static void hide(View view) {
        beGone(view);
    }

    public static void setVisible(View view, boolean visible) {
        beVisibleIf(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        beVisibleIf(view, visible);
    }

    public static void setShown(View view, boolean visible) {
        beVisibleIf(view, visible);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isHidden(View view) {
        return view.getVisibility() == View.GONE;
    }

    /** Fades the view in (visible) or out, then leaves it visible or gone. */
    public static void setFadeVisible(View view, boolean visible) {
        view.animate().cancel();
        if (visible) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(150L).setListener(null).start();
        } else {
            view.animate().alpha(0f).setDuration(150L).withEndAction(() -> {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }).start();
        }
    }

    // ---- layout

    /** Runs callback once, at the view's next global layout. */
    public static void onGlobalLayout(View view, Function0<?> callback) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(0, view, callback));
    }

    /** Runs callback at once if the view has been laid out, else after its next layout. */
    public static void runWhenLaidOut(View view, Function0<?> callback) {
        if (view.isLaidOut() && view.getWidth() > 0) {
            callback.invoke();
        } else {
            onGlobalLayout(view, callback);
        }
    }

    /** Lays the view out again after its layout params (the bottom bar height) changed. */
    public static void refreshLayout(View view) {
        view.requestLayout();
    }

    public static void adjustBottomPadding(View view) {
        refreshLayout(view);
    }

    /** Calls callback with the new text after every change of the field. */
    public static void onTextChanged(EditText editText, Function1<? super String, ?> callback) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                callback.invoke(s.toString());
            }
        });
    }

    /** The view with id among rootView's descendants (not rootView itself), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** One string column of the first row the content resolver returns for uri, or null. */
    public static String queryForString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    // ---- text

    /** A byte count as "0 B", "1.2 KB", "3.4 MB", ... */
    public static String formatSize(long size) {
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = (int) (Math.log10(size) / Math.log10(1024.0));
        group = Math.min(group, units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, group)) + " " + units[group];
    }

    /** The date of timestamp (ms) in the date format of the settings. */
    public static String formatDate(long timestamp, Context context) {
        return new SimpleDateFormat(AppUtils.getConfig(context).getDateFormat(), Locale.getDefault()).format(new Date(timestamp));
    }

    /** The time of day of timestamp (ms), 24 or 12 hours as the device is set. */
    public static String formatTime(long timestamp, Context context) {
        String pattern = android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * Date and time of timestamp; dateFormat and timeFormat default (when null) to the settings'
     * date format and the device's time format.
     */
    public static String formatDate(long timestamp, Context context, String dateFormat, String timeFormat) {
        String date = dateFormat != null ? dateFormat : AppUtils.getConfig(context).getDateFormat();
        String time = timeFormat != null ? timeFormat
                : (android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a");
        return new SimpleDateFormat(date + ", " + time, Locale.getDefault()).format(new Date(timestamp));
    }

    /** The viewer title: the date of timestamp. */
    public static String formatTitle(long timestamp, Context context) {
        return formatDate(timestamp, context);
    }

    /** The viewer subtitle: the time of timestamp. */
    public static String formatSubtitle(long timestamp, Context context) {
        return formatTime(timestamp, context);
    }

    public static String formatDetails(long timestamp, Context context) {
        return formatTime(timestamp, context);
    }
}
