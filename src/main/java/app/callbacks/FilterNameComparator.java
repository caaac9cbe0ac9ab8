/*
 * Orders gallery items for sorting by whether their path contains a search query. Each compared
 * item is reduced to one Boolean key, and the two keys are passed to mp0.e, whose value is the
 * comparison result. Variants 0, 1, 2, 4 and the default treat both arguments as ThumbnailItem and
 * compute the key the same way; variant 3 instead expects Directory objects.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.mp0;

import java.util.Comparator;

import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import text.TextUtils2;

public final class FilterNameComparator implements Comparator {
    public final int variant;
    /**
     * The text searched for in each path; every branch calls TextUtils2.contains with true as its
     * third argument.
     */
    public final String query;

    public FilterNameComparator(String str, int i) {
        this.variant = i;
        this.query = str;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.variant;
        String str = this.query;
        switch (i) {
            case 0:
                ThumbnailItem mediaItem2 = (ThumbnailItem) obj;
                // The key is true only for a Medium whose path does not contain the query; any
                // other kind of ThumbnailItem gets false regardless of its content. For query
                // "Camera", a Medium at /DCIM/Camera/a.jpg gets false and one at /Download/b.jpg
                // gets true, and only these keys decide the result.
                Boolean valueOf = Boolean.valueOf((mediaItem2 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem2).path, str, true));
                ThumbnailItem mediaItem22 = (ThumbnailItem) obj2;
                return mp0.e(valueOf, Boolean.valueOf((mediaItem22 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem22).path, str, true)));
            case 1:
                ThumbnailItem mediaItem23 = (ThumbnailItem) obj;
                Boolean valueOf2 = Boolean.valueOf((mediaItem23 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem23).path, str, true));
                ThumbnailItem mediaItem24 = (ThumbnailItem) obj2;
                return mp0.e(valueOf2, Boolean.valueOf((mediaItem24 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem24).path, str, true)));
            case 2:
                ThumbnailItem mediaItem25 = (ThumbnailItem) obj;
                Boolean valueOf3 = Boolean.valueOf((mediaItem25 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem25).path, str, true));
                ThumbnailItem mediaItem26 = (ThumbnailItem) obj2;
                return mp0.e(valueOf3, Boolean.valueOf((mediaItem26 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem26).path, str, true)));
            case 3:
                // Directory items get no type check: every directory's key is true when its path
                // lacks the query, and an argument that is not a Directory throws
                // ClassCastException.
                return mp0.e(Boolean.valueOf(!TextUtils2.contains(((Directory) obj).path, str, true)), Boolean.valueOf(!TextUtils2.contains(((Directory) obj2).path, str, true)));
            case 4:
                ThumbnailItem mediaItem27 = (ThumbnailItem) obj;
                Boolean valueOf4 = Boolean.valueOf((mediaItem27 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem27).path, str, true));
                ThumbnailItem mediaItem28 = (ThumbnailItem) obj2;
                return mp0.e(valueOf4, Boolean.valueOf((mediaItem28 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem28).path, str, true)));
            default:
                ThumbnailItem mediaItem29 = (ThumbnailItem) obj;
                Boolean valueOf5 = Boolean.valueOf((mediaItem29 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem29).path, str, true));
                ThumbnailItem mediaItem210 = (ThumbnailItem) obj2;
                return mp0.e(valueOf5, Boolean.valueOf((mediaItem210 instanceof Medium) && !TextUtils2.contains(((Medium) mediaItem210).path, str, true)));
        }
    }
}
