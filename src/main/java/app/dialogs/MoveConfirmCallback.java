package app.dialogs;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Once the source folder (parentPath) may be written, moves items (AlbumInfo) into the picker's
 * folder; refused access moves nothing. sourceParents are the distinct folders the items leave.
 */
public final class MoveConfirmCallback implements Function1<Boolean, Unit> {
    public final DestinationPickerDialog picker;
    public final ArrayList items;
    public final String parentPath;
    public final String destination;
    public final List sourceParents;

    public MoveConfirmCallback(DestinationPickerDialog picker, ArrayList items, String parentPath, String destination, List sourceParents) {
        this.picker = picker;
        this.items = items;
        this.parentPath = parentPath;
        this.destination = destination;
        this.sourceParents = sourceParents;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            BaseActivity.copyMoveFiles(items, picker.activity, destination, false, true, false);
        }
        return Unit.INSTANCE;
    }
}
