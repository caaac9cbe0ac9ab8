/*
 * Single-argument callback for the hidden folders screen, where the action code fixes how the
 * incoming value is read. Action 0 takes a folder path, stores it in the app settings as hidden,
 * and posts a follow-up task for that path. Any other code takes a list and hands it to the
 * activity on its UI thread. Every call returns Unit.INSTANCE.
 */
package app.callbacks;

import android.app.Activity;

import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import app.dispatch.DispatchRunnable;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.sort.MainThreadRunner;
import app.util.BaseTask;

import photogallery.photo.gallery.professional.activities.HiddenFoldersActivity;

public final class HiddenFoldersTask extends BaseTask implements ValueCallback {
    public final int action;
    public final HiddenFoldersActivity activity;

    public HiddenFoldersTask(HiddenFoldersActivity hiddenFoldersActivity, int i) {
        super(1);
        this.action = i;
        this.activity = hiddenFoldersActivity;
    }

    @Override // app.callbacks2.ValueCallback
    public final Object onResult(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.action;
        Activity hiddenFoldersActivity = this.activity;
        switch (i2) {
            case 0:
                String str = (String) obj;
                ve1.g(str, "it");
                // The setting is written before the follow-up is posted, so the posted task runs
                // after the folder is already recorded as hidden.
                AppUtils.settings(hiddenFoldersActivity).addHiddenFolder(str);
                MainThreadRunner.post(new ActionTask(hiddenFoldersActivity, 2, str));
                break;
            default:
                ArrayList arrayList = (ArrayList) obj;
                ve1.g(arrayList, "it");
                hiddenFoldersActivity.runOnUiThread(new DispatchRunnable(hiddenFoldersActivity, 20, arrayList));
                break;
        }
        return unit;
    }
}
