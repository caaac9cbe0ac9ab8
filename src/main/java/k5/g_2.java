package k5;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

/** Glide's Executors under the shrunk name the app's code uses: a is the main-thread executor. */
public final class g_2 {
    public static final Executor a = Executors.mainThreadExecutor();

    private g_2() {
    }
}
