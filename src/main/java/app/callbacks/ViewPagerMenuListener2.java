/*
 * Handles popup-menu clicks for a ViewPagerActivity: action 0 serves the top menu and any other
 * action serves the bottom menu. Each branch matches the item id against menu resources and acts
 * on the current medium or path. It returns true once an id is matched and false for an id it does
 * not know. Most work is handed to other callbacks, dialogs and main-thread tasks, and failures in
 * unhiding and printing end in the same red failure toast.
 */
package app.callbacks;

import android.app.Application;
import android.graphics.Point;
import android.view.MenuItem;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import java.io.File;

import app.actions.PathUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.dialogs.RadioGroupDialog;
import app.best.DetailsFragment;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import photogallery.photo.gallery.professional.models.RadioItem;
import photogallery.photo.gallery.professional.models.AlbumInfo;
import photogallery.photo.gallery.professional.models.Medium;
import app.ui.overlay.PropertiesDialog;
import androidx.print.PrintHelper;
import app.compat.Drawables;
import slideshow.SlideshowDialog;
import text.TextUtils2;
import android.os.Handler;
import app.sort.MainThreadRunner;
import app.toast.ToastBuilder;
import app.util.ResultBox;
import i.MenuItemClickHandler;
import app.menu.MenuClickListener;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerActivity;

public final class ViewPagerMenuListener2 implements MenuClickListener, MenuItemClickHandler {
    public final int actionId;
    public final ViewPagerActivity activity;

    public ViewPagerMenuListener2(ViewPagerActivity viewPagerActivity, int i) {
        this.actionId = i;
        this.activity = viewPagerActivity;
    }

