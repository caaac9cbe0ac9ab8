package app.dispatch;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * The profile installer's delayed start-up task (DispatchRunnable case 12 posts kind 1): writes the
 * app's baseline profile off the main thread through ProfileInstaller.writeProfile.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
