package app.gallery.mediaactions;

import android.app.Activity;

import java.io.File;
import java.util.ArrayList;

import adapters.ManageFoldersAdapter;
import app.helpers.AppUtils;
import gallery.FolderListListener;
import kotlin.Unit;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/**
 * The rows of the hidden folder list: the folder list's rows, a hidden folder each (one holding a
 * .nomedia file), whose menu unhides it: the .nomedia file goes and the folder leaves the hidden
 * folders; then the listener is told. A tap on a row does nothing.
 */
public final class TrashAdapter extends ManageFoldersAdapter {

    public TrashAdapter(Activity activity, ArrayList<String> folders, FolderListListener listener, MyRecyclerView recyclerView) {
        super(activity, folders, false, listener, recyclerView, folder -> Unit.INSTANCE);
    }

    /** Shows folder again: removes its .nomedia file and takes it out of the hidden folders. */
    @Override
    protected void forgetFolder(String folder) {
        new File(folder, ".nomedia").delete();
        AppUtils.getConfig(activity).removeHiddenFolder(folder);
    }
}
