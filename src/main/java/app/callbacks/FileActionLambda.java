/*
 * Function1 callback whose behaviour depends on kind. Kind 0, built by the four-argument
 * constructor, receives an OutputStream and saves a bitmap for EditActivity2, or shows a red
 * failure toast if the stream is null. The other kinds receive a chosen folder path through invoke
 * and pass it to onPathChosen. That method rescans the resulting paths and clears the pending path
 * in the config. Unless skipUi is set, it then refreshes the owning screen and calls mg1.v0. What
 * data, target and files hold changes with kind.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.actions.PathUtils;
import app.gallery.FavoritesListener;
import app.gallery.mediaactions.MediaAdapter;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;
import app.helpers.AppUtils;

public final class FileActionLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Kind 0: the EditActivity2; kinds 1 to 4: the source path as a String; default: the
     * MediaAdapter.
     */
    public final Object data;
    /**
     * When true, the path branches stop after rescanning and clearing the pending path; in kind 0
     * it is passed on to saveBitmap.
     */
    public final boolean skipUi;
    /**
     * Kind 0: the output File; kinds 1 to 4: the pager activity; default: the ArrayList of
     * AlbumInfo items handled.
     */
    public final Object target;
    public final int kind;
    /**
     * Kind 0: the Bitmap to save; kinds 1 to 4: an ArrayList handed to mg1.v0; default: directory
     * paths checked for emptiness afterwards.
     */
    public final Object files;

    public FileActionLambda(EditActivity2 editActivity2, File file, Bitmap bitmap, boolean z2) {

        super(1);
        this.kind = 0;
        this.data = editActivity2;
        this.target = file;
        this.files = bitmap;
        this.skipUi = z2;
    }

    public FileActionLambda(Object obj, Object obj2, boolean z2, List files, int i2) {

        super(1);
        this.kind = i2;
        this.data = obj;
        this.target = obj2;
        this.skipUi = z2;
        this.files = files;
    }

    /**
     * Kind 0 never reaches here because invoke handles it directly, so the default branch serves
     * only the adapter case.
     */
    public final void onPathChosen(String path) {

        int i2 = kind;
        Object files = this.files;
        boolean skipUi = this.skipUi;
        Object target = this.target;
        Object data = this.data;
        switch (i2) {
            case 1:
                ViewPagerActivity activity = (ViewPagerActivity) target;
                // The single path rescanned is the chosen folder, "/", and the string c_2.y
                // returns for the source path; each screen supplies its own follow-up action.
                String selected = path + "/" + com.bumptech.glide.c_2.y((String) data);
                PathUtils.rescanPaths(activity, mp0.b(new String[]{selected}), new OpenFileAction2(activity, selected, 0));
                // The pending path is cleared whether or not skipUi is set.
                AppUtils.getConfig(activity).setPendingPath("");
                if (!skipUi) {
                    activity.startLoadingTask(false);
                    mg1.v0(path, (ArrayList) files, activity);
                }
                return;
            case 2:
                ViewPagerOnePictureActivity activity2 = (ViewPagerOnePictureActivity) target;
                String selected2 = path + "/" + com.bumptech.glide.c_2.y((String) data);
                PathUtils.rescanPaths(activity2, mp0.b(new String[]{selected2}), new FileActionFunction(activity2, selected2, 0));
                AppUtils.getConfig(activity2).setPendingPath("");
                if (!skipUi) {
                    activity2.loadMedia(false);
                    mg1.v0(path, (ArrayList) files, activity2);
                }
                return;
            case 3:
                ViewPagerRecentActivity activity3 = (ViewPagerRecentActivity) target;
                String selected3 = path + "/" + com.bumptech.glide.c_2.y((String) data);
                PathUtils.rescanPaths(activity3, mp0.b(new String[]{selected3}), new OpenFileAction(activity3, selected3, 0));
                AppUtils.getConfig(activity3).setPendingPath("");
                if (!skipUi) {
                    activity3.loadMedia(false);
                    mg1.v0(path, (ArrayList) files, activity3);
                }
                return;
            case 4:
                ViewPagerShowAllActivity activity4 = (ViewPagerShowAllActivity) target;
                String selected4 = path + "/" + com.bumptech.glide.c_2.y((String) data);
                PathUtils.rescanPaths(activity4, mp0.b(new String[]{selected4}), new OpenMediaAction(activity4, selected4, 0));
                AppUtils.getConfig(activity4).setPendingPath("");
                if (!skipUi) {
                    activity4.startLoadingTask(false);
                    mg1.v0(path, (ArrayList) files, activity4);
                }
                return;
            default:
                MediaAdapter adapter = (MediaAdapter) data;
                // In the adapter case the pending path is cleared before any rescan starts.
                adapter.config.setPendingPath("");
                BaseActivity activity5 = adapter.activity;

                AppUtils.rescanPath((Context) activity5.getApplicationContext(), path);
                // The folder and the value c_2.F gives for the first item's path are both
                // rescanned. first throws on an empty list, so target must hold at least one
                // AlbumInfo.
                AppUtils.rescanPath((Context) activity5.getApplicationContext(), com.bumptech.glide.c_2.F(((AlbumInfo) kotlin.collections.CollectionsKt.first((ArrayList) target)).path));
                Iterable albums = (ArrayList) target;
                ArrayList paths = new ArrayList(ea.e_2.j0(albums, 10));
                Iterator it = albums.iterator();
                while (it.hasNext()) {
                    paths.add(path + "/" + ((AlbumInfo) it.next()).name);
                }
                // distinct drops repeats. For example, two items both named "x.jpg" from different
                // folders, with the chosen path "/dest", both map to "/dest/x.jpg", which is
                // rescanned once.
                List uniquePaths = kotlin.collections.CollectionsKt.distinct(paths);
                PathUtils.rescanPaths(activity5, uniquePaths, new ActionTask(adapter, 23, uniquePaths));
                if (!skipUi) {
                    // The listener is optional; when it is null, onCleared is skipped.
                    FavoritesListener favoritesListener = adapter.listener;
                    if (favoritesListener != null) {
                        favoritesListener.onCleared();
                    }
                    mg1.v0(path, (ArrayList) target, activity5);
                    // Each listed directory that now holds no entries is deleted and rescanned.
                    // listFiles returns null on an I/O error or a non-directory, and such entries
                    // are left alone, as are non-empty ones.
                    for (String dirPath : (List<String>) files) {
                        File file = new File(dirPath);
                        if (file.isDirectory()) {
                            File[] fileContents = file.listFiles();
                            if (fileContents != null && fileContents.length == 0) {
                                file.delete();
                                AppUtils.rescanPath((Context) activity5.getApplicationContext(), dirPath);
                            }
                        }
                    }
                }
        }
    }

    @Override
    public final Object invoke(Object value) {

        switch (kind) {
            case 0:
                OutputStream outputStream = (OutputStream) value;
                // A null stream skips the save and shows the image_editing_failed text in a toast
                // on the red background.
                if (outputStream != null) {
                    EditActivity2.saveBitmap((EditActivity2) data, (File) target, (Bitmap) files, outputStream, skipUi);
                } else {
                    Context context = (EditActivity2) data;
                    String string = context.getString(R.string.image_editing_failed);
                    ve1.f(string, "getString(R.string.image_editing_failed)");
                    AppUtils.showToast(context, string, androidx.core.content.ContextCompat.getDrawable((EditActivity2) data, R.drawable.bg_toast_red));
                }
                return kotlin.Unit.INSTANCE;
            // Kinds 1 to 4 and the default all treat the value as the chosen folder path and share
            // onPathChosen.
            case 1:
                onPathChosen((String) value);
                return kotlin.Unit.INSTANCE;
            case 2:
                onPathChosen((String) value);
                return kotlin.Unit.INSTANCE;
            case 3:
                onPathChosen((String) value);
                return kotlin.Unit.INSTANCE;
            case 4:
                onPathChosen((String) value);
                return kotlin.Unit.INSTANCE;
            default:
                onPathChosen((String) value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
