package listeners;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.ValueCallback;

import app.gallery.FavoritesDialog;
import app.gallery.mediaactions.FolderManager;
import app.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import photogallery.photo.gallery.professional.activities.ExcludedFoldersActivity;
import photogallery.photo.gallery.professional.views.SearchMenu2;

/**
 * A dialog callback chosen by kind. 2: the excluded-folders screen's folder picker (ActionDispatcher
 * 17) excludes the picked folder and lists the folders again. 3: the recycle bin, deleted with the
 * home's selected folders (MediaCallback 13), is emptied once allowed and the folders are read
 * again. 11: receives the shown delete-with-remember dialog of a FavoritesDialog and keeps it in
 * the dialog's helper field, so its buttons can close it. 18: a search bar's (SearchMenu2) typed
 * text goes to its text listener.
 */
public final class ViewIntListener implements ValueCallback {
    public final int kind;
    public final Object owner;

    public ViewIntListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object onResult(Object value) {
        switch (kind) {
            case 2:
                ExcludedFoldersActivity excluded = (ExcludedFoldersActivity) owner;
                AppUtils.getConfig(excluded).addExcludedFolder((String) value);
                excluded.refreshFolders();
                break;
            case 3:
                if ((Boolean) value) {
                    ((FolderManager) owner).emptyRecycleBin();
                }
                break;
            case 11:
                ((FavoritesDialog) owner).helper = (AlertDialog) value;
                break;
            case 18:
                Function1<String, Unit> listener = ((SearchMenu2) owner).getOnSearchTextChangedListener();
                if (listener != null) {
                    listener.invoke((String) value);
                }
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
