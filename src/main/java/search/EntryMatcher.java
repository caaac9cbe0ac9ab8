package search;

/** ExoPlayer's codec score provider under its renamed name: the score of a codec. */
public interface EntryMatcher {
    int matches(Object entry);
}
