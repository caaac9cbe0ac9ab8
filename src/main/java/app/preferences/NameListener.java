package app.preferences;

import com.google.android.gms.internal.ads.mg1;

import app.listener.MediaCallback;
import dialogs.NameState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/** A tapped row of the folder picker: a folder opens in the picker once its access is confirmed (MediaCallback 17). */
public final class NameListener implements Function1<Object, Unit> {
    public final NameState state;
    public final int kind;

    public NameListener(NameState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item) {
        AlbumInfo album = (AlbumInfo) item;
        if (album.isFolder) {
            mg1.J(state.activity, album.path, new MediaCallback(state, 17, album));
        }
        return Unit.INSTANCE;
    }
}
