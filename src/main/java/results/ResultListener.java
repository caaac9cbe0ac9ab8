package results;

import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * ExoPlayer's player listener as the merged listener events (app.input.content.ActionDispatcher)
 * call it, under the renamed names of its callbacks.
 */
public interface ResultListener {
    void onResultItem(ResultItem item);

    void onResultEntry(ResultEntry entry);

    void onResultList(List list);

    void onResultSource(ResultSource source);

    void onResultGroup(groups.ResultGroup group);

    void onResultFilter(ResultFilter filter);

    void onResultSort(VideoSize videoSize);
}
