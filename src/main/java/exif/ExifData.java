package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** androidx's ExifInterface under the name the code uses; debug is its (off) log flag. */
public class ExifData extends ExifInterface {
    public static boolean debug;

    public ExifData(String path) throws IOException {
        super(path);
    }

    public ExifData(InputStream stream) throws IOException {
        super(stream);
    }
}
