package search;

import java.util.regex.Pattern;

import results.SearchQuery;

/**
 * Codec-name helpers of ExoPlayer's codec lookup as ActionDispatcher.matches reaches them: the
 * other name a query's codec goes by, and a name pattern that matches reads and drops.
 */
public final class QueryNames {
    public static Pattern PATTERN;

    private QueryNames() {
    }

    public static String normalizedName(SearchQuery query) {
        return query.otherName;
    }
}
