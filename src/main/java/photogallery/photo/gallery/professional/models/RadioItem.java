package photogallery.photo.gallery.professional.models;

/**
 * One choice of a RadioGroupDialog: its id (what the dialog hands back) and its title.
 */
public class RadioItem {
    public final int id;
    public final String title;

    public RadioItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
