/*
 * Provides three shared Function1 instances. IDENTITY and RESULT accept a Boolean and return Unit,
 * while FRESH maps a Directory to its path.
 */
package app.actions;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.models.Directory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultExtractor extends Lambda implements Function1 {

    public static final ResultExtractor IDENTITY = new ResultExtractor(0);

    public static final ResultExtractor RESULT = new ResultExtractor(1);

    public static final ResultExtractor FRESH = new ResultExtractor(2);
    public final int mode;

    public ResultExtractor(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // The unboxing result is discarded, but the call still requires a non-null Boolean;
            // anything else throws.
            case 0:
                ((Boolean) obj).booleanValue();
                break;
            case 1:
                ((Boolean) obj).booleanValue();
                break;
            default:
                // FRESH returns the path String rather than Unit; a non-Directory argument throws
                // ClassCastException.
                Directory folderInfo = (Directory) obj;
                ve1.g(folderInfo, "it");
                return folderInfo.getPath();
        }
        return unit;
    }
}
