package app.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's styled toast: the message with an optional icon on the given background. It may be
 * shown from any thread; off the main thread it is posted to it.
 */
public class ToastBuilder {
    public final Context context;

    public ToastBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The Kotlin default-argument form; the mask only says which defaults were taken. */
    public ToastBuilder(Context context, int defaultMask) {
        this(context);
    }

    /**
     * Shows message with icon (a drawable resource id, or null for none) on background (null keeps
     * the plain toast look); longDuration picks Toast.LENGTH_LONG.
     */
    public void show(String message, Integer icon, Drawable background, boolean longDuration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message, icon, background, longDuration));
            return;
        }
        int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (icon == null && background == null) {
            Toast.makeText(context, message, duration).show();
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        if (background != null) {
            layout.setBackground(background);
        }
        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageResource(icon);
            int size = (int) (24 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(padding / 2);
            layout.addView(iconView, params);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }
}
