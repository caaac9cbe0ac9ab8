package results;

/** A value ExoPlayer's player hands its listeners (ResultListener.onResultFilter); no member of it is read here. */
public class ResultFilter {
}
