/*
 * Bundles many small deferred jobs into one Runnable: the integer a picks a branch in run, and b
 * is the object that branch casts and acts on. Each a value must therefore be paired with the
 * matching type of b, or the cast throws ClassCastException. The branches cover UI refreshes
 * (menus, soft keyboard, grids, cache size, toolbars), lifecycle and listener bookkeeping, memory
 * and resource teardown, and WorkManager delegation. Several branches take b's own lock before
 * touching its fields, so the job can be posted from any thread that shares that object. Value 10
 * goes through the private helper a, and any value not listed, including 15, lands in the scroller
 * branch.
 */
package androidx.activity

import app.gallery.mediaactions.FolderManager
import app.gallery.mediaactions.MediaAdapter
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.lifecycle.f0_2
import androidx.lifecycle.Lifecycle.Event as l_2
import app.work.CoroutineWorker
import app.work.ConstraintTrackingWorker
import collections.ListSorting
import com.google.android.gms.internal.ads.mp0
import com.google.android.gms.internal.ads.op0
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.carousel.CarouselLayoutManager
import sheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import constraints.ConstraintTracker
import app.dispatch.DispatchRunnable
import events.Notifier
import events.Subscription
import files.FileUtils
import app.best.BestFragment
import fragments.FragmentTask
import app.best.ItemClickCallback
import app.best.SlideshowFragment
import app.callbacks2.ThunkCallback as Action
import futures.Cancellation
import app.callbacks.ActionTask
import app.callbacks.BaseMediaActivity
import app.callbacks.SearchResultAction
import app.callbacks.GridSpanLookup as SpanLookup
import grouping.MediaGrouper
import java.util.Arrays
import photogallery.photo.gallery.professional.models.Medium
import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.EditActivity2
import photogallery.photo.gallery.professional.activities.PhotoVideoActivity
import photogallery.photo.gallery.professional.activities.SearchActivity
import photogallery.photo.gallery.professional.activities.SettingsActivity2
import photogallery.photo.gallery.professional.jobs.NewPhotoFetcher
import photogallery.photo.gallery.professional.library.recyclerviewfastscroller.RecyclerViewFastScroller
import photogallery.photo.gallery.professional.views.MyGridLayoutManager
import photogallery.photo.gallery.professional.views.MyRecyclerView
import playback.SessionEvent
import playback.SessionHolder
import app.helpers.AppUtils
import sheet.SettleTracker
import sorting.ItemComparator
import storage.ResourceGuard
import sync.CountLatch
import text.TextUtils2
import app.textinput.ClearTextDelegate
import textinput.DropdownDelegate
import com.bumptech.glide.util.Util as ThreadChecks
import app.sort.MainThreadRunner
import ui.ViewUtils
import widgets.ScrollController
import androidx.work.ListenableWorker.Result.Failure as FailureResult
import work.Helpers
import androidx.work.ListenableWorker.Result.Retry as RetryResult
import work.WorkLogger
import workers.WorkerTags
import androidx.work.impl.WorkManagerImpl as WorkManagerInstance

/**
 * Runs one of several posted actions on the target [b]; [a] selects which action.
 */
