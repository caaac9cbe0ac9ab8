package app.actions;

import android.app.Activity;

import com.google.android.gms.internal.ads.mg1;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.R;
import app.helpers.AppUtils;

/**
 * Hiding a folder through document access: once granted, the .nomedia file is created and
 * scanned; then the completion (hideFolder) runs. Refused access creates nothing and runs nothing.
 */
public final class HiddenFolderTask implements Function1<Boolean, Unit> {
    public final Activity host;
    public final String path;
    public final File nomedia;
    public final Function0<?> hideFolder;

    public HiddenFolderTask(Activity host, String path, File nomedia, Function0<?> hideFolder) {
        this.host = host;
        this.path = path;
        this.nomedia = nomedia;
        this.hideFolder = hideFolder;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            if (PathUtils.createFile(host, nomedia.getAbsolutePath())) {
                mg1.a(nomedia.getAbsolutePath(), host);
            } else {
                AppUtils.showToast(1, host, host.getString(R.string.unknown_error_occurred));
            }
            hideFolder.invoke();
        }
        return Unit.INSTANCE;
    }
}
