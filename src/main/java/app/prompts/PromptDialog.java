package app.prompts;

import android.app.Activity;

import java.util.ArrayList;

import app.dialogs.RadioGroupDialog;
import app.dispatch.PrefsWriter;
import app.helpers.AppUtils;
import kotlin.jvm.functions.Function0;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.models.RadioItem;

/**
 * The folder-style choice of the settings: square (1) or rounded corners (2), the stored one
 * checked. The choice is stored as folder_thumbnail_style, then callback runs (it shows it).
 */
public final class PromptDialog {
    public final Activity activity;
    public final Function0<?> callback;

    public PromptDialog(Activity activity, Function0<?> callback) {
        this.activity = activity;
        this.callback = callback;
        ArrayList<RadioItem> items = new ArrayList<>();
        items.add(new RadioItem(1, activity.getString(R.string.square)));
        items.add(new RadioItem(2, activity.getString(R.string.rounded_corners)));
        int current = AppUtils.getConfig(activity).getFolderThumbnailStyle();
        new RadioGroupDialog(activity, items, current, 0, value -> {
            PrefsWriter.putInt(AppUtils.getConfig(activity).prefs, "folder_thumbnail_style", (Integer) value);
            callback.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
