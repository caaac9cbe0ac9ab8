// androidx.exifinterface's ExifInterface under a renamed name, with its integer getter taking the
// default value first as the viewers call it.
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

public class ExifHelper extends ExifInterface {
    public ExifHelper(String path) throws IOException {
        super(path);
    }

    public int getAttributeInt(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }
}
