package results;

/** A value ExoPlayer's player hands its listeners (ResultListener.onResultSource); no member of it is read here. */
public class ResultSource {
}
