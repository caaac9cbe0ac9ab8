// androidx.exifinterface's ExifInterface under its shrunk name; f is its integer getter (default
// value first).
package v0;

import java.io.IOException;

import exif.ExifHelper;

public class h_2 extends ExifHelper {
    public h_2(String path) throws IOException {
        super(path);
    }

    public int f(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }
}
