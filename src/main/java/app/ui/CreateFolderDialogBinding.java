/*
 * Inflates create_folder_dialog with no parent and looks up its four child views once; getRoot
 * returns the inflated LinearLayout so it can be placed in a dialog.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import photogallery.photo.gallery.professional.R;

/**
 * The views of layout create_folder_dialog: the parent folder's path, the new folder's name and
 * the cancel and OK buttons.
 */
public final class CreateFolderDialogBinding {
    public final LinearLayout root;
    public final TextView folderPath;
    public final EditText folderName;
    public final Button cancelButton;
    public final Button okButton;

    private CreateFolderDialogBinding(LinearLayout root) {
        this.root = root;
        this.folderPath = root.findViewById(R.id.folder_path);
        this.folderName = root.findViewById(R.id.folder_name);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.okButton = root.findViewById(R.id.ok_button);
    }

    public static CreateFolderDialogBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a LinearLayout; because no parent is given,
        // the root's XML layout params are not applied until the view is added to a container.
        return new CreateFolderDialogBinding((LinearLayout) inflater.inflate(R.layout.create_folder_dialog, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
