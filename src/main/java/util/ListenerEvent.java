package util;

import com.google.android.exoplayer2.util.ListenerSet;

/** ExoPlayer's listener event under its renamed name: invoke hands the listener on to dispatch. */
public interface ListenerEvent extends ListenerSet.Event<Object> {
    void dispatch(Object listener);

    @Override
    default void invoke(Object listener) {
        dispatch(listener);
    }
}
