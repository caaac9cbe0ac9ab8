/*
 * Runs one small deferred action, chosen by the integer type, on a target and an argument that
 * arrive as plain objects and are cast inside each branch. A caller must build it with the type
 * that matches the two objects it passes, or the cast in that branch throws ClassCastException
 * when run() executes. run() keeps no state of its own: each branch reads and changes only the
 * fields of its target, which may be player, audio, DRM, work, database or gallery-screen objects.
 * Types 0 and 14 are the task wrappers that SerialExecutor queues, and each calls back into it so
 * the next queued task starts.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;
import app.work.ConstraintTrackingWorker;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import analytics.EventCollector;
import analytics.ExceptionEvent;
import analytics.StringEvent;

import app.gallery.mediaactions.FolderManager;
import app.gallery.mediaactions.MediaAdapter;
import app.gallery.mediaactions.TrashAdapter;
import app.input.content.ActionDispatcher;
import app.work.WorkRunner;

import app.helpers.AppUtils;

import audiosink.AudioSinkImpl;

import androidx.core.util.Consumer;

import theming.ThemeUtils;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import app.media.MediaCompanion;

import controllers.StateController;

import drm.SessionManager;
import drm.SessionReference;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.ExoPlaybackException;

import foreground.ForegroundRunnable;

import futures.CancelledState;
import futures.SettableResult;

import handlers.AsyncHandlers;

import invalidation.InvalidationClient;
import invalidation.InvalidationDefaults;
import androidx.room.InvalidationTracker;
import invalidation.TableObserverWrapper;
import invalidation.TableTracker;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoSize;

import com.google.android.exoplayer2.util.ConditionVariable;
import mediautil.MediaLog;
import mediautil.MediaUtil;
import mediautil.ValueSource;

import playback.ItemGroup;
import playback.MediaSourceHolder;
import playback.PlaybackInfoUpdate;
import playback.PlaybackState;
import playback.PlayerImpl;
import playback.PlayerInternal;
import playback.PlaylistTimeline;

import androidx.recyclerview.widget.RecyclerView;

import rendererevents.RendererEventDispatcher;
import rendererevents.RendererEventListener;

import safemap.SafeMapIterator;

import source.ProgressivePeriod;

import trackers.StateTracker;

import videoevents.ListenerEventRelay;

import ui.ViewUtils;

import worklog.ConstraintLogs;

import androidx.work.ListenableWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;
import photogallery.photo.gallery.professional.activities.HiddenFoldersActivity;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.PhotoVideoActivity;
import photogallery.photo.gallery.professional.activities.SearchActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity;
import photogallery.photo.gallery.professional.activities.SettingsActivity2;
import photogallery.photo.gallery.professional.activities.TopActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;
import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller;
import photogallery.photo.gallery.professional.views.EditorDrawCanvas;
import photogallery.photo.gallery.professional.views.MyRecyclerView;

/**
 * Carries one deferred call: the type picks the branch in run(), and target and arg are the two
 * objects that branch needs, usually the receiver first and its input second.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Branch selector for run(); any value with no case of its own falls to the default branch,
     * which expects a TopActivity and a FolderManager.
     */
    public final int type;
    public final Object arg;
    public final Object target;

    /**
     * General constructor; the caller must keep type, target and arg consistent with the casts in
     * the matching branch of run().
     */
    public DispatchRunnable(Object target, int type, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Wrapper constructor used by SerialExecutor; it fixes the type at 14, so run() executes the
     * command and then advances that executor's queue.
     */
    public DispatchRunnable(SerialExecutor target, Runnable arg) {
        this.type = 14;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Queue wrapper: runs the wrapped task, then always asks the executor for its next
            // task, even if the task throws, so the queue cannot stall on a failing task.
            case 0:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.arg;
                // This getClass() call only forces a NullPointerException here if the executor is
                // null.
                serialExecutor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 1:
                ((com.bumptech.glide.d_2) this.target).J((Typeface) this.arg);
                return;
            case 2:
                ValueSource valueSource = (ValueSource) this.target;
                ((Consumer) this.arg).accept(valueSource.read());
                return;
            // Applies an update from the playback thread, but only once every operation the player
            // is still waiting on has been acknowledged.
            case 3:
                PlayerImpl player = (PlayerImpl) this.target;
                PlaybackInfoUpdate playbackUpdate = (PlaybackInfoUpdate) this.arg;
                // Example: with 3 pending acknowledgements and an update carrying 2, one remains
                // and the new playback info is not applied yet; discontinuity and play-when-ready
                // reasons are still recorded so a later update can report them.
                int remainingAcks = player.pendingOperationAcks - playbackUpdate.operationAcks;
                player.pendingOperationAcks = remainingAcks;
                if (playbackUpdate.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = playbackUpdate.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (playbackUpdate.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = playbackUpdate.playWhenReadyChangeReason;
                }
                if (remainingAcks == 0) {
                    Timeline newTimeline = ((PlaybackState) playbackUpdate.playbackInfo).timeline;
                    // When the timeline goes from non-empty to empty, the masked window index and
                    // position are reset to -1 and 0.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        // The new timeline must hold exactly one child timeline per media source
                        // holder, in the same order, because the loop copies them across by index.
                        com.bumptech.glide.d_2.l(timelines.size() == player.mediaSourceHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((MediaSourceHolder) player.mediaSourceHolders.get(i)).timeline = (Timeline) timelines.get(i);
                        }
                    }
                    boolean positionChanged = true;
                    // Long.MIN_VALUE + 1, the unset-time marker of the playback library, kept when
                    // no position discontinuity is reported.
                    long discontinuityStartUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity that lands on the same period at the position
                        // the player already reports as the discontinuity start is treated as no
                        // position change.
                        if (((PlaybackState) playbackUpdate.playbackInfo).periodId.equals(player.playbackInfo.periodId) && ((PlaybackState) playbackUpdate.playbackInfo).requestedContentPositionUs == player.playbackInfo.discontinuityStartPositionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For content periods the requested content position is shifted by the
                            // period's offset in its window; for ads or an empty timeline it is
                            // used as is.
                            if (!newTimeline.isEmpty() && !((PlaybackState) playbackUpdate.playbackInfo).periodId.isAd()) {
                                PlaybackState reportedState = (PlaybackState) playbackUpdate.playbackInfo;
                                MediaSource.MediaPeriodId periodId = reportedState.periodId;
                                long requestedPositionUs = reportedState.requestedContentPositionUs;
                                Object periodUid = periodId.periodUid;
                                Timeline.Period period = player.period;
                                newTimeline.getPeriodByUid(periodUid, period);
                                // Example: a requested position of 2,000,000 us in a period
                                // starting 500,000 us into its window gives a discontinuity start
                                // of 2,500,000 us.
                                discontinuityStartUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityStartUs = ((PlaybackState) playbackUpdate.playbackInfo).requestedContentPositionUs;
                            }
                        }
                    } else {
                        discontinuityStartUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // Cleared before the update so the next batch of acknowledgements starts with
                    // no stale discontinuity.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo((PlaybackState) playbackUpdate.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, positionChanged, player.pendingDiscontinuityReason, discontinuityStartUs, -1);
                }
                return;
            // Delivers a player message on the caller's thread instead of the playback thread.
            case 4:
                PlayerInternal playerInternal = (PlayerInternal) this.target;
                PlayerMessage message = (PlayerMessage) this.arg;
                playerInternal.getClass();
                try {
                    // a cancelled message is not delivered
                    if (message.isCanceled()) {
                        // A cancelled message returns before its handler runs.
                        return;
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        // In finally, so the message is marked processed even when its handler
                        // throws.
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException playerException) {
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playerException);
                    // The checked playback exception is logged and rethrown as unchecked, so it
                    // still propagates out of run().
                    throw new RuntimeException(playerException);
                }
            // Posts a string event with id 1012 to the player's analytics collector, stamped with
            // the collector's current event time.
            case 5:
                ListenerEventRelay relay = (ListenerEventRelay) this.target;
                String eventText = (String) this.arg;
                ItemGroup itemGroup = (ItemGroup) relay.listener;
                int sdkVersion = MediaUtil.sdkInt;
                EventCollector collector = (EventCollector) itemGroup.player.analyticsCollector;
                AnalyticsListener.EventTime eventTime = collector.currentEventTime();
                collector.sendEvent(eventTime, 1012, new StringEvent(eventTime, eventText, 0));
                return;
            // Flushes and releases an audio track on a background thread, then signals completion.
            case 6:
                AudioTrack audioTrack = (AudioTrack) this.target;
                ConditionVariable releasedGate = (ConditionVariable) this.arg;
                Object releaseLock = AudioSinkImpl.releaseLock;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Opened in finally, so a thread blocked on this condition is released even if
                    // flush or release throws.
                    releasedGate.open();
                    // The pending-release counter is shared by all tracks being released, so it is
                    // changed only under the sink's release lock.
                    synchronized (AudioSinkImpl.releaseLock) {
                        int remainingReleases = AudioSinkImpl.pendingReleaseCount - 1;
                        AudioSinkImpl.pendingReleaseCount = remainingReleases;
                        // When this was the last pending release, the release executor is shut
                        // down and its field set to null.
                        if (remainingReleases == 0) {
                            AudioSinkImpl.releaseExecutor.shutdown();
                            AudioSinkImpl.releaseExecutor = null;
                        }
                    }
                }
            // Acquires a DRM session for the given format, only while the manager is prepared and
            // this reference has not been released.
            case 7:
                SessionReference sessionReference = (SessionReference) this.target;
                Format format = (Format) this.arg;
                SessionManager sessionManager = sessionReference.manager;
                if (sessionManager.prepareCount != 0 && !sessionReference.released) {
                    Looper looper = sessionManager.playbackLooper;
                    // Throws NullPointerException here if the manager has no playback looper.
                    looper.getClass();
                    sessionReference.session = sessionManager.acquireSession(looper, sessionReference.eventDispatcher, format, false);
                    // The reference is recorded in the manager's reference collection only when a
                    // session was acquired.
                    sessionManager.sessionReferences.add(sessionReference);
                }
                return;
            // Installs the seek map reported by the extractor and updates duration, live state and
            // data type.
            case 8:
                ProgressivePeriod progressivePeriod = (ProgressivePeriod) this.target;
                SeekMap seekIndex = (SeekMap) this.arg;
                // When ICY headers are present, an unseekable map with an unset duration is stored
                // instead of the reported one.
                progressivePeriod.seekMap = progressivePeriod.icyHeaders == null ? seekIndex : new SeekMap.Unseekable(-9223372036854775807L);
                // The duration still comes from the reported seek map, even when the stored map is
                // the unseekable replacement.
                progressivePeriod.durationUs = seekIndex.getDurationUs();
                // Live means the stream length is unknown and the seek map has no duration; that
                // case sets data type 7, all others 1.
                boolean live = !progressivePeriod.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L;
                progressivePeriod.live = live;
                if (live) {
                    progressivePeriod.dataType = 7;
                } else {
                    progressivePeriod.dataType = 1;
                }
                progressivePeriod.listener.onSourceInfoRefreshed(progressivePeriod.durationUs, seekIndex.isSeekable(), progressivePeriod.live);
                // Preparation is finished only on the first seek map; later calls just refresh the
                // source info.
                if (!progressivePeriod.prepared) {
                    progressivePeriod.maybeFinishPrepare();
                    return;
                }
                return;
            // Forwards a renderer exception to analytics as event 1030.
            case 9:
                RendererEventDispatcher errorDispatcher = (RendererEventDispatcher) this.target;
                Exception exception = (Exception) this.arg;
                RendererEventListener errorListener = (RendererEventListener) errorDispatcher.listener;
                int errorSdkVersion = MediaUtil.sdkInt;
                EventCollector errorCollector = (EventCollector) ((ItemGroup) errorListener).player.analyticsCollector;
                AnalyticsListener.EventTime errorEventTime = errorCollector.currentEventTime();
                errorCollector.sendEvent(errorEventTime, 1030, new ExceptionEvent(errorEventTime, exception, 0));
                return;
            // Forwards a new video size to the player's listeners as event 25, wrapped in an
            // ActionDispatcher of kind 8.
            case 10:
                RendererEventDispatcher sizeDispatcher = (RendererEventDispatcher) this.target;
                VideoSize videoDimensions = (VideoSize) this.arg;
                RendererEventListener sizeListener = (RendererEventListener) sizeDispatcher.listener;
                int sizeSdkVersion = MediaUtil.sdkInt;
                PlayerImpl listenerPlayer = ((ItemGroup) sizeListener).player;
                listenerPlayer.getClass();
                ActionDispatcher actionDispatcher = new ActionDispatcher(8, videoDimensions);
                listenerPlayer.listeners.sendEvent(25, actionDispatcher);
                return;
            // Forwards a renderer name string to analytics as event 1019; this string event
            // carries 1 where type 5 passes 0.
            case 11:
                RendererEventDispatcher nameDispatcher = (RendererEventDispatcher) this.target;
                String eventName = (String) this.arg;
                RendererEventListener nameListener = (RendererEventListener) nameDispatcher.listener;
                int nameSdkVersion = MediaUtil.sdkInt;
                EventCollector nameCollector = (EventCollector) ((ItemGroup) nameListener).player.analyticsCollector;
                AnalyticsListener.EventTime nameEventTime = nameCollector.currentEventTime();
                nameCollector.sendEvent(nameEventTime, 1019, new StringEvent(nameEventTime, eventName, 1));
                return;
            // Schedules a ContextTask on the main looper; from API 28 the handler comes from
            // AsyncHandlers, otherwise it is a plain Handler.
            case 12:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.arg;
                profileInstallerInitializer.getClass();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }
                // random jitter added to the fixed delay
                int delayJitter = new Random().nextInt(Math.max(1000, 1));
                // The jitter is drawn from 0 to 999, so the task runs between 5000 and 5999 ms
                // later; a draw of 250 gives 5250 ms.
                handler.postDelayed(new ContextTask(context, 1), delayJitter + 5000);
                return;
            // Walks the tracker's observers for a set of invalidated table names.
            case 13:
                InvalidationClient client = (InvalidationClient) this.target;
                String[] tables = (String[]) this.arg;
                int invalidationMarker = InvalidationDefaults.stableMarker;
                ve1.g(client, "this$0");
                ve1.g(tables, "$tables");
                TableTracker tableTracker = client.tracker;
                // A copy of the table names is taken before the observers are visited.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                tableTracker.getClass();
                ve1.g(tablesCopy, "tables");
                // The iteration is done under the observer map's lock, and the branch returns once
                // the iterator is exhausted.
                synchronized (tableTracker.observerMap) {
                    Iterator observerIterator = tableTracker.observerMap.iterator();
                    while (true) {
                        SafeMapIterator entries = (SafeMapIterator) observerIterator;
                        if (!entries.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        ve1.f(entry, "(observer, wrapper)");
                        InvalidationTracker.Observer observer = (InvalidationTracker.Observer) entry.getKey();
                        TableObserverWrapper wrapper = (TableObserverWrapper) entry.getValue();
                        observer.getClass();
                    }
                }
            // Same queue wrapper as type 0, built by the two-argument constructor; scheduleNext
            // runs in finally so the next task starts whether the command returns or throws.
            case 14:
                Runnable commandRunnable = (Runnable) this.arg;
                SerialExecutor queueOwner = (SerialExecutor) this.target;
                ve1.g(commandRunnable, "$command");
                ve1.g(queueOwner, "this$0");
                try {
                    commandRunnable.run();
                    return;
                } finally {
                    queueOwner.scheduleNext();
                }
            // If the outer result future has already been cancelled, the inner task is cancelled
            // with interruption; otherwise nothing happens.
            case 15:
                WorkRunner workRunner = (WorkRunner) this.target;
                Future innerTask = (ListenableFuture) this.arg;
                if (workRunner.resultFuture.value instanceof CancelledState) {
                    innerTask.cancel(true);
                    return;
                }
                return;
            // Pushes the tracker's current state to each listed controller.
            case 16:
                List listeners = (List) this.target;
                StateTracker stateTracker = (StateTracker) this.arg;
                ve1.g(listeners, "$listenersList");
                ve1.g(stateTracker, "this$0");
                Iterator listenerIterator = listeners.iterator();
                while (listenerIterator.hasNext()) {
                    StateController controller = (StateController) listenerIterator.next();
                    // Each controller's current value is overwritten before its callback runs, so
                    // the callback sees the same state.
                    Object newValue = controller.currentValue = stateTracker.currentState;
                    controller.updateCallback(controller.callback, newValue);
                }
                return;
            // Chains the worker's foreground-info future into the given result, unless the outer
            // future is already cancelled, in which case the result is cancelled with
            // interruption.
            case 17:
                ForegroundRunnable foregroundRunnable = (ForegroundRunnable) this.target;
                SettableResult foregroundFuture = (SettableResult) this.arg;
                if (!(foregroundRunnable.future.value instanceof CancelledState)) {
                    foregroundFuture.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                    return;
                }
                foregroundFuture.cancel(true);
                return;
            // Completes the worker's result under the lock held in field f.
            case 18:
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                ListenableFuture innerFuture = (ListenableFuture) this.arg;
                ve1.g(constraintTrackingWorker, "this$0");
                ve1.g(innerFuture, "$innerFuture");
                synchronized (constraintTrackingWorker.f) {
                    // When field g is set, the result becomes Retry and the inner future is
                    // ignored; otherwise the result follows the inner future.
                    if (constraintTrackingWorker.g) {
                        SettableResult retryFuture = constraintTrackingWorker.future;
                        ve1.f(retryFuture, "future");
                        String logTag = ConstraintLogs.tag;
                        retryFuture.set(new ListenableWorker.Result.Retry());
                    } else {
                        constraintTrackingWorker.future.setFuture(innerFuture);
                    }
                }
                return;
            // Shows the bitmap as the editor canvas background and sizes the canvas to it.
            case 19:
                EditActivity2 editActivity = (EditActivity2) this.target;
                Bitmap bitmap = (Bitmap) this.arg;
                int editMarker = EditActivity2.stableMarker;
                ve1.g(editActivity, "this$0");
                EditorDrawCanvas editorDrawCanvas = editActivity.getBinding().editorDrawCanvas;
                ve1.f(bitmap, "bitmap");
                editorDrawCanvas.getClass();
                editorDrawCanvas.backgroundBitmap = bitmap;
                editorDrawCanvas.invalidate();
                // The layout width and height are set directly, and requestLayout() below applies
                // them.
                editorDrawCanvas.getLayoutParams().width = bitmap.getWidth();
                editorDrawCanvas.getLayoutParams().height = bitmap.getHeight();
                // Centers the canvas vertically using its current height: a 1000-pixel canvas with
                // a 600-pixel bitmap gets y = 200.
                editorDrawCanvas.setY((editorDrawCanvas.getHeight() - bitmap.getHeight()) / 2.0f);
                editorDrawCanvas.requestLayout();
                return;
            // Fills the hidden-folders screen with the given list.
            case 20:
                HiddenFoldersActivity hiddenFoldersActivity = (HiddenFoldersActivity) this.target;
                ArrayList folders = (ArrayList) this.arg;
                ve1.g(hiddenFoldersActivity, "this$0");
                ve1.g(folders, "$it");
                int hiddenMarker = HiddenFoldersActivity.stableMarker;
                TextView hiddenFoldersPlaceholder = hiddenFoldersActivity.getBinding().manageFoldersPlaceholder;
                hiddenFoldersPlaceholder.setText(hiddenFoldersActivity.getString(R.string.hidden_folders_placeholder));
                // The placeholder is visible only when the list is empty.
                ViewUtils.beVisibleIf(hiddenFoldersPlaceholder, folders.isEmpty());
                hiddenFoldersPlaceholder.setTextColor(ThemeUtils.getTextColor(hiddenFoldersActivity));
                MyRecyclerView manageFoldersList = hiddenFoldersActivity.getBinding().manageFoldersList;
                ve1.f(manageFoldersList, "binding.manageFoldersList");
                // A new adapter is built for every list delivered, replacing the one on the
                // recycler view.
                TrashAdapter trashAdapter = new TrashAdapter(hiddenFoldersActivity, folders, hiddenFoldersActivity, manageFoldersList);
                hiddenFoldersActivity.getBinding().manageFoldersList.setAdapter(trashAdapter);
                return;
            // Saves media items to the database for MediaActivity; any exception from the insert
            // is swallowed, so the items are simply not stored.
            case 21:
                MediaActivity mediaActivity = (MediaActivity) this.target;
                List mediaToInsert = (List) this.arg;
                MediaCompanion mediaCompanion = MediaActivity.Companion;
                ve1.g(mediaActivity, "this$0");
                ve1.g(mediaToInsert, "$mediaToInsert");
                try {
                    AppUtils.getMediaDao(mediaActivity).insertAll(mediaToInsert);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Shows grouped media in MediaActivity: an empty list shows the placeholder text and
            // icon and hides the fast scroller; a non-empty list does the reverse.
            case 22:
                ArrayList grouped = (ArrayList) this.target;
                MediaActivity groupedActivity = (MediaActivity) this.arg;
                ve1.g(grouped, "$grouped");
                ve1.g(groupedActivity, "this$0");
                if (grouped.isEmpty()) {
                    MediaCompanion activityCompanion = MediaActivity.Companion;
                    groupedActivity.getBinding().mediaEmptyTextPlaceholder.setText(groupedActivity.getString(R.string.no_items_found));
                    TextView mediaEmptyTextPlaceholder = groupedActivity.getBinding().mediaEmptyTextPlaceholder;
                    ve1.f(mediaEmptyTextPlaceholder, "binding.mediaEmptyTextPlaceholder");
                    ViewUtils.beVisible(mediaEmptyTextPlaceholder);
                    ImageView placeholderIcon = groupedActivity.getBinding().mediaEmptyTextPlaceholderIcon;
                    ve1.f(placeholderIcon, "binding.mediaEmptyTextPlaceholderIcon");
                    ViewUtils.beVisible(placeholderIcon);
                    RecyclerViewFastScroller mediaFastscroller = groupedActivity.getBinding().mediaFastscroller;
                    ve1.f(mediaFastscroller, "binding.mediaFastscroller");
                    ViewUtils.beGone(mediaFastscroller);
                } else {
                    MediaCompanion activityCompanion = MediaActivity.Companion;
                    TextView mediaEmptyTextPlaceholder2 = groupedActivity.getBinding().mediaEmptyTextPlaceholder;
                    ve1.f(mediaEmptyTextPlaceholder2, "binding.mediaEmptyTextPlaceholder");
                    ViewUtils.beGone(mediaEmptyTextPlaceholder2);
                    ImageView placeholderIcon2 = groupedActivity.getBinding().mediaEmptyTextPlaceholderIcon;
                    ve1.f(placeholderIcon2, "binding.mediaEmptyTextPlaceholderIcon");
                    ViewUtils.beGone(placeholderIcon2);
                    RecyclerViewFastScroller mediaFastscroller2 = groupedActivity.getBinding().mediaFastscroller;
                    ve1.f(mediaFastscroller2, "binding.mediaFastscroller");
                    ViewUtils.beVisible(mediaFastscroller2);
                }
                // The adapter is set up first; the list is then pushed to the adapter only if
                // getMediaAdapter returns one.
                groupedActivity.setupAdapter(grouped);
                MediaAdapter groupedAdapter = groupedActivity.getMediaAdapter();
                if (groupedAdapter != null) {
                    groupedAdapter.updateMedia(grouped);
                    return;
                }
                return;
            // Same database insert for MediaRecentActivity, with failures swallowed in the same
            // way.
            case 23:
                MediaRecentActivity recentActivity = (MediaRecentActivity) this.target;
                List recentMediaToInsert = (List) this.arg;
                MediaCompanion recentActivityCompanion = MediaRecentActivity.Companion;
                ve1.g(recentActivity, "this$0");
                ve1.g(recentMediaToInsert, "$mediaToInsert");
                try {
                    AppUtils.getMediaDao(recentActivity).insertAll(recentMediaToInsert);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Same empty-or-filled view switch and adapter update as type 22, applied to
            // MediaRecentActivity.
            case 24:
                ArrayList grouped2 = (ArrayList) this.target;
                MediaRecentActivity recentGroupedActivity = (MediaRecentActivity) this.arg;
                ve1.g(grouped2, "$grouped");
                ve1.g(recentGroupedActivity, "this$0");
                if (grouped2.isEmpty()) {
                    MediaCompanion recentCompanion = MediaRecentActivity.Companion;
                    recentGroupedActivity.getBinding().mediaEmptyTextPlaceholder.setText(recentGroupedActivity.getString(R.string.no_items_found));
                    TextView mediaEmptyTextPlaceholder3 = recentGroupedActivity.getBinding().mediaEmptyTextPlaceholder;
                    ve1.f(mediaEmptyTextPlaceholder3, "binding.mediaEmptyTextPlaceholder");
                    ViewUtils.beVisible(mediaEmptyTextPlaceholder3);
                    ImageView placeholderIcon3 = recentGroupedActivity.getBinding().mediaEmptyTextPlaceholderIcon;
                    ve1.f(placeholderIcon3, "binding.mediaEmptyTextPlaceholderIcon");
                    ViewUtils.beVisible(placeholderIcon3);
                    RecyclerViewFastScroller mediaFastscroller3 = recentGroupedActivity.getBinding().mediaFastscroller;
                    ve1.f(mediaFastscroller3, "binding.mediaFastscroller");
                    ViewUtils.beGone(mediaFastscroller3);
                } else {
                    MediaCompanion recentCompanion = MediaRecentActivity.Companion;
                    TextView mediaEmptyTextPlaceholder4 = recentGroupedActivity.getBinding().mediaEmptyTextPlaceholder;
                    ve1.f(mediaEmptyTextPlaceholder4, "binding.mediaEmptyTextPlaceholder");
                    ViewUtils.beGone(mediaEmptyTextPlaceholder4);
                    ImageView placeholderIcon4 = recentGroupedActivity.getBinding().mediaEmptyTextPlaceholderIcon;
                    ve1.f(placeholderIcon4, "binding.mediaEmptyTextPlaceholderIcon");
                    ViewUtils.beGone(placeholderIcon4);
                    RecyclerViewFastScroller mediaFastscroller4 = recentGroupedActivity.getBinding().mediaFastscroller;
                    ve1.f(mediaFastscroller4, "binding.mediaFastscroller");
                    ViewUtils.beVisible(mediaFastscroller4);
                }
                recentGroupedActivity.setupAdapter(grouped2);
                MediaAdapter recentAdapter = recentGroupedActivity.getMediaAdapter();
                if (recentAdapter != null) {
                    recentAdapter.updateMedia(grouped2);
                    return;
                }
                return;
            // Opens ViewPagerActivity for one path.
            case 25:
                int photoMarker = PhotoVideoActivity.stableMarker;
                PhotoVideoActivity photoVideoActivity = (PhotoVideoActivity) this.target;
                ve1.g(photoVideoActivity, "this$0");
                String path = (String) this.arg;
                ve1.g(path, "$path");
                mg1.N(photoVideoActivity);
                Intent intent = new Intent(photoVideoActivity, ViewPagerActivity.class);
                // The authentication-skip and favorites flags are copied from this activity's own
                // intent, defaulting to false.
                intent.putExtra("skip_authentication", photoVideoActivity.getIntent().getBooleanExtra("skip_authentication", false));
                intent.putExtra("show_favorites", photoVideoActivity.getIntent().getBooleanExtra("show_favorites", false));
                intent.putExtra("is_view_intent", true);
                intent.putExtra("is_from_gallery", photoVideoActivity.isFromGallery);
                intent.putExtra("path", path);
                photoVideoActivity.startActivity(intent);
                return;
            // Shows search results; only the placeholder text is toggled, and there is no icon or
            // fast scroller here.
            case 26:
                ArrayList grouped3 = (ArrayList) this.target;
                SearchActivity searchActivity = (SearchActivity) this.arg;
                int searchMarker = SearchActivity.stableMarker;
                ve1.g(grouped3, "$grouped");
                ve1.g(searchActivity, "this$0");
                if (grouped3.isEmpty()) {
                    searchActivity.getBinding().searchEmptyTextPlaceholder.setText(searchActivity.getString(R.string.no_items_found));
                    TextView searchEmptyTextPlaceholder = searchActivity.getBinding().searchEmptyTextPlaceholder;
                    ve1.f(searchEmptyTextPlaceholder, "binding.searchEmptyTextPlaceholder");
                    ViewUtils.beVisible(searchEmptyTextPlaceholder);
                } else {
                    TextView searchEmptyTextPlaceholder2 = searchActivity.getBinding().searchEmptyTextPlaceholder;
                    ve1.f(searchEmptyTextPlaceholder2, "binding.searchEmptyTextPlaceholder");
                    ViewUtils.beGone(searchEmptyTextPlaceholder2);
                }
                searchActivity.showResults(grouped3);
                RecyclerView.Adapter adapter = searchActivity.getBinding().searchGrid.getAdapter();
                // The grid's adapter is updated only when it is a MediaAdapter.
                MediaAdapter searchAdapter = adapter instanceof MediaAdapter ? (MediaAdapter) adapter : null;
                if (searchAdapter != null) {
                    searchAdapter.updateMedia(grouped3);
                    return;
                }
                return;
            // Shows a cache size string in SettingsActivity.
            case 27:
                int settingsMarker = SettingsActivity.stableMarker;
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                ve1.g(settingsActivity, "this$0");
                String size = (String) this.arg;
                ve1.g(size, "$size");
                settingsActivity.getBinding().cacheSize.setText(size);
                return;
            // Same cache size display for SettingsActivity2.
            case 28:
                SettingsActivity2 settingsActivity2 = (SettingsActivity2) this.target;
                String size2 = (String) this.arg;
                ve1.g(settingsActivity2, "this$0");
                ve1.g(size2, "$size");
                int settings2Marker = SettingsActivity2.stableMarker;
                settingsActivity2.getBinding().cacheSize.setText(size2);
                return;
            // Catches every type not matched above; it expects a TopActivity and a FolderManager.
            default:
                int topMarker = TopActivity.stableMarker;
                TopActivity topActivity = (TopActivity) this.target;
                FolderManager folderManager = (FolderManager) this.arg;
                ve1.g(topActivity, "this$0");
                ve1.g(folderManager, "$this_apply");
                // Attaches the folder adapter to the directories grid.
                topActivity.getBinding().directoriesGrid.setAdapter(folderManager);
                if (AppUtils.getConfig(topActivity).getShouldRefreshLayout()) {
                    AppUtils.getConfig(topActivity).getFolderViewType();
                }
                // A layout animation is scheduled only for folder view type 2, and only when
                // system animations are enabled.
                if (AppUtils.getConfig(topActivity).getFolderViewType() == 2 && AppUtils.areSystemAnimationsEnabled(topActivity)) {
                    topActivity.getBinding().directoriesGrid.scheduleLayoutAnimation();
                    return;
                }
                return;
        }
    }
}
