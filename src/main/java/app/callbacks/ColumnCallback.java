package app.callbacks;

import app.callbacks2.ValueCallback;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.MediaGridActivity;

/**
 * The column count picked for a media grid (an Integer): a count other than the current one is
 * stored and the grid follows it. kind 0 is MediaActivity, 1 MediaRecentActivity.
 */
public final class ColumnCallback extends BaseTask implements ValueCallback {
    public final int currentCount;
    public final BaseMediaActivity activity;
    public final int kind;

    public ColumnCallback(int currentCount, BaseMediaActivity activity, int kind) {
        super(1);
        this.currentCount = currentCount;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object onResult(Object value) {
        int count = (Integer) value;
        if (count != currentCount) {
            AppUtils.getConfig(activity).setMediaColumnCount(count);
            ((MediaGridActivity) activity).columnCountChanged();
        }
        return Unit.INSTANCE;
    }
}
