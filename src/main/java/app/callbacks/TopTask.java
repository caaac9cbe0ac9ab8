/*
 * No-argument callback for the top screen. invoke runs execute and returns Unit.INSTANCE, and the
 * action code chosen at construction picks one behaviour. Codes 0 to 6 cover the change check,
 * opening the saved sort key, finishing, and opening favorites or the recycle bin. Code 7 turns
 * the media adapter's selection mode on, and any higher code turns it off. Action 0 shares
 * lastSize and lastCount with the activity as the snapshot from the previous change check.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.mg1;

import app.callbacks2.ThunkCallback;
import app.helpers.AppUtils;
import app.gallery.mediaactions.MediaAdapter;
import kotlin.Unit;
import app.sort.MainThreadRunner;
import app.top.TopActivityState;
import app.util.BaseTask;

import photogallery.photo.gallery.professional.activities.TopActivity2;

public final class TopTask extends BaseTask implements ThunkCallback {
    public final int action;
    public final TopActivity2 activity;

    public TopTask(TopActivity2 topActivity2, int i) {
        super(0);
        this.action = i;
        this.activity = topActivity2;
    }

    public final void execute() {
        int i = this.action;
        final TopActivity2 topActivity2 = this.activity;
        switch (i) {
            case 0:
                long jMediaSize = AppUtils.mediaSize(topActivity2);
                long jMediaCount = AppUtils.mediaCount(topActivity2);
                // If size and count are unchanged, the activity only reloads. Any difference, for
                // example size going from 2048 to 4096 with the same count, stores both new values
                // and runs a UI-thread update.
                if (topActivity2.lastSize == jMediaSize && topActivity2.lastCount == jMediaCount) {
                    topActivity2.reload();
                } else {
                    topActivity2.lastSize = jMediaSize;
                    topActivity2.lastCount = jMediaCount;
                    topActivity2.runOnUiThread(new TopActivityRunnable(topActivity2, 2));
                }
                break;
            case 1:
                try {
                    // Failures while opening the saved sort key are caught and ignored.
                    AppUtils.navigator(topActivity2).open(topActivity2.sortKey);
                } catch (Exception unused) {
                }
                break;
            case 2:
                topActivity2.finish();
                break;
            case 3:
                mg1.r(topActivity2, new TopTask(topActivity2, 2));
                break;
            case 4:
                AppUtils.navigator(topActivity2).open("favorites");
                break;
            case 5:
                AppUtils.navigator(topActivity2).open("recycle_bin");
                break;
            case 6:
                // Posting delays the recycle bin open until after finish has been called below.
                MainThreadRunner.post(new TopTask(topActivity2, 5));
                topActivity2.finish();
                break;
            case 7:
                TopActivityState topActivityState = TopActivity2.STATE;
                MediaAdapter mediaAdapterMediaAdapter = topActivity2.mediaAdapter();
                // With no adapter yet, the selection change is skipped. Otherwise the flag is set
                // before updateItems and refresh, so both see selection enabled.
                if (mediaAdapterMediaAdapter != null) {
                    mediaAdapterMediaAdapter.selectionEnabled = true;
                    mediaAdapterMediaAdapter.updateItems();
                    mediaAdapterMediaAdapter.refresh();
                }
                break;
            default:
                TopActivityState topActivityState2 = TopActivity2.STATE;
                MediaAdapter mediaAdapterMediaAdapter2 = topActivity2.mediaAdapter();
                if (mediaAdapterMediaAdapter2 != null) {
                    // Same sequence with selection turned off, used for any action code above 7.
                    mediaAdapterMediaAdapter2.selectionEnabled = false;
                    mediaAdapterMediaAdapter2.updateItems();
                    mediaAdapterMediaAdapter2.refresh();
                }
                break;
        }
    }

    @Override // app.callbacks2.ThunkCallback
    public final Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
