/*
 * A coroutine body that appends one GalleryFile to MediaActivity3's mediaItems and updates the
 * hide_media_recycler_view list. create builds a fresh copy bound to the given continuation, and
 * invoke runs that copy at once with Unit. For the first item, when no adapter exists yet, a
 * GalleryAdapter over the same mediaItems list is created and attached. After that, only an insert
 * notice is sent, for the index that mp0.k returns.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.op0;

import app.list.ItemAdapter;
import app.callbacks2.PairCallback;
import app.coroutines.Continuation;
import app.lambdas.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MediaActivity3;

public final class MediaAddSuspendLambda extends SuspendLambda implements PairCallback {
   public final MediaActivity3 activity;
   public final GalleryFile mediaItem;

   public MediaAddSuspendLambda(MediaActivity3 activity, GalleryFile mediaItem, Continuation continuation) {
      super(continuation);
      this.activity = activity;
      this.mediaItem = mediaItem;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MediaAddSuspendLambda(this.activity, this.mediaItem, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      MediaAddSuspendLambda lambda = (MediaAddSuspendLambda)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs at once and its return value is discarded, so invoke returns Unit whatever
      // the body yields.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      op0.V(result);
      MediaActivity3 activity = this.activity;
      activity.mediaItems.add(this.mediaItem);
      ItemAdapter adapter = activity.galleryAdapter;
      // The new adapter wraps the same mediaItems list instance, so later additions only need the
      // insert notice in the else branch, not a new adapter.
      if (adapter == null) {
         ((RecyclerView)activity.findViewById(R.id.hide_media_recycler_view)).setAdapter(activity.galleryAdapter = new GalleryAdapter(activity.mediaItems));
      } else {
         int lastIndex = mp0.k(activity.mediaItems);
         adapter.notifyItemInserted(lastIndex);
      }

      return Unit.INSTANCE;
   }
}
