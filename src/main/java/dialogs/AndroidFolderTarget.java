package dialogs;

import com.bumptech.glide.d_2;

/** A storage target of the write-permission dialog: a folder under Android/ at path. */
public final class AndroidFolderTarget extends d_2 {
    public final String path;

    public AndroidFolderTarget(String path) {
        this.path = path;
    }
}
