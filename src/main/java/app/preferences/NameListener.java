package app.preferences;

import dialogs.NameState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/** A tapped row of the folder picker: a folder is opened in the picker. */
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
            state.path = album.path;
            state.refresh();
        }
        return Unit.INSTANCE;
    }
}
