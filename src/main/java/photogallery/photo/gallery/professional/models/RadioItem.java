package photogallery.photo.gallery.professional.models;

/**
 * One choice of a RadioGroupDialog: its id, the title shown and the value handed to the dialog's
 * callback (the id unless given).
 */
public class RadioItem {
    public final int id;
    public final String title;
    public final Object value;

    public RadioItem(int id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }

    public RadioItem(int id, String title) {
        this(id, title, id);
    }
}
