/*
 * Handles two edit-screen clicks chosen by actionId. Action 0 opens a ToolDialog over the
 * activity's editItems with a ToolCallback. Any other action undoes the last stroke by removing
 * the newest entry from the draw canvas's path map and redrawing. The canvas's mPaths map is read
 * and changed here directly.
 */
package app.callbacks;

import android.graphics.Path;
import android.view.View;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import dialogs.ToolDialog;
import editor.ToolCallback;
import markers.MutableMapMarker;
import markers.ReadOnlyMarker;
import photogallery.photo.gallery.professional.activities.EditActivity2;
import photogallery.photo.gallery.professional.views.EditorDrawCanvas;

public final class EditClickListener implements View.OnClickListener {
    public final int actionId;
    public final EditActivity2 activity;

    public EditClickListener(EditActivity2 editActivity2, int i) {
        this.actionId = i;
        this.activity = editActivity2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        EditActivity2 this$0 = this.activity;
        switch (i) {
            case 0:
                EditActivity2 this$02 = this$0;
                int i2 = EditActivity2.defaultIndex;
                ve1.g(this$02, "this$0");
                new ToolDialog(this$02, this$02.editItems, new ToolCallback(2, this$02));
                return;
            default:
                int i3 = EditActivity2.defaultIndex;
                ve1.g(this$0, "this$0");
                EditorDrawCanvas editorDrawCanvas = this$0.getBinding().drawCanvas;
                // LinkedHashMap keeps insertion order, so its last key is the path added most
                // recently.
                LinkedHashMap map = editorDrawCanvas.mPaths;
                // An empty map means there is nothing to undo: no removal and no redraw.
                if (!map.isEmpty()) {
                    Set keys = map.keySet();
                    ve1.f(keys, "mPaths.keys");
                    Iterable iterable = (Iterable) keys;
                    // Pick the most recently added path
                    Object last;
                    // The key set of a LinkedHashMap is not a List, so the iterator branch walks
                    // every key to reach the last one; with paths A, B, C added in that order it
                    // stops on C.
                    if (iterable instanceof List) {
                        List list = (List) iterable;
                        if (!list.isEmpty()) {
                            last = list.get(list.size() - 1);
                        } else {
                            last = null;
                        }
                    } else {
                        Iterator iterator = iterable.iterator();
                        if (iterator.hasNext()) {
                            do {
                                last = iterator.next();
                            } while (iterator.hasNext());
                        } else {
                            last = null;
                        }
                    }
                    Path path = (Path) last;
                    // A map carrying ReadOnlyMarker without MutableMapMarker ends in a throw here,
                    // so the removal below only runs on a map allowed to change.
                    if (map instanceof ReadOnlyMarker && !(map instanceof MutableMapMarker)) {
                        mg1.q0(map, "kotlin.collections.MutableMap");
                        throw null;
                    }
                    map.remove(path);
                    // Invalidate after the removal so the canvas redraws without the removed path.
                    editorDrawCanvas.invalidate();
                    return;
                }
                return;
        }
    }
}
