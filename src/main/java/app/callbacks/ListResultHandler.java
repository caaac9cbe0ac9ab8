/*
 * Dispatches callback results for a MediaActivity according to an integer type fixed at
 * construction. Type 1 receives a Boolean that either starts loading media or closes the screen.
 * Type 2 receives a tapped item and sets it as wallpaper, returns it to a picking caller, or opens
 * it in the full-screen viewer. Type 3 receives search text, and type 0 and every other value
 * receive a list that goes to handleList. Every branch of onResult returns Unit.INSTANCE, so the
 * return value carries no information to the caller.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.util.ArrayList;

import photogallery.photo.gallery.professional.models.Medium;
import com.bumptech.glide.request.RequestOptions;
import kotlin.Unit;
import app.media.MediaCompanion;
import app.callbacks2.ValueCallback;
import app.util.BaseTask;
import app.compat.Drawables;
import app.sort.MainThreadRunner;
import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.MediaActivity;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class ListResultHandler extends BaseTask implements ValueCallback {
    /**
     * Selects the branch in both onResult and handleList; because it is final, one instance always
     * takes the same branch.
     */
    public final int type;
    public final MediaActivity activity;

    public ListResultHandler(MediaActivity mediaActivity, int type) {
        super(1);
        this.type = type;
        this.activity = mediaActivity;
    }

    /**
     * Type 0 is the initial load: an empty list posts MediaActivityAction variant 3 to the UI
     * thread, and a non-empty one goes to onMediaLoaded. Any other type reaches default and hands
     * the list to MediaListUpdater through MainThreadRunner.
     */
    public final void handleList(ArrayList arrayList) {
        int type = this.type;
        MediaActivity mediaActivity = this.activity;
        switch (type) {
            case 0: {
                ve1.g(arrayList, "it");
                if (arrayList.isEmpty()) {
                    mediaActivity.runOnUiThread(new MediaActivityAction(mediaActivity, 3));
                } else {
                    MediaActivity.onMediaLoaded(mediaActivity, arrayList, true);
                }
                MediaCompanion companion = MediaActivity.companion;
                // Runs for empty and non-empty lists alike, so the loading state ends even when
                // nothing was found.
                mediaActivity.onLoadingFinished();
                return;
            }
            default:
                ve1.g(arrayList, "it");
                MainThreadRunner.run(new MediaListUpdater(arrayList, mediaActivity));
                return;
        }
    }

    @Override
    public final Object onResult(Object obj) {
        int type = this.type;
        if (type != 0) {
            if (type == 1) {
                // The cast assumes type 1 is only given a Boolean; any other value class throws
                // ClassCastException here.
                if (((Boolean) obj).booleanValue()) {
                    MediaCompanion companion = MediaActivity.companion;
                    this.activity.loadMedia();
                } else {
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            } else if (type != 2) {
                if (type == 3) {
                    String str = (String) obj;
                    ve1.g(str, "text");
                    MediaActivity mediaActivity = this.activity;
                    // The text is kept on the activity and also passed to ActionTask variant 4,
                    // which MainThreadRunner runs.
                    mediaActivity.searchQuery = str;
                    MainThreadRunner.run(new ActionTask(mediaActivity, 4, str));
                    // Pull-to-refresh stays on only while the query is empty and the config
                    // enables it. Typing "a" turns it off, and clearing the text turns it back on
                    // only if the setting is on.
                    mediaActivity.getBinding().refreshLayout.setEnabled(str.length() == 0 && AppUtils.getConfig(mediaActivity).isPullToRefreshEnabled());
                    return Unit.INSTANCE;
                }
                // Types other than 0 through 3 also arrive here and take the default branch of
                // handleList.
                handleList((ArrayList) obj);
                return Unit.INSTANCE;
            } else {
                ve1.g(obj, "it");
                // Non-Medium values, and results that arrive after the activity has started
                // finishing, are ignored, but Unit is still returned.
                if ((obj instanceof Medium) && !this.activity.isFinishing()) {
                    MediaActivity mediaActivity2 = this.activity;
                    String path = ((Medium) obj).path;
                    mediaActivity2.getClass();
                    mg1.N(mediaActivity2);
                    // The three outcomes are checked in order: the wallpaper extra takes priority
                    // over the pick flags, and only a plain browse opens the viewer.
                    if (mediaActivity2.getIntent().getBooleanExtra("set_wallpaper_intent", false)) {
                        String string = mediaActivity2.getString(R.string.setting_wallpaper);
                        ve1.f(string, "getString(R.string.setting_wallpaper)");
                        AppUtils.showToastWithIcon(mediaActivity2, string, null, Drawables.getDrawable(mediaActivity2, R.drawable.bg_toast_blue), false);
                        int wallpaperDesiredMinimumWidth = mediaActivity2.getWallpaperDesiredMinimumWidth();
                        int wallpaperDesiredMinimumHeight = mediaActivity2.getWallpaperDesiredMinimumHeight();
                        // The requested width is the desired width times the width-to-height
                        // ratio, while the height stays the desired height. For example, 1080 by
                        // 1920 gives 1080 * 0.5625 = 607.5, truncated to 607 by 1920, and
                        // centerCrop fills that box.
                        float desiredWidth = wallpaperDesiredMinimumWidth;
                        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) new RequestOptions()
                                .override((int) (desiredWidth * (desiredWidth / wallpaperDesiredMinimumHeight)), wallpaperDesiredMinimumHeight)).centerCrop();
                        com.bumptech.glide.l_2 requestBuilder = com.bumptech.glide.b_2.b(mediaActivity2).d(mediaActivity2).e().I(new File(path)).A(requestOptions);
                        requestBuilder.F(new SetWallpaperTarget(mediaActivity2, 0), null, requestBuilder, com.bumptech.glide.util.Executors.mainThreadExecutor());
                    } else if (mediaActivity2.isPickImageIntent || mediaActivity2.isPickVideoIntent || mediaActivity2.isGetAnyIntent) {
                        Intent intent = new Intent();
                        // Pick and get-content callers receive the item's path as the result data
                        // URI, and the activity closes so control returns to them.
                        intent.setData(Uri.parse(path));
                        mediaActivity2.setResult(Activity.RESULT_OK, intent);
                        mediaActivity2.finish();
                    } else {
                        // Set before the viewer starts. The extras tell the viewer to skip
                        // authentication and whether the path belongs to all media, favorites or
                        // the recycle bin, the last two derived from the current directory.
                        mediaActivity2.isViewerOpened = true;
                        Intent intent2 = new Intent(mediaActivity2, ViewPagerShowAllActivity.class);
                        intent2.putExtra("skip_authentication", true);
                        intent2.putExtra("path", path);
                        intent2.putExtra("show_all", mediaActivity2.showAll);
                        intent2.putExtra("show_favorites", ve1.c(mediaActivity2.directory, "favorites"));
                        intent2.putExtra("show_recycle_bin", ve1.c(mediaActivity2.directory, "recycle_bin"));
                        intent2.putExtra("is_from_gallery", true);
                        mediaActivity2.startActivity(intent2);
                    }
                }
                return Unit.INSTANCE;
            }
        } else {
            handleList((ArrayList) obj);
            return Unit.INSTANCE;
        }
    }
}
