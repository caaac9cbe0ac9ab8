package listeners;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.ValueCallback;

import app.gallery.FavoritesDialog;

import kotlin.Unit;

/**
 * A dialog callback chosen by kind. 11: receives the shown delete-with-remember dialog of a
 * FavoritesDialog and keeps it in the dialog's helper field, so its buttons can close it.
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
            case 11:
                ((FavoritesDialog) owner).helper = (AlertDialog) value;
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
