package results;

/** A value ExoPlayer's player hands its listeners (ResultListener.onResultEntry); no member of it is read here. */
public class ResultEntry {
}
