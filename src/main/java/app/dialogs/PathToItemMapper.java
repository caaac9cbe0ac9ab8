package app.dialogs;

import java.io.File;

import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/** Turns a path into the file item (AlbumInfo) a copy or move works on. */
public final class PathToItemMapper implements Function1<Object, AlbumInfo> {
    public static final PathToItemMapper INSTANCE = new PathToItemMapper();

    @Override
    public AlbumInfo invoke(Object path) {
        File file = new File((String) path);
        return new AlbumInfo(file.getPath(), file.getName(), file.isDirectory(), 0, file.length(), file.lastModified());
    }
}
