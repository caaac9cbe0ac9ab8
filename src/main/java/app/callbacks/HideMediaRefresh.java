/*
 * Refreshes the hidden-media screen of MediaActivity3 once, then cancels the coroutine scope it
 * was given. accept builds a new instance bound to the supplied continuation and runs its body
 * right away. The body either refills the existing adapter with the activity's mediaItems or
 * creates and attaches one on first use. It then shows or hides the empty placeholder and records
 * the item count. Ending by cancelling the job means the scope does no further work after a single
 * refresh.
 */
package app.callbacks;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.coroutines.Continuation;
import app.callbacks2.PairCallback;
import kotlin.Unit;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MediaActivity3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import app.lambdas.SuspendLambda;

public final class HideMediaRefresh extends SuspendLambda implements PairCallback {
    public final MediaActivity3 activity;
    public final CoroutineScope scope;

    public HideMediaRefresh(MediaActivity3 activity, CoroutineScope scope, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaActivity3 mediaActivity = this.activity;
        HideMediaRefresh hideMediaRefresh = new HideMediaRefresh(mediaActivity, this.scope, continuation);
        return hideMediaRefresh;
    }

    @Override
    public final Object accept(Object obj, Object obj2) {
        // The scope passed as the first argument is cast but not kept; the new instance reuses
        // this.scope, which is the scope cancelled at the end of the body.
        HideMediaRefresh hideMediaRefresh = (HideMediaRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit value = Unit.INSTANCE;
        // The body runs synchronously on the calling thread and its return value is dropped; Unit
        // is returned in its place.
        hideMediaRefresh.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        op0.V(obj);
        MediaActivity3 mediaActivity = this.activity;
        GalleryAdapter adapter = mediaActivity.galleryAdapter;
        if (adapter != null) {
            ArrayList list = mediaActivity.mediaItems;
            // The adapter receives the activity's list object itself, not a copy, so both refer to
            // the same entries until one is reassigned.
            adapter.items = list;
            GalleryAdapter adapter2 = mediaActivity.galleryAdapter;
            // The field is read again and checked, and the branch throws if it has become null
            // since the outer check.
            if (adapter2 == null) {
                ve1.w("galleryAdapter");
                throw null;
            }
            adapter2.notifyDataChanged();
        } else {

            // First run: the adapter is created from mediaItems and attached to the recycler view,
            // so later runs take the update path above.
            mediaActivity.galleryAdapter = new GalleryAdapter(mediaActivity.mediaItems);

            ((RecyclerView) mediaActivity.findViewById(R.id.hide_media_recycler_view)).setAdapter(mediaActivity.galleryAdapter);
        }
        GalleryAdapter galleryAdapter = mediaActivity.galleryAdapter;
        int visibility;
        // Hide the empty placeholder when there is something to show
        if (galleryAdapter != null && galleryAdapter.items.size() > 0) {
            // 8 is View.GONE and 0 is View.VISIBLE; with 3 items both placeholder views are
            // hidden, with 0 items or no adapter they are shown.
            visibility = 8;
        } else {
            visibility = 0;
        }
        ((TextView) mediaActivity.findViewById(R.id.hide_media_empty_text_placeholder)).setVisibility(visibility);
        ((ImageView) mediaActivity.findViewById(R.id.hide_media_empty_text_placeholder_icon)).setVisibility(visibility);
        // Read from mediaItems, which after either branch above is the same list the adapter
        // holds.
        mediaActivity.itemCount = mediaActivity.mediaItems.size();
        CoroutineScope coroutineScope = this.scope;
        // Throws IllegalStateException when the scope's context has no Job. Otherwise the job is
        // cancelled with its default CancellationException.
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + coroutineScope).toString());
        }
        // The cast assumes the job is a JobSupport; any other Job implementation throws
        // ClassCastException here.
        JobSupport jobImpl = (JobSupport) job;
        // Cancelling the scope's job also cancels any other coroutines running as its children.
        jobImpl.cancel((java.util.concurrent.CancellationException) null);
        return Unit.INSTANCE;
    }
}
