/*
 * Single-argument callback for the top media screen; the action number set at construction picks
 * the branch in invoke. Action 1 reloads media when given true, action 2 handles a tapped item,
 * and action 3 stores and applies search text. Action 0, or any value above 3, passes a media list
 * to showMediaList. showMediaList switches on the number again: action 0 shows the list or posts
 * TopActivityRunnable 3 and then reports loading done, while other values queue a TopMediaTask.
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
import photogallery.photo.gallery.professional.activities.TopActivity2;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class TopActivity2Callback extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int action;
    public final TopActivity2 activity;
    public TopActivity2Callback(TopActivity2 function, int function1) {super(1);this.action = function1;this.activity = function;}
    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
        case 1:
            // obj must be a Boolean, and only true triggers reloadMedia.
            Boolean it = (Boolean) obj;
            TopActivity2 activity = (TopActivity2)(Object)this.activity;
            if (it.booleanValue()) {
                activity.reloadMedia();
            }
            return kotlin.Unit.INSTANCE;
        case 2:
            Object it2 = (Object) obj;
            Intrinsics.checkNotNullParameter(it2, "it");
            // Non-Medium values, and taps arriving while the activity is finishing, are ignored.
            if ((it2 instanceof Medium) && !this.activity.isFinishing()) {
                TopActivity2 activity2 = this.activity;
                String path = ((Medium) it2).path;
                Objects.requireNonNull(activity2);
                mg1.N(activity2);
                // The order of priority is the set-wallpaper launch, then a pick or get-content
                // launch, then the viewer.
                if (activity2.getIntent().getBooleanExtra("set_wallpaper_intent", false)) {
                    String string = activity2.getString(R.string.setting_wallpaper);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_wallpaper)");
                    AppUtils.showToast(activity2, string, null, androidx.core.content.ContextCompat.getDrawable(activity2, R.drawable.bg_toast_blue), false);
                    int desiredMinWidth = activity2.getWallpaperDesiredMinimumWidth();
                    int desiredMinHeight = activity2.getWallpaperDesiredMinimumHeight();
                    float f = desiredMinWidth;
                    // The height stays at the wallpaper minimum and the width becomes
                    // width*(width/height). For example, 1440 by 2560 gives 810 by 2560 before
                    // centerCrop.
                    com.bumptech.glide.l_2 request = com.bumptech.glide.b_2.b(activity2).d(activity2).e().I(new File(path)).A((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().override((int) (f * (f / desiredMinHeight)), desiredMinHeight)).centerCrop()));
                    // Uses SetWallpaperTarget variant 2, run on the main-thread executor.
                    request.F(new SetWallpaperTarget(activity2, 2), null, request, com.bumptech.glide.util.Executors.mainThreadExecutor());
                } else if (activity2.isPickImageIntent || activity2.isPickVideoIntent || activity2.isGetContentIntent) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(path));
                    // The path goes back as the intent's data URI.
                    activity2.setResult(Activity.RESULT_OK, intent);
                    activity2.finish();
                } else {
                    // Set before startActivity, so the flag is already true by the time this
                    // activity leaves the foreground.
                    activity2.openedViewer = true;
                    Intent intent2 = new Intent(activity2, ViewPagerShowAllActivity.class);
                    intent2.putExtra("skip_authentication", true);
                    intent2.putExtra("path", path);
                    intent2.putExtra("show_all", activity2.showAll);
                    // The favorites and recycle-bin flags are true only when currentFolder equals
                    // those exact names.
                    intent2.putExtra("show_favorites", Intrinsics.areEqual(activity2.currentFolder, "favorites"));
                    intent2.putExtra("show_recycle_bin", Intrinsics.areEqual(activity2.currentFolder, "recycle_bin"));
                    intent2.putExtra("is_from_gallery", true);
                    activity2.startActivity(intent2);
                }
            }
            return kotlin.Unit.INSTANCE;
        case 0:
        // Action 0 and every unmatched value reach this branch. Case 3 below still matches action
        // 3 even though it follows default.
        default:
            showMediaList((ArrayList) obj);
            return kotlin.Unit.INSTANCE;
         case 3:
        	String it3 = (String) obj;
        	Intrinsics.checkNotNullParameter(it3, "text");
                TopActivity2 topActivity2 = this.activity;
                // Stored before ActionTask 13 is queued with the same text through
                // MainThreadRunner.
                topActivity2.searchQuery = it3;
                MainThreadRunner.execute(new ActionTask(topActivity2, 13, it3));
                View actionButton = this.activity.getBinding().actionButton;
                boolean z2 = false;
                // Pull to refresh (actionButton) is on only for an empty query with the setting
                // on.
                boolean z = it3.length() == 0;
                // For example, an empty query with isFeatureEnabled true enables the button, while
                // "a" (length 1) disables it.
                if (z && AppUtils.getTrashRepository(this.activity).isFeatureEnabled()) {
                    z2 = true;
                }
                actionButton.setEnabled(z2);
                return kotlin.Unit.INSTANCE;
        }
    }
    
    /**
     * From invoke this is reached only for action 0 or values above 3.
     */
    public final void showMediaList(ArrayList arrayList) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(arrayList, "it");
                if (arrayList.isEmpty()) {
                    this.activity.runOnUiThread(new TopActivityRunnable(this.activity, 3));
                } else {
                    TopActivity2.showMedia(this.activity, arrayList, true);
                }
                // Called for both empty and non-empty lists.
                this.activity.onMediaLoaded();
                break;
            default:
                Intrinsics.checkNotNullParameter(arrayList, "it");
                // Other actions hand the list to TopMediaTask instead of showing it here.
                MainThreadRunner.execute(new TopMediaTask(arrayList, this.activity));
                break;
		}
    }
}
