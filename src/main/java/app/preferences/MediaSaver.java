package app.preferences;

import java.util.ArrayList;

/** Takes a list of media loaded off the main thread (UiTaskRunnable kind 5) to keep it. */
public interface MediaSaver {
    void save(ArrayList<?> items);
}
