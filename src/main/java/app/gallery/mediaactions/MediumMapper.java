/*
 * Turns a path string into an AlbumInfo, naming it either from the file's kind (FILE_MAPPER, mode
 * 0) or through com.bumptech.glide.c_2.y (URI_MAPPER, any other mode). ToggleCallback maps
 * selected paths with FILE_MAPPER.
 */
package app.gallery.mediaactions;

import com.google.android.gms.internal.ads.ve1;

import java.io.File;

import files.FileKinds;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import text.TextJoiner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediumMapper extends Lambda<Object> implements Function1<Object, Object> {
    public static final MediumMapper FILE_MAPPER = new MediumMapper(0);
    public static final MediumMapper URI_MAPPER = new MediumMapper(1);
    public final int mode;

    public MediumMapper(int mode) {
        super(1);
        this.mode = mode;
    }

    public final AlbumInfo toMedium(String str) {
        switch (mode) {
            case 0:
                ve1.g(str, "it");
                File file = new File(str);
                // The suffix is _image for an image file, _video for a video and empty otherwise;
                // the file name and suffix then go to TextJoiner.join with a period.
                String suffix = FileKinds.isImage(file) ? "_image" : FileKinds.isVideo(file) ? "_video" : "";
                String name = TextJoiner.join(".", file.getName(), suffix);
                // Both modes pass the same fixed trailing arguments to AlbumInfo and differ only
                // in the name.
                return new AlbumInfo(str, name, false, 0, 0L, 0L, 124);
            default:
                ve1.g(str, "it");
                return new AlbumInfo(str, com.bumptech.glide.c_2.y(str), false, 0, 0L, 0L, 124);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches call toMedium, which does its own switch on mode; a non-String argument
        // fails the cast.
        switch (mode) {
            case 0:
                return toMedium((String) obj);
            default:
                return toMedium((String) obj);
        }
    }
}