class d_2(
    @JvmField val a: Int,
    @JvmField val b: Any,
) : Runnable {

    /**
     * Nothing in this class keeps state between runs, so any guard against repeated runs lives in
     * the target object's own flags.
     */
    override fun run() {
        when (a) {
            // Asks the activity to rebuild its options menu on the next menu pass.
            0 -> (b as ComponentActivity).invalidateOptionsMenu()

            1 -> {
                // Runs the stored runnable at most once, because clearing b afterwards makes later
                // posts a no-op. If run throws, the runnable stays in place.
                val self = b as m_2
                val r = self.b
                if (r != null) {
                    r.run()
                    self.b = null
                }
            }

            // Hands the target back to a static method on its own class.
            2 -> p_2.a(b as p_2)

            3 -> {
                val self = b as q_2
                // All reads and writes of a, b and c here happen under f, so the check and the
                // callback form one atomic step against other threads holding that lock.
                synchronized(self.f) {
                    self.a = false
                    // The callback fires only when c is zero and b is false; otherwise clearing a
                    // is the only effect.
                    if (self.c == 0 && !self.b) {
                        (self.e as Action).invoke()
                        self.a()
                    }
                }
            }

            4 -> {
                val v = b as View
                // Flags 0 makes this a plain show request with no implicit or forced option.
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, 0)
            }

            5 -> {
                val self = b as f0_2
                // Dispatches ON_PAUSE only when b is zero, and ON_STOP only when a is zero and c
                // is set. Because the first block can set c, a run with both counters at zero
                // emits ON_PAUSE and then ON_STOP in that order.
                if (self.b == 0) {
                    self.c = true
                    self.f.e(l_2.ON_PAUSE)
                }
                if (self.a == 0 && self.c) {
                    self.f.e(l_2.ON_STOP)
                    // d records that ON_STOP has been sent.
                    self.d = true
                }
            }

            6 -> {
                Helpers.requireInstance(b)
                throw NullPointerException()
            }

            7 -> {
                // The session is created first so the same instance serves both as the dispatch
                // target and inside the event, and the dispatcher is released only after that
                // dispatch.
                val self = b as SessionHolder
                val session = self.createSession()
                self.dispatch(session, 1028, SessionEvent(session, 2))
                self.dispatcher.release()
            }

            8 -> {
                val self = b as Subscription
                // released makes delivery one-shot: the listener sees the value once, the
                // subscription leaves its owner's collection, and later runs do nothing.
                if (!self.released) {
                    self.listener?.onChange(self.value)
                    self.owner.subscriptions.remove(self)
                    self.released = true
                }
            }

            // Fires the notifier with a null payload.
            9 -> (b as Notifier).fire(null)

            // Delegates to the private latch helper below.
            10 -> a()

            11 -> {
                val self = b as ResourceGuard
                // The lock order here is the guard lock, then the tracker lock; other code that
                // takes both needs the same order to avoid deadlock.
                synchronized(self.lock) {
                    self.initialized = false
                    val tracker = self.tracker
                    synchronized(tracker) {
                        // Resets all tracker flags and marks the tracker closed. The resource is
                        // closed last, still under the guard lock, and is skipped when null.
                        Arrays.fill(tracker.flags, false)
                        tracker.closed = true
                    }
                    self.resource?.close()
                }
            }

            12 -> {
                val self = b as CoroutineWorker
                // Acts only when the worker's future holds a Cancellation value; otherwise the run
                // is a no-op.
                if (self.f.value is Cancellation) {
                    op0.d(self.e)
                }
            }

            13 -> {
                val self = b as ConstraintTrackingWorker
                // Does nothing once the outer future is cancelled. Otherwise it reads the
                // delegate's class name from the input data and resolves the outcome in stages,
                // each path setting the future once. A missing or empty name, no delegate, or no
                // stored work spec gives Failure; unmet constraints give Retry; met constraints
                // start the delegate.
                if (self.future.value !is Cancellation) {
                    val className = self.inputData.keyValueMap.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME") as? String
                    val logger = WorkLogger.get()
                    // Null and empty names both take the error branch at the end.
                    if (className != null && className.length != 0) {
                        self.delegate = self.workerFactory.createWorker(self.applicationContext, className, self.e)
                        val delegate = self.delegate
                        if (delegate == null) {
                            logger.debug(WorkerTags.TAG, "No worker to delegate to.")
                            self.future.set(FailureResult())
                        } else {
                            val workManager = WorkManagerInstance.getInstance(self.applicationContext)
                            // The work spec is fetched by this worker's own id, so the delegate is
                            // checked against the constraints stored for this request.
                            val spec = workManager.workDatabase.workSpecDao().getWorkSpec(self.id.toString())
                            if (spec == null) {
                                self.future.set(FailureResult())
                            } else {
                                val tracker = ConstraintTracker(workManager.trackers, self)
                                // Loads the tracker with the iterable built from the stored spec
                                // before asking whether every constraint holds for this id.
                                tracker.replace(mp0.p(spec) as Iterable<*>)
                                if (!tracker.areAllConstraintsMet(self.id.toString())) {
                                    logger.debug(WorkerTags.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                    self.future.set(RetryResult())
                                } else {
                                    logger.debug(WorkerTags.TAG, "Constraints met for delegate ".plus(className))
                                    try {
                                        // The delegate's future is watched on the background
                                        // executor; its listener is a DispatchRunnable with code
                                        // 18 that receives that future.
                                        val future = self.delegate!!.startWork()
                                        future.addListener(DispatchRunnable(self, 18, future), self.backgroundExecutor)
                                    } catch (th: Throwable) {
                                        val tag = WorkerTags.TAG
                                        val message = Helpers.concat("Delegated worker ", className, " threw exception in startWork.")
                                        // Log.d with the throwable runs only when the logger's
                                        // minimum level is 3 or lower, but the message is built
                                        // either way.
                                        if (logger.minLevel <= 3) {
                                            Log.d(tag, message, th)
                                        }
                                        // Under lock f, flag g decides between Retry and Failure
                                        // for the thrown exception, matching the log text about
                                        // unmet constraints.
                                        synchronized(self.f) {
                                            if (self.g) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                self.future.set(RetryResult())
                                            } else {
                                                self.future.set(FailureResult())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Logs at error level, unlike the debug-level log for a null delegate.
                        logger.error(WorkerTags.TAG, "No worker to delegate to.")
                        self.future.set(FailureResult())
                    }
                }
            }

            // Tells the carousel layout manager that item size changed.
            14 -> (b as CarouselLayoutManager).notifyItemSizeChanged()

            16 -> {
                val self = b as SettleTracker
                // posted is cleared first so settle can post this tracker again.
                self.posted = false
                val behavior = self.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper reports it is still settling, settle is called again with
                // the same target. Once settling stops, x applies the target state, but only when
                // h equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    self.settle(self.targetState)
                } else {
                    val sheetBehavior = self.behavior as SideSheetBehavior<*>
                    if (sheetBehavior.h == 2) {
                        sheetBehavior.x(self.targetState)
                    }
                }
            }

            17 -> (b as ClearTextDelegate).animateVisibility(true)

            18 -> {
                val self = b as DropdownDelegate
                // Reads the popup state once and uses it both for the end icon and as the
                // remembered state, so the two always agree.
                val isShowing = self.autoCompleteView.isPopupShowing
                self.updateEndIcon(isShowing)
                self.wasPopupShowing = isShowing
            }

            // Requests a new layout pass for the edit text, if the layout has one.
            19 -> (b as TextInputLayout).editText?.requestLayout()

            20 -> {
                val self = b as EditActivity2
                // Refreshes the editor's views.
                self.refreshViews()
            }

            21 -> {
                val self = b as PhotoVideoActivity
                val appBar: MaterialToolbar = self.binding.fragmentViewerToolbar
                // Applies the shared view setup to the viewer toolbar.
                ViewUtils.setupView(appBar)
            }

            22 -> {
                val self = b as SearchActivity
                val adapter = self.binding.searchGrid.adapter
                // The first run builds the adapter and layout; later runs only refresh data.
                if (adapter == null) {
                    val view = self.findViewById<View>(android.R.id.content) as ViewGroup
                    val items = self.mediaItems
                    val grid = self.binding.searchGrid
                    val mediaAdapter = MediaAdapter(self, view, items, self, false, false, "", grid, false, false, SearchResultAction(self, 1))
                    self.binding.searchGrid.adapter = mediaAdapter
                    // With show_all equal to 1 the list becomes a grid. Orientation 0 (horizontal)
                    // pairs wrap-content width with match-parent height, and orientation 1
                    // (vertical) uses the reverse. The span count comes from the configured column
                    // count, with a SpanLookup built over the new adapter. Any other value gives
                    // one vertical column.
                    if (AppUtils.config(self).getInt("show_all") == 1) {
                        var mgr = self.binding.searchGrid.layoutManager as MyGridLayoutManager
                        val imageLayoutParams: RelativeLayout.LayoutParams
                        if (AppUtils.config(self).scrollHorizontally()) {
                            mgr.setOrientation(0)
                            imageLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                            self.binding.searchGrid.layoutParams = imageLayoutParams
                        } else {
                            mgr.setOrientation(1)
                            imageLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                            self.binding.searchGrid.layoutParams = imageLayoutParams
                        }
                        mgr.setSpanCount(AppUtils.config(self).columnCount())
                        val lookupAdapter = self.binding.searchGrid.adapter as? MediaAdapter
                        val lookup = SpanLookup(lookupAdapter, mgr, 2)
                        mgr.spanSizeLookup = lookup
                    } else {
                        var mgr = self.binding.searchGrid.layoutManager as MyGridLayoutManager
                        mgr.setSpanCount(1)
                        mgr.setOrientation(1)
                    }
                    self.showResults(self.mediaItems)
                } else {
                    val query = self.searchQuery
                    // A non-empty query is re-run through a task posted to the main thread instead
                    // of showing the full list; an empty query puts all media items back into the
                    // adapter.
                    if (query.length != 0) {
                        MainThreadRunner.post(ActionTask(self, 8, query))
                    } else {
                        (adapter as MediaAdapter).updateItems(self.mediaItems)
                        self.showResults(self.mediaItems)
                    }
                }
                val col = AppUtils.config(self).getInt("show_all")
                // The fast scroller switches away from vertical only for a horizontally scrolling
                // grid. With show_all 1 and horizontal scrolling on, setScrollVertically gets
                // false; every other combination gives true.
                val showAllVertical = AppUtils.config(self).scrollHorizontally() && col == 1
                self.binding.fragmentSearchFastscroller.setScrollVertically(!showAllVertical)
            }

            23 -> {
                val self = b as SettingsActivity2
                val tv = self.getBinding().cacheSize
                // Measures the cache directory with the second flag set and shows the formatted
                // size.
                tv.text = ViewUtils.formatSize(FileUtils.directorySize(self.cacheDir, true))
            }

            24 -> {
                val self = b as FolderManager
                val layout = self.activity.findViewById<View>(R.id.bottomDirectoryLayout)
                // The bottom directory bar shows only while at least one item is selected.
                layout.visibility = if (self.selectedItems.isEmpty()) View.GONE else View.VISIBLE
            }

            25 -> {
                val self = b as com.bumptech.glide.b_2
                // Must run on the main thread, since the assert throws otherwise. Then c is
                // trimmed to zero, b is cleared, and pool e is evicted to zero under its own
                // monitor.
                ThreadChecks.assertMainThread()
                self.c.trimToSize(0L)
                self.b.clearMemory()
                val pool = self.e
                synchronized(pool) {
                    pool.evictToSize(0)
                }
            }

            26 -> {
                val self = b as BestFragment
                val adapter = (self.binding.searchGrid as MyRecyclerView).adapter
                if (adapter == null) {
                    val filteredItems = ArrayList<Any?>()
                    // Keeps only Medium entries from the shared cached list that pass the path
                    // check; all other entries are dropped before grouping.
                    for (item in BestFragment.cachedItems) {
                        if (item is Medium && TextUtils2.contains(item.path, "", true)) {
                            filteredItems.add(item)
                        }
                    }
                    // Sorting is skipped for zero or one item, since order cannot change.
                    if (filteredItems.size > 1) {
                        ListSorting.sortWith(filteredItems, ItemComparator(8))
                    }
                    val applicationContext = self.requireActivity().applicationContext
                    // The grouped result, not the raw filtered list, goes to both the adapter and
                    // setThumbnails.
                    val groupedItems = MediaGrouper(applicationContext).groupMedia(filteredItems, "", true)
                    val mediaAdapter = MediaAdapter(self.activity as BaseMediaActivity, self.requireActivity().findViewById<View>(android.R.id.content) as ViewGroup, groupedItems, self, false, false, "", self.binding.searchGrid as MyRecyclerView, false, false, ItemClickCallback(self, 1))
                    (self.binding.searchGrid as MyRecyclerView).adapter = mediaAdapter

                    if (AppUtils.config(self.requireActivity()).getInt("show_all") == 1) {
                        var mgr = (self.binding.searchGrid as MyRecyclerView).layoutManager as MyGridLayoutManager
                        val imageLayoutParams: RelativeLayout.LayoutParams
                        if (AppUtils.config(self.requireActivity()).scrollHorizontally()) {
                            mgr.setOrientation(0)
                            imageLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                            (self.binding.searchGrid as MyRecyclerView).layoutParams = imageLayoutParams
                        } else {
                            mgr.setOrientation(1)
                            imageLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                            (self.binding.searchGrid as MyRecyclerView).layoutParams = imageLayoutParams
                        }
                        mgr.setSpanCount(AppUtils.config(self.requireActivity()).columnCount())
                        val lookupAdapter = self.getMediaAdapter()
                        // When show_filename is on and the adapter exists, file names are enabled
                        // and the adapter is refreshed before the span lookup is attached.
                        if (AppUtils.config(self.requireActivity()).preferences.getBoolean("show_filename", false) && lookupAdapter != null) {
                            lookupAdapter.showFileName = true
                            lookupAdapter.refreshItems()
                            lookupAdapter.notifyChanged()
                        }
                        // Uses the adapter from getMediaAdapter, which may be null, whereas the
                        // search screen passes its grid's adapter.
                        val lookup = SpanLookup(lookupAdapter, mgr, 5)
                        mgr.spanSizeLookup = lookup
                    } else {
                        var mgr = (self.binding.searchGrid as MyRecyclerView).layoutManager as MyGridLayoutManager
                        mgr.setSpanCount(1)
                        mgr.setOrientation(1)
                    }
                    self.setThumbnails(groupedItems)
                } else {
                    val query = self.query
                    if (query.length != 0) {
                        MainThreadRunner.post(FragmentTask(self, 3, query))
                    } else {
                        (adapter as MediaAdapter).updateItems(BestFragment.cachedItems)
                        self.setThumbnails(BestFragment.cachedItems)
                    }
                }
                val col = AppUtils.config(self.requireActivity()).getInt("show_all")
                // Same fast-scroller rule as the search screen: vertical except for a horizontally
                // scrolling grid.
                val showAllVertical = AppUtils.config(self.requireActivity()).scrollHorizontally() && col == 1
                (self.binding.fragmentSearchFastscroller as RecyclerViewFastScroller).setScrollVertically(!showAllVertical)
            }

            27 -> {
                val self = b as SlideshowFragment
                // Stops the running slideshow before jumping back to the first item.
                self.stopSlideshow()
                self.showItem(0)
            }

            28 -> {
                val self = b as NewPhotoFetcher
                // Schedules the next run before reporting this one finished, and passes false so
                // the finished job asks for no reschedule of its own.
                NewPhotoFetcher.schedule(self)
                self.jobFinished(self.jobParameters, false)
            }

            else -> {
                val self = b as ScrollController
                // Clears every pending callback and message on the handler only once the scroller
                // has finished; while it is still moving, queued work is kept.
                if (self.scroller.isFinished) {
                    self.handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }

    /**
     * Counts down one pending unit and acts at the boundary. For example, pendingCount 1 becomes 0
     * and calls finish, while 0 becomes -1 and stores an IllegalStateException as pendingError
     * instead. Counts still above zero change nothing else, and a shut-down latch is left
     * untouched.
     */
    private fun a() {
        val self = b as CountLatch
        synchronized(self.lock) {
            if (!self.shutDown) {
                self.pendingCount--
                val count = self.pendingCount
                if (count <= 0) {
                    if (count < 0) {
                        val ex = IllegalStateException()
                        // Re-taking the same lock is allowed because JVM monitors are reentrant.
                        synchronized(self.lock) {
                            self.pendingError = ex
                        }
                    } else {
                        self.finish()
                    }
                }
            }
        }
    }
}