    /**
     * Shared failure toast showing the generic unknown-error text with the fail icon on a red
     * background; used when a rename fails or printing throws.
     */
    private static void showFailToast(ViewPagerActivity activity) {
        Application application = activity.getApplication();
        ToastBuilder toastBuilder = new ToastBuilder(application, 7);
        toastBuilder.show(activity.getString(R.string.unknown_error_occurred), R.drawable.ic_toast_fail, Drawables.get(application, R.drawable.bg_toast_red), false);
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        switch (this.actionId) {
            case 0:
                ViewPagerActivity this$0 = this.activity;
                int i3 = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this$0, "this$0");
                Medium mediaItem = this$0.getCurrentMediaItem();
                // With no current medium the click is still consumed: the method falls through to
                // return true without acting.
                if (mediaItem != null) {
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.top_viewpager_menu_remove_hidden) {
                        Medium mediaItem2 = this$0.getCurrentMediaItem();
                        String srcPath = mediaItem2 != null ? mediaItem2.path : null;
                        File file = new File(srcPath);
                        String originalFileName = file.getName();
                        // The working name is held in a ResultBox while the hiding marks are cut
                        // off; the move below takes the final name, not the original one.
                        ResultBox resultBox = new ResultBox();
                        String name = file.getName();
                        resultBox.value = name;
                        ve1.f(name, "modifiedFileName");
                        // Strips one leading dot, then cuts at the last "_" when the name ends in
                        // "_image" or "_video". For example, ".trip_a.jpg_image" becomes
                        // "trip_a.jpg_image" and then "trip_a.jpg".
                        if (TextUtils2.startsWith((String) name, ".", false)) {
                            Object value = resultBox.value;
                            ve1.f(value, "modifiedFileName");
                            String substring = ((String) value).substring(1);
                            ve1.f(substring, "this as java.lang.String).substring(startIndex)");
                            resultBox.value = substring;
                        }
                        Object value2 = resultBox.value;
                        ve1.f(value2, "modifiedFileName");
                        // Only one suffix is removed, with "_image" checked first. A name with
                        // neither suffix keeps just the dot removal, so ".notes.png" becomes
                        // "notes.png", while ".clip.mp4_video" becomes "clip.mp4".
                        if (TextUtils2.endsWith((String) value2, "_image", false)) {
                            Object value3 = resultBox.value;
                            ve1.f(value3, "modifiedFileName");
                            resultBox.value = TextUtils2.substringBeforeLast((String) value3, "_");
                        } else {
                            Object value4 = resultBox.value;
                            ve1.f(value4, "modifiedFileName");
                            if (TextUtils2.endsWith((String) value4, "_video", false)) {
                                Object value5 = resultBox.value;
                                ve1.f(value5, "modifiedFileName");
                                resultBox.value = TextUtils2.substringBeforeLast((String) value5, "_");
                            }
                        }
                        // The file on disk is renamed only when the computed name differs from the
                        // original. In either case it is then moved into a picked folder
                        // (ContinuationTask 5), as the outside-file screen's unhide does.
                        if (!ve1.c(originalFileName, resultBox.value)) {
                            // A failed rename stops here with a toast and returns true, so no move
                            // is started for a file still under its old name.
                            if (!file.renameTo(new File(file.getParentFile(), (String) resultBox.value))) {
                                showFailToast(this$0);
                                return true;
                            }
                        }
                        // Rebuilds the full path from the parent folder and the final name; when
                        // no rename happened, this is the original path.
                        String path = file.getParent() + "/" + resultBox.value;
                        java.util.ArrayList list = mp0.b(new AlbumInfo[]{new AlbumInfo(path, com.bumptech.glide.c_2.y(path), false, 0, 0L, 0L, 124)});
                        // The move is not started here but inside a lambda handed to mg1.K, which
                        // captures the one-element list and the path.
                        mg1.K(this$0, () -> {
                            mg1.r0(this$0, list, false, new ContinuationTask(5, this$0, list, path));
                            return kotlin.Unit.INSTANCE;
                        });
                    } else if (itemId == R.id.top_viewpager_menu_rotate_right) {
                        String currentPath = this$0.getCurrentPath();
                        // Rotates by +90. Writable paths go through handlePathPermission with a
                        // SelectionChangeListener; otherwise the details item turns by 90 at once
                        // and the item state is refreshed.
                        if (PathUtils.isWritable(this$0, currentPath)) {
                            this$0.handlePathPermission(currentPath, new SelectionChangeListener(this$0, 90, 4));
                        } else {
                            DetailsFragment currentDetailsItem = this$0.getCurrentDetailsItem();
                            if (currentDetailsItem != null) {
                                currentDetailsItem.setRotation(90);
                            }
                            this$0.refreshCurrentItemState();
                        }
                    } else if (itemId == R.id.top_viewpager_menu_remove_from_favorites) {
                        Medium mediaItem3 = this$0.getCurrentMediaItem();
                        if (mediaItem3 == null) {
                            return true;
                        }
                        // The remove and add items run the same code: each flips isFavorite rather
                        // than setting a fixed value, then posts ActionTask 15 with the medium.
                        mediaItem3.isFavorite = !mediaItem3.isFavorite;
                        MainThreadRunner.execute(new ActionTask(this$0, 15, mediaItem3));
                    } else if (itemId != R.id.top_viewpager_menu_add_to_favorites) {
                        if (itemId == R.id.top_viewpager_menu_properties) {
                            if (this$0.getCurrentMediaItem() != null) {
                                new PropertiesDialog(this$0, this$0.getCurrentPath(), false);
                            }
                            // Properties returns true even when no medium is current, so the click
                            // is consumed without a dialog.
                            return true;
                        } else {
                            // An unmatched top-menu id returns false, leaving the click unhandled.
                            return false;
                        }
                    } else {
                        Medium mediaItem4 = this$0.getCurrentMediaItem();
                        if (mediaItem4 == null) {
                            return true;
                        }
                        mediaItem4.isFavorite = !mediaItem4.isFavorite;
                        MainThreadRunner.execute(new ActionTask(this$0, 15, mediaItem4));
                    }
                }
                return true;
            default:
                ViewPagerActivity this$02 = this.activity;
                int i4 = ViewPagerActivity.DEFAULT_FLAGS;
                ve1.g(this$02, "this$0");
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.bottom_viewpager_menu_slideshow) {
                    // Slideshow, move and rename all go through ViewPagerAction3, with ids 7, 8
                    // and 2. Slideshow hands it to a dialog, while move and rename invoke it at
                    // once.
                    new SlideshowDialog(this$02, new ViewPagerAction3(this$02, 7));
                } else if (itemId2 == R.id.bottom_viewpager_menu_copy_to) {
                    // Copy-to hands MoveToRecycleAction, built with true and 0, to mg1.K, the same
                    // helper the unhide uses for its move.
                    mg1.K(this$02, new MoveToRecycleAction(this$02, true, 0));
                } else if (itemId2 == R.id.bottom_viewpager_menu_set_as) {
                    Handler threadHandle = MainThreadRunner.handler;
                    String string = this$02.getString(R.string.home_screen);
                    ve1.f(string, "getString(R.string.home_screen)");
                    String string2 = this$02.getString(R.string.lock_screen);
                    ve1.f(string2, "getString(R.string.lock_screen)");
                    String string3 = this$02.getString(R.string.home_and_lock_screen);
                    ve1.f(string3, "getString(R.string.home_and_lock_screen)");
                    // Offers three choices, with ids 1, 2 and 3 for home screen, lock screen and
                    // both. The picked item goes to ViewPagerAction2 3, and the other numbers are
                    // passed as they stand.
                    new RadioGroupDialog(this$02, mp0.b(new RadioItem(1, string), new RadioItem(2, string2), new RadioItem(3, string3)), 0, new ViewPagerAction2(this$02, 3), 60, 1);
                } else if (itemId2 == R.id.bottom_viewpager_menu_move_to) {
                    new ViewPagerAction3(this$02, 8).invoke();
                } else if (itemId2 == R.id.bottom_viewpager_menu_open_with) {
                    mg1.a0(this$02, this$02.getCurrentPath(), true);
                } else if (itemId2 == R.id.bottom_viewpager_menu_rename) {
                    new ViewPagerAction3(this$02, 2).invoke();
                } else if (itemId2 == R.id.bottom_viewpager_menu_print) {
                    String path = this$02.getCurrentPath();
                    PrintHelper printJob = new PrintHelper(this$02);
                    // Scale mode 1 is PrintHelper's fit mode, which keeps the whole image on the
                    // page.
                    printJob.setScaleMode(1);
                    try {
                        Point size = com.bumptech.glide.c_2.C(this$02, path);
                        // With no size from c_2.C, the same failure toast is built inline and
                        // nothing is loaded.
                        if (size == null) {
                            Application application = this$02.getApplication();
                            ve1.f(application, "application");
                            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                            String string = this$02.getString(R.string.unknown_error_occurred);
                            ve1.f(string, "getString(R.string.unknown_error_occurred)");
                            Integer icon = R.drawable.ic_toast_fail;
                            Application application1 = this$02.getApplication();
                            toastBuilder.show(string, icon, Drawables.get(application1, R.drawable.bg_toast_red), false);
                        } else {
                            int width = size.x;
                            int height = size.y;
                            // Cap the larger side at 4096 px while keeping the aspect ratio
                            if (width >= 4096 && width >= height) {
                                // Width is capped when it is the larger side. For example, 8000x6000 gives 6000 /
                                // (8000 / 4096) = 3072, so the image becomes 4096x3072. A side of
                                // exactly 4096 gives a ratio of 1 and leaves the other side
                                // unchanged.
                                height = (int) (height / (width / 4096.0f));
                                width = 4096;
                            } else if (height >= 4096) {
                                width = (int) (width / (height / 4096.0f));
                                height = 4096;
                            }
                            // Both caches are skipped, so the bitmap is decoded from the file at
                            // the requested size rather than taken from a cached copy.
                            BaseRequestOptions d9 = ((RequestOptions) new RequestOptions().skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
                            ve1.f(d9, "RequestOptions()\n       \u2026y(DiskCacheStrategy.NONE)");
                            RequestOptions options = (RequestOptions) d9;
                            // submit asks Glide to load a bitmap of the capped size
                            // asynchronously; the result goes to ImageLoadListener along with the
                            // print helper and path.
                            com.bumptech.glide.Glide.with(this$02).asBitmap().load(path).apply(options).addListener(new ImageLoadListener(this$02, printJob, path, 0)).submit(width, height);
                        }
                    } catch (Exception e) {
                        showFailToast(this$02);
                    }
                } else if (itemId2 != R.id.bottom_viewpager_menu_restore_file) {
                    return false;
                } else {
                    mg1.f0(this$02, this$02.getCurrentPath(), new ViewPagerAction3(this$02, 9));
                }
                // Every matched bottom-menu id reaches this return, including a print whose size
                // lookup failed.
                return true;
        }
    }
}
