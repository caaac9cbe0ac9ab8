package editor;

import app.callbacks2.ValueCallback;
import kotlin.Unit;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.EditActivity2;

/**
 * Gets the item picked in the editor's tool dialog (ToolDialog); kind 2, the only one used, takes
 * it as the brush colour of the drawing canvas.
 */
public final class ToolCallback extends BaseTask implements ValueCallback {
    public final int kind;
    public final EditActivity2 activity;

    public ToolCallback(int kind, EditActivity2 activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object onResult(Object value) {
        activity.getBinding().editorDrawCanvas.setColor(((Number) value).intValue());
        return Unit.INSTANCE;
    }
}
