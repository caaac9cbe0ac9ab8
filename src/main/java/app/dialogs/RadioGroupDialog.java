package app.dialogs;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.RadioItem;

/**
 * A dialog that offers items as radio buttons, checkedId checked; picking one closes it and hands
 * the item's id to callback. The two ints after the callback are the Kotlin default-argument
 * mask and flags.
 */
public class RadioGroupDialog {
    public final Activity activity;
    public final ArrayList<RadioItem> items;
    public final Function1<Object, ?> callback;
    public AlertDialog dialog;

    public RadioGroupDialog(Activity activity, ArrayList<RadioItem> items, int checkedId, Function1 callback, int mask, int flags) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
        RadioGroup group = new RadioGroup(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        group.setPadding(padding, padding, padding, padding);
        for (RadioItem item : items) {
            RadioButton button = new RadioButton(activity);
            button.setId(item.id);
            button.setText(item.title);
            button.setChecked(item.id == checkedId);
            button.setOnClickListener(view -> {
                dialog.dismiss();
                callback.invoke(item.id);
            });
            group.addView(button);
        }
        dialog = new AlertDialog.Builder(activity).setView(group).create();
        dialog.show();
    }
}
