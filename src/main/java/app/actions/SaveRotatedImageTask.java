/*
 * Writes a rotated copy of an image once an OutputStream is available, then registers the result
 * and runs a completion callback. When c_2.P accepts the source, the file is copied with mg1.g and
 * the rotation is stored in the destination's EXIF data. Otherwise the image is decoded, rotated
 * by rotation.element degrees and compressed into the stream. Afterwards mg1.g runs again with the
 * destination and display name, the display name is scanned, and mg1.u receives the source's
 * original timestamp.
 */
package app.actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.callbacks.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import photogallery.photo.gallery.professional.R;
import app.helpers.AppUtils;

public final class SaveRotatedImageTask extends Lambda implements Function1 {
    public final boolean showError;

    public final BaseActivity context;

    public final String sourcePath;

    public final String destPath;

    /**
     * This is a shared holder, so the value used is whatever element holds when invoke runs, not
     * when the task was built.
     */
    public final kotlin.jvm.internal.Ref.IntRef rotation;

    public final String displayName;

    public final Function0 callback;


    public SaveRotatedImageTask(boolean showError, BaseActivity baseActivity, String source, String dest, kotlin.jvm.internal.Ref.IntRef rotation, String displayName, Function0 callback) {
        super(1);
        this.showError = showError;
        this.context = baseActivity;
        this.sourcePath = source;
        this.destPath = dest;
        this.rotation = rotation;
        this.displayName = displayName;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object fileDescriptor) {
        try {
            OutputStream outputStream = (OutputStream)fileDescriptor;
            if (outputStream == null) {
                // With a null stream the callback is never invoked, and the toast appears only
                // when showError is set.
                if (this.showError)
                    AppUtils.showToast(this.context, this.context.getString(R.string.unknown_error_occurred), (Integer) null, androidx.core.content.ContextCompat.getDrawable(this.context.getApplication(), R.drawable.bg_toast_red), false);
            } else {
                // This is read before anything is written; File.lastModified returns 0 when the
                // source does not exist.
                long lastModified = (new File(this.sourcePath)).lastModified();
                if (com.bumptech.glide.c_2.P(this.sourcePath)) {
                    mg1.g((Context)this.context, this.sourcePath, this.destPath);
                    AppUtils.saveImageRotation((Context)this.context, new androidx.exifinterface.media.ExifInterface(this.destPath), this.rotation.element);
                } else {
                    InputStream inputStream = PathUtils.getInputStream((Context)this.context, this.sourcePath);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        // The input is closed in finally, so a failed decode does not leak the
                        // input stream.
                        if (inputStream != null)
                            inputStream.close();
                    }
                    String dest = this.destPath;
                    ve1.f(bitmap, "bitmap");
                    FileOutputStream outStream = (FileOutputStream)outputStream;
                    int rotation = this.rotation.element;
                    ve1.g(dest, "path");
                    Matrix matrix = new Matrix();
                    matrix.postRotate((rotation));
                    // For example, a 4000x3000 bitmap rotated by 90 comes out 3000x4000; the true
                    // argument turns on bilinear filtering.
                    Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    ve1.f(rotatedBitmap, "createBitmap(bitmap, 0, \u2026map.height, matrix, true)");
                    // Quality 90 applies to lossy formats, and the format is chosen from the
                    // destination path by c_2.u.
                    rotatedBitmap.compress(com.bumptech.glide.c_2.u(dest), 90, outStream);
                }
                mg1.g((Context)this.context, this.destPath, this.displayName);
                PathUtils.scanPaths((Context)this.context, mp0.b(new String[] { this.displayName }), null);
                mg1.u((Context)this.context, this.displayName, lastModified);
                // On this success path the stream is flushed and closed before the callback
                // runs; a failure closes it in the catch below.
                outputStream.flush();
                outputStream.close();
                this.callback.invoke();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Close errors are swallowed so that the original throwable is the one rethrown.
            if (fileDescriptor instanceof OutputStream) {
                try {
                    ((OutputStream)fileDescriptor).close();
                } catch (Throwable ignored) {
                }
            }
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions of the stream unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unwrapped, even
        // from a Function1 that declares no checked exceptions.
        throw (T) thrown;
    }

}
