/*
 * Acts as one object for many callback interfaces, each of which casts target to the type that
 * callback expects, so an instance only works for the callbacks that match the target it was built
 * with. Only onApplyWindowInsets reads kind; the other callbacks ignore it. Connection results
 * either request the service with the client's own scopes or go to the client's failure listener.
 * Frame callbacks consume at most one pending frame per call and pass the updated texture and
 * transform on.
 */
package app.bridge;

import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.o01;
import com.google.android.gms.internal.ads.yg1;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayoutInsets;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigation.NavigationViewListener;
import com.google.vr.cardboard.ExternalSurfaceManager;

import app.client.ConnectionCallbacks;
import app.client.ConnectionFailedListener;
import app.client.ServiceClient;
import app.connection.FailureHandler;
import app.connection.FailureListener;
import app.events.Event;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import app.loader.LoaderState;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;
import app.services.Services;
import app.sheet.InsetsCallback;
import app.sheet.SheetDialog;
import app.status.ConnectResult;
import app.surface.ExternalSurfaceState;
import app.surface.FrameListener;
import app.sync.EventHandler;
import app.sync.EventListener;
import app.sync.Refresher;
import app.tasks.CompletionListener;
import app.telemetry.Pings;

import java.util.ArrayList;

/**
 * Shared callback implementation whose behaviour is selected by {@code kind}.
 */
public final class ListenerAdapter implements o01, ConnectionCallbacks, FailureListener, ConnectionFailedListener, EventHandler, EventListener, OnApplyWindowInsetsListener, MenuBuilder.Callback, FrameListener, CompletionListener {
    /**
     * Read only in onApplyWindowInsets, where 7 selects app-bar handling and every other value
     * selects sheet-dialog handling; the swipe constructor sets 12.
     */
    public final int kind;
    /**
     * Cast to a different type in each callback, so the wrong target type throws
     * ClassCastException; the swipe constructor leaves it null.
     */
    public Object target;

    public ListenerAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        final LoaderState state = (LoaderState)this.target;
        // The flag is cleared under the state's own lock, so code synchronizing on the same lock
        // sees the change.
        synchronized (state.lock) {
            state.loading = false;
        }
    }

    @Override
    public final void b(final Object o) {
        // The cast throws ClassCastException if the result is not a WebViewHandle, and then the
        // success log is not written.
        final WebViewHandle handle = (WebViewHandle)o;
        jr.b("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem menuItem) {
        final OnNavigationItemSelectedListener listener = NavigationViewListener.of((NavigationView)this.target);
        // Returns the listener's result, or false when no listener exists to receive the item.
        boolean handled = false;
        // With no listener the item is reported as not handled.
        if (listener != null) {
            handled = listener.onNavigationItemSelected(menuItem);
        }
        return handled;
    }

    @Override
    public final void onConnectionFailed(final ConnectResult result) {
        ((FailureHandler)this.target).onConnectionFailed(result);
    }

    @Override
    public final void onConnectionResult(final ConnectResult result) {
        final ServiceClient client = (ServiceClient)this.target;
        // An error code of 0 counts as success and requests the service with a null first argument
        // and the client's scopes; any other code goes to the client's failure listener, or is
        // dropped when none is set.
        if (result.errorCode == 0) {
            client.requestService(null, client.getScopes());
            return;
        }
        final ConnectionFailedListener listener = client.connectionFailedListener;
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }

    @Override
    public final void onEvent(final Event event) {
        ((Refresher)this.target).refresh();
    }

    @Override
    public final void onFrameAvailable(final ExternalSurfaceState surface) {
        final yg1 callback = ((ExternalSurfaceManager)this.target).a;
        // A frame is consumed only while the surface is attached and at least one frame is
        // pending; for example two pending frames drop to one after a single call.
        if (surface.attached && surface.pendingFrames.get() > 0) {
            surface.pendingFrames.decrementAndGet();
            surface.surfaceTexture.updateTexImage();
            // The matrix is refreshed after updateTexImage so it matches the image just latched,
            // and the first texture id is passed on with that image's timestamp.
            surface.surfaceTexture.getTransformMatrix(surface.transformMatrix);
            ExternalSurfaceManager.a(callback.a, surface.id, surface.textureIds[0], surface.surfaceTexture.getTimestamp(), surface.transformMatrix);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final Object target = this.target;
        switch (this.kind) {
            case 7: {
                final AppBarLayout layout = (AppBarLayout)target;
                layout.getClass();
                WindowInsetsCompat applied;
                if (ViewCompat.getFitsSystemWindows(layout)) {
                    applied = insets;
                } else {
                    applied = null;
                }
                // The insets go to the app bar layout and are returned to the caller unchanged.
                AppBarLayoutInsets.onWindowInsetChanged(layout, insets);
                return insets;
            }
            default: {
                final SheetDialog dialog = (SheetDialog)target;
                final InsetsCallback previous = dialog.insetsCallback;
                // The previous callback is removed before the new one is added, so repeated inset
                // passes leave only one InsetsCallback registered with the behavior, built from
                // the latest insets and attached to the dialog's window.
                if (previous != null) {
                    dialog.behavior.removeBottomSheetCallback(previous);
                }
                (dialog.insetsCallback = new InsetsCallback(dialog.container, insets)).attach(dialog.getWindow());
                final BottomSheetBehavior behavior = dialog.behavior;
                final InsetsCallback callback = dialog.insetsCallback;
                behavior.addBottomSheetCallback(callback);
                return insets;
            }
        }
    }

    /**
     * Sets kind 12 and leaves target null. The clamps keep both swipe distances in the range 0 to
     * 1, so 0.1 and 0.6 pass through unchanged; the swipe direction is set to 0.
     */
    public ListenerAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 12;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    @Override
    public final void onMenuModeChange(final MenuBuilder menu) {
    }

    @Override
    public final void s(final Throwable t) {
        // The failure is recorded under a fixed label, then reported with the tag "sgf" and the
        // exception message as the reason, which may be null, and finally logged.
        Services.instance.crashReporter.recordException("SignalGeneratorImpl.initializeWebViewForSignalCollection", t);
        final SignalGenerator generator = (SignalGenerator)this.target;
        Pings.report(generator.reporter, generator.requestInfo, "sgf", new Pair<>("sgf_reason", t.getMessage()));
        jr.e("Failed to initialize webview for loading SDKCore. ", t);
    }
}
