package app.preferences;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/** The folder picker's sort keys: folders before files, then by name, ignoring case. */
public final class SortOptions {
    public static final Function1<AlbumInfo, Comparable<?>> primaryKey = item -> !item.isFolder;
    public static final Function1<AlbumInfo, Comparable<?>> secondaryKey = item -> item.name.toLowerCase(Locale.ROOT);

    private SortOptions() {
    }
}
