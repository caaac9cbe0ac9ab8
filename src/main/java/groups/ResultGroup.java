package groups;

/** A value ExoPlayer's player hands its listeners (ResultListener.onResultGroup); no member of it is read here. */
public class ResultGroup {
}
