package app.callbacks;

import com.google.android.gms.internal.ads.mp0;

import java.util.Comparator;

import app.models.FolderInfo;
import app.models.MediaItem;
import app.models.MediaItem2;
import app.text.TextUtils2;

/**
 * Comparator keyed on whether an item's path fails to match the query. Variants 0, 1, 2, 4 and any
 * other value compare MediaItem2 entries. Variant 3 compares FolderInfo paths.
 */
public final class FilterNameComparator implements Comparator {
    public final int variant;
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
                MediaItem2 mediaItem2 = (MediaItem2) obj;
                // A non-MediaItem entry yields false, the same key as a path that matches. Such
                // entries therefore order together with the matches.
                Boolean valueOf = Boolean.valueOf((mediaItem2 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem2).path, str, true));
                MediaItem2 mediaItem22 = (MediaItem2) obj2;
                return mp0.e(valueOf, Boolean.valueOf((mediaItem22 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem22).path, str, true)));
            case 1:
                MediaItem2 mediaItem23 = (MediaItem2) obj;
                Boolean valueOf2 = Boolean.valueOf((mediaItem23 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem23).path, str, true));
                MediaItem2 mediaItem24 = (MediaItem2) obj2;
                return mp0.e(valueOf2, Boolean.valueOf((mediaItem24 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem24).path, str, true)));
            case 2:
                MediaItem2 mediaItem25 = (MediaItem2) obj;
                Boolean valueOf3 = Boolean.valueOf((mediaItem25 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem25).path, str, true));
                MediaItem2 mediaItem26 = (MediaItem2) obj2;
                return mp0.e(valueOf3, Boolean.valueOf((mediaItem26 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem26).path, str, true)));
            case 3:
                // The folder variant casts straight to FolderInfo with no instanceof check, so
                // every element must be a FolderInfo or the comparison throws ClassCastException.
                return mp0.e(Boolean.valueOf(!TextUtils2.matches(((FolderInfo) obj).path, str, true)), Boolean.valueOf(!TextUtils2.matches(((FolderInfo) obj2).path, str, true)));
            case 4:
                MediaItem2 mediaItem27 = (MediaItem2) obj;
                Boolean valueOf4 = Boolean.valueOf((mediaItem27 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem27).path, str, true));
                MediaItem2 mediaItem28 = (MediaItem2) obj2;
                return mp0.e(valueOf4, Boolean.valueOf((mediaItem28 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem28).path, str, true)));
            default:
                MediaItem2 mediaItem29 = (MediaItem2) obj;
                Boolean valueOf5 = Boolean.valueOf((mediaItem29 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem29).path, str, true));
                MediaItem2 mediaItem210 = (MediaItem2) obj2;
                return mp0.e(valueOf5, Boolean.valueOf((mediaItem210 instanceof MediaItem) && !TextUtils2.matches(((MediaItem) mediaItem210).path, str, true)));
        }
    }
}
