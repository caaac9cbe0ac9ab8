package app.preferences;

import java.util.ArrayList;

/** Takes a list of media found off the main thread (UiTaskRunnable kind 6) to remove it. */
public interface MediaRemover {
    void save(ArrayList<?> items);
}
