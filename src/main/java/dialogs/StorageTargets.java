package dialogs;

import com.bumptech.glide.d_2;

/**
 * The fixed storage targets the write-permission dialog (GalleryDialogHelper kind 9) names: a USB
 * stick, an SD card, or a new document to create. A folder under Android/ is an AndroidFolderTarget.
 */
public final class StorageTargets {
    public static final d_2 usb = new d_2();
    public static final d_2 sdCard = new d_2();
    public static final d_2 createDocument = new d_2();

    private StorageTargets() {
    }
}
