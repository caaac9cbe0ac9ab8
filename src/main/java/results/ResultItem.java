package results;

/** A value ExoPlayer's player hands its listeners (ResultListener.onResultItem); no member of it is read here. */
public class ResultItem {
}
