/*
 * Single-argument callback for the recent-media screen; the action number fixed at construction
 * decides what invoke does with its argument. Action 1 handles a tapped item and action 2 handles
 * new search text. Action 0, or any value above 2, passes a media list to showMediaList, which
 * switches on the same number again. There, action 0 either posts MediaRecentRunnable 3 for an
 * empty list or shows the list, then reports loading done. Other values hand the list to a
 * RecentMediaTask. Every path returns Unit.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.mg1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.sort.MainThreadRunner;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MediaRecentActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class MediaRecentCallback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Picks the branch in both invoke and showMediaList and never changes after construction.
     */
    public final int action;
    public final MediaRecentActivity activity;
    public MediaRecentCallback(MediaRecentActivity mediaRecentActivity, int i) {
        super(1);
        this.action = i;
        this.activity = mediaRecentActivity;
	}
	@Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                showMediaList((ArrayList) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                Object it = (Object) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only a Medium is acted on, and a tap that arrives while the activity is
                // finishing is ignored.
                if ((it instanceof Medium) && !this.activity.isFinishing()) {
                    MediaRecentActivity mediaRecentActivity = this.activity;
                    String path = ((Medium) it).path;
                    Objects.requireNonNull(mediaRecentActivity);
                    mg1.N(mediaRecentActivity);
                    // The outcomes are checked in priority order: a set-wallpaper launch loads the
                    // file as wallpaper, then a pick or get-content launch returns the path, and
                    // any other launch opens the viewer.
                    if (mediaRecentActivity.getIntent().getBooleanExtra("set_wallpaper_intent", false)) {
                        String string = mediaRecentActivity.getString(R.string.setting_wallpaper);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_wallpaper)");
		                AppUtils.showToast(mediaRecentActivity, string, null, androidx.core.content.ContextCompat.getDrawable(mediaRecentActivity, R.drawable.bg_toast_blue), false);
                        int desiredMinWidth = mediaRecentActivity.getWallpaperDesiredMinimumWidth();
                        int desiredMinHeight = mediaRecentActivity.getWallpaperDesiredMinimumHeight();
                        float f = desiredMinWidth;
                        // The height stays at the wallpaper minimum and the width is scaled by
                        // width/height before centerCrop. For example, 1080 by 1920 gives
                        // 1080*(1080/1920)=607.5, cast to 607, by 1920.
                        com.bumptech.glide.l_2 request = com.bumptech.glide.b_2.b(mediaRecentActivity).d(mediaRecentActivity).e().I(new File(path)).A((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().override((int) (f * (f / desiredMinHeight)), desiredMinHeight)).centerCrop()));
                        // The loaded image goes to SetWallpaperTarget variant 1 on the main-thread
                        // executor.
                        request.F(new SetWallpaperTarget(mediaRecentActivity, 1), null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());
                    } else if (mediaRecentActivity.isPickImageIntent || mediaRecentActivity.isPickVideoIntent || mediaRecentActivity.isGetAnyIntent) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(path));
                        // The picked path is returned as the intent's data URI.
                        mediaRecentActivity.setResult(Activity.RESULT_OK, intent);
                        mediaRecentActivity.finish();
                    } else {
                        // The extras pass the tapped path and the activity's showAll flag;
                        // is_from_gallery and skip_authentication are always true from this
                        // branch.
                        Intent intent2 = new Intent(mediaRecentActivity, ViewPagerShowAllActivity.class);
                        intent2.putExtra("skip_authentication", true);
                        intent2.putExtra("path", path);
                        intent2.putExtra("show_all", mediaRecentActivity.showAll);
                        // The favorites and recycle-bin flags come only from directory, and
                        // both are false for any other folder.
                        intent2.putExtra("show_favorites", Intrinsics.areEqual(mediaRecentActivity.directory, "favorites"));
                        intent2.putExtra("show_recycle_bin", Intrinsics.areEqual(mediaRecentActivity.directory, "recycle_bin"));
                        intent2.putExtra("is_from_gallery", true);
                        mediaRecentActivity.startActivity(intent2);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "text");
                MediaRecentActivity mediaRecentActivity2 = this.activity;
                // Stored on the activity before ActionTask 6 is queued through MainThreadRunner,
                // so the field already holds the new text when that task runs.
                mediaRecentActivity2.searchQuery = it2;
                MainThreadRunner.execute(new ActionTask(mediaRecentActivity2, 6, it2));
                View actionButton = this.activity.getBinding().actionButton;
                boolean z2 = false;
                // The action button is enabled only for an empty query with isFeatureEnabled true.
                // Typing "cat" (length 3) disables it whatever the flag is.
                boolean z = it2.length() == 0;
                if (z && AppUtils.getTrashRepository(this.activity).isFeatureEnabled()) {
                    z2 = true;
                }
                actionButton.setEnabled(z2);
                return kotlin.Unit.INSTANCE;
                default:
                	showMediaList((ArrayList) obj);
                	return kotlin.Unit.INSTANCE;
        }
    }
    
    /**
     * From invoke this is reached only for action 0 or values above 2.
     */
    public final void showMediaList(ArrayList arrayList) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(arrayList, "it");
                if (arrayList.isEmpty()) {
                    this.activity.runOnUiThread(new MediaRecentRunnable(this.activity, 3));
                } else {
                    MediaRecentActivity.showMedia(this.activity, arrayList, true);
                }
                // Runs for both empty and non-empty lists, after the display step has been
                // requested.
                this.activity.onMediaLoaded();
                break;
            default:
                Intrinsics.checkNotNullParameter(arrayList, "it");
                // Other actions defer the list to RecentMediaTask instead of showing it here.
                MainThreadRunner.execute(new RecentMediaTask(arrayList, this.activity));
                break;
        }
	}
}
