// kotlinx Job.cancel, kotlin ArrayIteratorKt.iterator and ResultKt.throwOnFailure under their shrunk names; each hands on to the Kotlin stdlib / kotlinx.coroutines.
// Also library members parked here by the shrinker: Guava's position-index check, Material's theme motion lookups and end-icon clickable state.
// And the app's own: rename/move of a file item, a document's size, and EXIF summaries (camera, date taken, shot settings).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.actions.PathUtils;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import ui.ViewUtils;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.motion.MotionUtils;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.Job;

public final class op0 {
    private op0() {
    }

    /** Job.cancel() with no cause */
    public static void d(Job job) {
        job.cancel(null);
    }

    /** The consent SDK's storage place of a key (its preferences file and key), parked here by the shrinker. */
    public static consent.StoragePair g0(Context context, String key) {
        return consent.StoragePair.forKey(context, key);
    }

    /** iterator over an array (the for-loop over Array) */
    public static <T> Iterator<T> H(T[] array) {
        return ArrayIteratorKt.iterator(array);
    }

    /** Result.throwOnFailure, first statement of every coroutine body */
    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Guava Preconditions.checkPositionIndex(index, size) */
    public static int g(int index, int size) {
        return com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }

    /** Material MotionUtils.resolveThemeDuration */
    public static int M(Context context, int attrResId, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    /** Material MotionUtils.resolveThemeInterpolator */
    public static TimeInterpolator N(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }

    /** the text field end icon's clickable and focusable state after its long-click listener is set (Material's IconHelper is package-private) */
    public static void Q(CheckableImageButton icon, View.OnLongClickListener longClickListener) {
        boolean clickable = icon.hasOnClickListeners();
        boolean longClickable = longClickListener != null;
        boolean focusable = clickable || longClickable;
        icon.setFocusable(focusable);
        icon.setClickable(clickable);
        icon.setPressable(clickable);
        icon.setLongClickable(longClickable);
        icon.setImportantForAccessibility(focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    // ---- app members (extension functions of the app parked here by the shrinker)

    /** Renames or moves the file at source to destination's path (a document rename where the SAF is needed). */
    public static boolean m(Activity activity, AlbumInfo source, AlbumInfo destination) {
        if (PathUtils.needsDocumentAccess(activity, source.path)) {
            try {
                Uri uri = PathUtils.getDocumentUri(activity, source.path);
                return uri != null && DocumentsContract.renameDocument(activity.getContentResolver(), uri, destination.name) != null;
            } catch (Exception e) {
                return false;
            }
        }
        File target = new File(destination.path);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return new File(source.path).renameTo(target);
    }

    /** Bytes of the document, summed over a folder's contents; hidden entries only if countHidden. */
    public static long v(DocumentFile document, boolean countHidden) {
        if (!document.isDirectory()) {
            return document.length();
        }
        long total = 0L;
        for (DocumentFile child : document.listFiles()) {
            String name = child.getName();
            if (!countHidden && name != null && name.startsWith(".")) {
                continue;
            }
            total += v(child, countHidden);
        }
        return total;
    }

    /** The camera of the photo: make and model from its EXIF, "" if absent. */
    public static String x(ExifInterface exif) {
        String make = exif.getAttribute(ExifInterface.TAG_MAKE);
        String model = exif.getAttribute(ExifInterface.TAG_MODEL);
        if (model == null) {
            return make == null ? "" : make.trim();
        }
        return make == null || model.startsWith(make) ? model.trim() : (make + " " + model).trim();
    }

    /** When the photo was taken, from its EXIF, as date and time text; "" if absent. */
    public static String y(ExifInterface exif, Context context) {
        String value = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
        if (value == null) {
            value = exif.getAttribute(ExifInterface.TAG_DATETIME);
        }
        if (value == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH).parse(value);
            return date == null ? value : ViewUtils.formatDate(date.getTime(), context, null, null);
        } catch (Exception e) {
            return value;
        }
    }

    /** The shot settings from the EXIF: aperture, exposure, focal length and ISO, "" if none. */
    public static String z(ExifInterface exif) {
        StringBuilder text = new StringBuilder();
        String aperture = exif.getAttribute(ExifInterface.TAG_F_NUMBER);
        if (aperture != null && aperture.length() > 0) {
            text.append("F/").append(aperture.replaceAll("\\.0$", "")).append("  ");
        }
        double exposure = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0);
        if (exposure > 0.0) {
            text.append(exposure < 1.0 ? "1/" + Math.round(1.0 / exposure) : String.valueOf(Math.round(exposure))).append("s  ");
        }
        double focal = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0.0);
        if (focal > 0.0) {
            text.append(String.format(Locale.ENGLISH, "%.1fmm", focal).replace(".0mm", "mm")).append("  ");
        }
        String iso = exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY);
        if (iso != null && iso.length() > 0) {
            text.append("ISO").append(iso);
        }
        return text.toString().trim();
    }
}
