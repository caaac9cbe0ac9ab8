package base;

import android.app.Activity;

import app.ui.ActivityViewerBinding;
import kotlin.jvm.functions.Function0;

/**
 * Makes a screen's view binding when first asked for (the screens' "by lazy" bindings); code tells
 * the screen: 19 ViewPagerActivity, 20 ViewPagerOnePictureActivity.
 */
public final class BindingInitializer<T> implements Function0<T> {
    public final Activity activity;
    public final int code;

    public BindingInitializer(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T invoke() {
        switch (code) {
            case 19:
            default:
                return (T) ActivityViewerBinding.inflate(activity.getLayoutInflater());
        }
    }
}
