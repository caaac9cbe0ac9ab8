package results;

/**
 * What ExoPlayer's codec lookup asks for (app.input.content.ActionDispatcher.matches): the codec
 * name, and the other name the same codec goes by.
 */
public class SearchQuery {
    public String name;
    public String otherName;
}
