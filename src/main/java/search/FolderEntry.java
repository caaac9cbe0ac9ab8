package search;

import results.SearchQuery;

/** A codec ExoPlayer's codec lookup scores (app.input.content.ActionDispatcher.matches): its name and whether it takes a query. */
public abstract class FolderEntry {
    public String name;

    /** Whether this codec handles query. */
    public abstract boolean accepts(SearchQuery query, boolean checkPerformance);
}
