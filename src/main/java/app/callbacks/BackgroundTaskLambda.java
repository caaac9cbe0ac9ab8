/*
 * Runs one of five deferred jobs chosen by kind. The three object slots and the flag hold
 * different things for each kind. invoke, the Kotlin Function0 entry point, always calls runTask
 * and returns Unit. Kind 0 writes a bitmap through EditActivity2.saveBitmap into a new timestamped
 * file. Kind 1 totals file counts and sizes of albums for a PropertiesDialog, and kind 2 requests
 * path access before starting a FileStepTask. Kind 3 forwards to mg1.w, and any other kind deletes
 * a path. Results meant for the UI are handed over with runOnUiThread.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.actions.CallbackRunnable;
import app.actions.FileStepTask;
import app.actions.ResultRunnable;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.activities.EditActivity2;
import app.ui.overlay.PropertiesDialog;
import ui.ViewUtils;
import app.helpers.AppUtils;

public final class BackgroundTaskLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public BackgroundTaskLambda(Object obj, Object obj2, Object obj3, boolean z2, int i2) {

        super(0);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z2;
    }

    /**
     * Differs from the other constructor only in where the flag sits among the arguments; both
     * fill the same five fields.
     */
    public BackgroundTaskLambda(Object obj, Object obj2, boolean z2, Object obj3, int i2) {

        super(0);
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z2;
        this.third = obj3;
    }

    public final void runTask() {

        boolean z2 = flag;
        int i2 = kind;
        Object obj3 = third;
        Object obj2 = second;
        Object obj = first;
        switch (i2) {
            case 0:
                String newPath = (String) obj;
                String fileName = com.bumptech.glide.c_2.y(newPath);
                int lastDot = kotlin.text.StringsKt.lastIndexOf(fileName, ".", kotlin.text.StringsKt.getLastIndex(fileName), false);
                String extension = "";
                // lastIndexOf searches backwards from the last index, so for "photo.jpg" lastDot
                // is 5 and the extension is ".jpg". A name with no dot gives -1 and ".nomedia"
                // gives 0, and both leave the extension empty because the test is lastDot > 0.
                if (lastDot > 0) {
                    extension = fileName.substring(lastDot);
                    ve1.f(extension, "this as java.lang.String).substring(startIndex)");
                }

                // The name uses the pattern yyyyMMdd_HHmmss, so two saves within the same second
                // build the same path.
                String fileName2 = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String filePath = com.bumptech.glide.c_2.F(newPath) + "/Gallery_" + fileName2 + extension;

                File file = new File(filePath);

                // Built before writing, but only the fallback in the catch block below uses it.
                AlbumInfo resultFile = new AlbumInfo(filePath, com.bumptech.glide.c_2.y(filePath), false, 0, 0L, 0L, 124);

                // Opening the stream or saving may throw. Any exception falls back to mg1.B with a
                // FileActionLambda of kind 0, which saves the bitmap when later given a non-null
                // OutputStream and shows a failure toast when given null.
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    EditActivity2.saveBitmap((EditActivity2) obj2, file, (Bitmap) obj3, outputStream, z2);
                } catch (Exception unused) {
                    mg1.B(new FileActionLambda((EditActivity2) obj2, file, (Bitmap) obj3, z2), (EditActivity2) obj2, resultFile, true);
                }
                return;
            case 1:
                // In this kind the activity is in the second slot and the album list in the first,
                // the reverse of kinds 2, 3 and the default.
                Activity baseActivity = (Activity) obj2;
                ArrayList localFiles = (ArrayList) obj;
                ArrayList counts = new ArrayList(ea.e_2.j0(localFiles, 10));
                Iterator it4 = localFiles.iterator();

                while (it4.hasNext()) {
                    counts.add(Integer.valueOf(((AlbumInfo) it4.next()).getFileCount(baseActivity, z2)));
                }

                // Counts are summed as int; an empty list gives 0 files here and a size total of 0
                // below.
                int stored = 0;
                for (Object count : counts) {
                    stored += ((Number) count).intValue();
                }

                ArrayList arrayList3 = new ArrayList(ea.e_2.j0(localFiles, 10));
                Iterator it5 = localFiles.iterator();

                while (it5.hasNext()) {
                    arrayList3.add(Long.valueOf(((AlbumInfo) it5.next()).getSize(baseActivity, z2)));
                }

                // Sizes are kept as Long per album and summed as a long before being formatted
                // once.
                String newPath2 = ViewUtils.formatSize(kotlin.collections.CollectionsKt.sumOfLong(arrayList3));
                PropertiesDialog dialog = (PropertiesDialog) obj3;
                // The dialog update runs on the UI thread and carries the formatted size, the file
                // count and kind 6.
                baseActivity.runOnUiThread(new e1.UiUpdateTask(dialog, newPath2, stored, 6));
                return;
            case 2:
                BaseActivity baseActivity2 = (BaseActivity) obj;
                List localFiles2 = (List) obj2;
                kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) obj3;

                ve1.g(baseActivity2, "<this>");
                ve1.g(localFiles2, "files");
                // An empty list skips the access request and only posts the callback runnable of
                // kind 0 on the UI thread.
                if (localFiles2.isEmpty()) {
                    baseActivity2.runOnUiThread(new CallbackRunnable(valueCallback, 0));
                    return;
                }

                AlbumInfo newItems = (AlbumInfo) kotlin.collections.CollectionsKt.first(localFiles2);

                // Access is requested only for the first file's path; the whole list, the flag and
                // the callback travel on in a FileStepTask of kind 1.
                baseActivity2.requestPathAccess(newItems.path, new FileStepTask(baseActivity2, newItems, (List<AlbumInfo>) localFiles2, z2, valueCallback, 1));

                return;
            case 3:
                mg1.w((BaseActivity) obj, (ArrayList) obj2, z2, true, (app.callbacks2.ThunkCallback) obj3);
                return;
            default:
                BaseActivity baseActivity3 = (BaseActivity) obj;
                AlbumInfo albumInfo = (AlbumInfo) obj2;
                kotlin.jvm.functions.Function1 valueCallback1 = (kotlin.jvm.functions.Function1) obj3;
                // The path is deleted first; only afterwards is the callback runnable, built with
                // kind 3 and the flag, posted to the UI thread.
                AppUtils.deletePath(baseActivity3, albumInfo.path);
                baseActivity3.runOnUiThread(new ResultRunnable(3, valueCallback1, z2));
        }
    }

    @Override
    public final Object invoke() {

        // Every branch calls runTask and returns Unit, so the kind only matters inside runTask.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                runTask();
                return unit;
            case 1:
                runTask();
                return unit;
            case 2:
                runTask();
                return unit;
            case 3:
                runTask();
                return unit;
            default:
                runTask();
                return unit;
        }
    }
}
