/*
 * Binds a list of GalleryFile entries to RecyclerView rows. createHolder inflates item_gallery
 * into a MediaItemViewHolder. bindItem then sets the name, loads a center-cropped thumbnail from
 * the file's uri through a Glide request manager chosen from the row's host, and shows a
 * minutes:seconds duration for names holding "_video". bindItem runs again whenever a row is
 * recycled, so it sets or hides every view it touches on each call. The static openMedia builds
 * and starts the intent that opens a file in the photo or video viewer.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ve1;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.collection.ArrayMap;
import text.Strings;
import app.list.ItemAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.request.BaseOptions;
import app.sort.MainThreadRunner;
import text.TextUtils2;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.PhotoActivity;
import photogallery.photo.gallery.professional.activities.VideoActivity;

public final class GalleryAdapter extends ItemAdapter {
    /**
     * getItemCount and bindItem read this on every call, so a position passed to bindItem must
     * stay below its size.
     */
    public List items;

    public GalleryAdapter(List<GalleryFile> list) {
        ve1.g(list, "galleryFiles");
        this.items = list;
    }

    public static void openMedia(MediaItemViewHolder mediaItemViewHolder, GalleryFile galleryFile) {
        Intent intent;
        if (MainThreadRunner.useContentUri()) {
            if (TextUtils2.contains(galleryFile.name, "_video", false)) {
                intent = new Intent(mediaItemViewHolder.itemView.getContext(), VideoActivity.class);
                intent.setDataAndType(Uri.parse(galleryFile.uri), "video/*");
            } else {
                intent = new Intent(mediaItemViewHolder.itemView.getContext(), PhotoActivity.class);
                intent.setDataAndType(Uri.parse(galleryFile.uri), "image/*");
            }
        } else {
            // Built from the public Pictures directory, "/.vaultalbum/" and the file name; for
            // example, a name "clip_video.mp4" gives <Pictures>/.vaultalbum/clip_video.mp4. The
            // data uri still comes from galleryFile.uri, so this branch differs from the other
            // only by the extra.
            String vaultPath = Strings.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(), "/.vaultalbum/", galleryFile.name);
            if (TextUtils2.contains(galleryFile.name, "_video", false)) {
                intent = new Intent(mediaItemViewHolder.itemView.getContext(), VideoActivity.class);
                intent.setDataAndType(Uri.parse(galleryFile.uri), "video/*");
            } else {
                intent = new Intent(mediaItemViewHolder.itemView.getContext(), PhotoActivity.class);
                intent.setDataAndType(Uri.parse(galleryFile.uri), "image/*");
            }
            intent.putExtra("path", vaultPath);
        }
        intent.putExtra("android.intent.extra.finishOnCompletion", true);
        mediaItemViewHolder.itemView.getContext().startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void bindItem(ViewHolder itemHolder, int position) {
        MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) itemHolder;
        GalleryFile galleryFile = (GalleryFile) this.items.get(position);
        mediaItemViewHolder.name.setText(galleryFile.name);
        View itemView = mediaItemViewHolder.itemView;
        com.bumptech.glide.manager.m_2 retriever = com.bumptech.glide.b_2.b(itemView.getContext());
        // Pick the request manager tied to the fragment or activity that hosts the item view
        com.bumptech.glide.o_2 requestManager;
        // Off the main thread, and when no Activity can be resolved or it is not a
        // FragmentActivity, the request manager comes from retriever.c with the application
        // context.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (itemView.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = com.bumptech.glide.manager.m_2.a(itemView.getContext());
            if (activity != null) {
                if (activity instanceof androidx.fragment.app.FragmentActivity) {
                    androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
                    ArrayMap viewFragments = retriever.c;
                    // The view-to-fragment map held by the retriever is cleared before it is
                    // filled from the activity's fragments and cleared again after the search, so
                    // nothing from this bind stays referenced there.
                    viewFragments.clear();
                    com.bumptech.glide.manager.m_2.b((List) fragmentActivity.getSupportFragmentManager().getFragments(), viewFragments);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    androidx.fragment.app.Fragment fragment = null;
                    // Climbs from the row view through its parents and stops at the first ancestor
                    // mapped to a fragment, when the next parent is not a View, or on reaching the
                    // content view, which is not looked up; with no match, fragment stays null.
                    for (View current = itemView; !current.equals(content); current = (View) current.getParent()) {
                        fragment = (androidx.fragment.app.Fragment) viewFragments.getOrDefault(current, null);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewFragments.clear();
                    if (fragment != null) {
                        if (fragment.getContext() == null) {
                            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                        }
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            requestManager = retriever.c(fragment.getContext().getApplicationContext());
                        } else {
                            if (fragment.getActivity() != null) {
                                retriever.d.h(fragment.getActivity());
                            }
                            androidx.fragment.app.FragmentManager childManager = fragment.getChildFragmentManager();
                            Context context = fragment.getContext();
                            com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(context.getApplicationContext());
                            com.bumptech.glide.manager.k_2 lifecycleRetriever = retriever.e;
                            androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
                            View fragmentView;
                            boolean visible;
                            // The fragment counts as visible only when it is added, not hidden,
                            // and has a view attached to a window (non-null window token) whose
                            // visibility is 0, View.VISIBLE. This flag goes to
                            // lifecycleRetriever.a along with the fragment's lifecycle and child
                            // fragment manager.
                            if (fragment.isAdded() && !fragment.isHidden() && (fragmentView = fragment.getView()) != null && fragmentView.getWindowToken() != null
                                    && fragment.getView().getVisibility() == 0) {
                                visible = true;
                            } else {
                                visible = false;
                            }
                            requestManager = lifecycleRetriever.a(context, glide, lifecycle, childManager, visible);
                        }
                    } else {
                        requestManager = retriever.d(fragmentActivity);
                    }
                } else {
                    requestManager = retriever.c(itemView.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.c(itemView.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.c(itemView.getContext().getApplicationContext());
        }
        BaseOptions request = requestManager.n(galleryFile.uri);
        request.getClass();
        ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) request.transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop())).lock()).E(mediaItemViewHolder.image);
        if (TextUtils2.contains(galleryFile.name, "_video", false)) {
            // The duration is read only for names holding "_video". A new retriever is created on
            // each bind and released in finally; any failure from release is swallowed, so it
            // cannot escape bindItem.
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(itemView.getContext(), Uri.parse(galleryFile.uri));
                String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                long durationMs = 0;
                if (extractMetadata != null) {
                    durationMs = Long.parseLong(extractMetadata);
                }
                long msPerSecond = 1000;
                long secondsPerMinute = 60;
                // Minutes are total seconds / 60 with no hour cap, and seconds are total seconds %
                // 60. For example, 125000 ms gives 125 s and "02:05", while 3725000 ms gives
                // "62:05"; a missing key leaves 0 and shows "00:00".
                String format = String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((durationMs / msPerSecond) / secondsPerMinute), Long.valueOf((durationMs / msPerSecond) % secondsPerMinute)}, 2));
                ve1.f(format, "format(locale, format, *args)");
                mediaItemViewHolder.duration.setText(format);
                mediaItemViewHolder.duration.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // Failures in setDataSource, extraction or parseLong hide the label, so it does
                // not keep a value from an earlier bind.
                mediaItemViewHolder.duration.setVisibility(View.GONE);
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }
        } else {
            // Non-video rows hide the label explicitly because a recycled holder may still show a
            // previous video's duration.
            mediaItemViewHolder.duration.setVisibility(View.GONE);
        }
        // Both listeners are replaced on every bind, so a recycled view never acts on the file it
        // showed before.
        itemView.setOnClickListener(new ViewerPageFragment(this, mediaItemViewHolder, galleryFile, 0));
        itemView.setOnLongClickListener(new GalleryLongClickListener(this, mediaItemViewHolder, galleryFile));
    }

    @Override
    public final ViewHolder createHolder(int viewType, RecyclerView recyclerView) {
        ve1.g(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        View inflate = from.inflate(R.layout.item_gallery, recyclerView, false);
        ve1.f(inflate, "view");
        return new MediaItemViewHolder(inflate);
    }
}
