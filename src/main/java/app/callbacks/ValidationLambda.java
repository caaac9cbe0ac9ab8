/*
 * Gathers small per-element functions behind one ValueCallback, with the kind choosing which one
 * onResult runs. Kinds 0, 1, 2 and 5 only pass the argument to ve1.g and return Unit. Kind 3
 * reports whether a File is a directory, and kind 4 maps a File to an AlbumInfo. Kinds 6, 8, 10
 * and 12 cast a ThumbnailItem to Medium through asItem. Kinds 7, 9, 11 and all others go through
 * checkInput and return Unit.
 */
package app.callbacks;

import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.util.List;

import app.callbacks2.ValueCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.models.Medium;
import app.util.BaseTask;

public final class ValidationLambda extends BaseTask implements ValueCallback {
    /**
     * Shared instances exist for kinds 0 to 6, 8, 10 and 12; kinds 7, 9, 11 and any other value
     * have no shared instance and need the constructor.
     */
    public static final ValidationLambda castItem10 = new ValidationLambda(10);
    public static final ValidationLambda castItem12 = new ValidationLambda(12);
    public static final ValidationLambda castItem6 = new ValidationLambda(6);
    public static final ValidationLambda castItem8 = new ValidationLambda(8);
    public static final ValidationLambda directoryCheck = new ValidationLambda(3);
    public static final ValidationLambda fileToItem = new ValidationLambda(4);
    public static final ValidationLambda listCheck = new ValidationLambda(5);
    public static final ValidationLambda nullCheck0 = new ValidationLambda(0);
    public static final ValidationLambda nullCheck1 = new ValidationLambda(1);
    public static final ValidationLambda nullCheck2 = new ValidationLambda(2);
    public final int kind;

    public ValidationLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object onResult(Object obj) {
        Unit value = Unit.INSTANCE;
        // The return type depends on kind: Boolean for 3, AlbumInfo for 4, Medium for 6, 8, 10 and
        // 12, and Unit for every other kind.
        switch (this.kind) {
            case 0:
                ve1.g(obj, "it");
                break;
            case 1:
                ve1.g(obj, "it");
                break;
            case 2:
                ve1.g(obj, "it");
                break;
            case 3:
                // The cast throws ClassCastException when this kind is given anything but a File.
                File file = (File) obj;
                ve1.g(file, "it");
                return Boolean.valueOf(file.isDirectory());
            case 4:
                File file2 = (File) obj;
                ve1.g(file2, "it");
                String absolutePath = file2.getAbsolutePath();
                ve1.f(absolutePath, "it.absolutePath");
                String name = file2.getName();
                ve1.f(name, "it.name");
                // Only the path and name come from the file; the other arguments are fixed, so a
                // folder at /storage/Pics gives path /storage/Pics and name Pics, with the rest
                // always the same.
                return new AlbumInfo(absolutePath, name, true, 0, 0L, 0L, 120);
            case 5:
                List list = (List) obj;
                ve1.g(list, "it");
                break;
            case 6:
                return asItem((ThumbnailItem) obj);
            case 7:
                // Kinds 7, 9, 11 and the default treat the argument as a String; a non-String
                // throws ClassCastException at the cast before checkInput runs.
                checkInput((String) obj);
                break;
            case 8:
                return asItem((ThumbnailItem) obj);
            case 9:
                checkInput((String) obj);
                break;
            case 10:
                return asItem((ThumbnailItem) obj);
            case 11:
                checkInput((String) obj);
                break;
            case 12:
                return asItem((ThumbnailItem) obj);
            default:
                checkInput((String) obj);
                break;
        }
        return value;
    }

    /**
     * Each branch makes the same call; the switch only mirrors the kind numbers that onResult
     * routes here.
     */
    public final void checkInput(String input) {
        switch (this.kind) {
            case 7:
                ve1.g(input, "it");
                break;
            case 9:
                ve1.g(input, "it");
                break;
            case 11:
                ve1.g(input, "it");
                break;
            default:
                ve1.g(input, "it");
                break;
        }
    }

    /**
     * Each branch casts to Medium, so a ThumbnailItem of any other subtype throws
     * ClassCastException after the ve1.g call.
     */
    public final Medium asItem(ThumbnailItem item) {
        switch (this.kind) {
            case 6:
                ve1.g(item, "it");
                return (Medium) item;
            case 8:
                ve1.g(item, "it");
                return (Medium) item;
            case 10:
                ve1.g(item, "it");
                return (Medium) item;
            default:
                ve1.g(item, "it");
                return (Medium) item;
        }
    }
}
