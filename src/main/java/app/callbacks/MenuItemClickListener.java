/*
 * Handles menu clicks for the recent-media pager screen. Type 0 serves the top menu (favorite
 * toggle, rotate right, properties). Any other type serves the bottom menu (slideshow, copy,
 * set-as with home, lock or both screens, move, open with, rename, print, restore). Recognised ids
 * return true and unrecognised ids return false, so the menu can pass them on. Most actions are
 * delegated to ViewPagerRecentAction, RecentPagerAction or other helpers created with a variant
 * number.
 */
package app.callbacks;

import android.app.Application;
import android.graphics.Point;
import android.view.MenuItem;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.ui.overlay.PropertiesDialog;
import app.tasks.TaskQueue;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.RadioItem;
import app.toast.ToastBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import androidx.print.PrintHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import slideshow.SlideshowDialog;
import app.dialogs.RadioGroupDialog;
import app.actions.PathUtils;
import app.best.DetailsFragment;
import app.compat.Drawables;
import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerRecentActivity;

public final class MenuItemClickListener implements app.menu.MenuClickListener, i.MenuItemClickHandler {
    public final int type;
    public final ViewPagerRecentActivity activity;

    public MenuItemClickListener(ViewPagerRecentActivity viewPagerRecentActivity, int type) {
        this.type = type;
        this.activity = viewPagerRecentActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.type) {
            case 0: {
                int index = ViewPagerRecentActivity.defaultIndex;
                ve1.g(this.activity, "this$0");
                // With no current medium, every item, even an unknown one, is reported as handled
                // and nothing happens.
                if (this.activity.getCurrentMedium() != null) {
                    int itemId = menuItem.getItemId();
                    // Add and remove share one branch because the action flips the stored flag
                    // instead of setting a fixed value; ActionTask variant 19 then receives the
                    // updated medium.
                    if (itemId == R.id.top_viewpager_menu_remove_from_favorites || itemId == R.id.top_viewpager_menu_add_to_favorites) {
                        Medium medium = this.activity.getCurrentMedium();
                        if (medium == null) {
                            return true;
                        }
                        medium.isFavorite ^= true;
                        MainThreadRunner.run(new ActionTask(this.activity, 19, medium));
                    } else if (itemId == R.id.top_viewpager_menu_rotate_right) {
                        String currentPath = this.activity.getCurrentPath();
                        // Files that need write access go through requestFile first, with
                        // SelectionChangeListener (angle 90, variant 6) as its continuation.
                        // Otherwise the visible details fragment rotates by 90 degrees, if one
                        // exists, and the viewer refreshes at once.
                        if (PathUtils.needsWriteAccess(this.activity, currentPath)) {
                            this.activity.requestFile(currentPath, new SelectionChangeListener(this.activity, 90, 6));
                        } else {
                            DetailsFragment fragment = this.activity.getCurrentDetailsItem();
                            if (fragment != null) {
                                fragment.rotateBy(90);
                            }
                            this.activity.updateViewer();
                        }
                    } else if (itemId == R.id.top_viewpager_menu_properties) {
                        if (this.activity.getCurrentMedium() != null) {
                            new PropertiesDialog(this.activity, this.activity.getCurrentPath(), false);
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
                return true;
            }
            default: {
                ViewPagerRecentActivity viewPagerRecentActivity = this.activity;
                int index = ViewPagerRecentActivity.defaultIndex;
                ve1.g(viewPagerRecentActivity, "this$0");
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.bottom_viewpager_menu_slideshow) {
                    new SlideshowDialog(this.activity, new ViewPagerRecentAction(this.activity, 7));
                } else if (itemId2 == R.id.bottom_viewpager_menu_copy_to) {
                    mg1.K(this.activity, new MoveToRecycleAction(this.activity, true, 2));
                } else if (itemId2 == R.id.bottom_viewpager_menu_set_as) {
                    TaskQueue dispatcher = MainThreadRunner.queue;
                    // Three choices with ids 1, 2 and 3 for home screen, lock screen, and both.
                    // The list goes to RadioGroupDialog together with RecentPagerAction variant 3,
                    // which receives the choice.
                    RadioItem[] options = new RadioItem[3];
                    String homeScreen = this.activity.getString(R.string.home_screen);
                    ve1.f(homeScreen, "getString(R.string.home_screen)");
                    options[0] = new RadioItem(1, homeScreen);
                    String lockScreen = this.activity.getString(R.string.lock_screen);
                    ve1.f(lockScreen, "getString(R.string.lock_screen)");
                    options[1] = new RadioItem(2, lockScreen);
                    String homeAndLockScreen = this.activity.getString(R.string.home_and_lock_screen);
                    ve1.f(homeAndLockScreen, "getString(R.string.home_and_lock_screen)");
                    options[2] = new RadioItem(3, homeAndLockScreen);
                    ArrayList list = mp0.b(options);
                    new RadioGroupDialog(this.activity, list, 0, new RecentPagerAction(this.activity, 3), 60, 1);
                } else if (itemId2 == R.id.bottom_viewpager_menu_move_to) {
                    new ViewPagerRecentAction(this.activity, 8).invoke();
                } else if (itemId2 == R.id.bottom_viewpager_menu_open_with) {
                    mg1.a0(this.activity, this.activity.getCurrentPath(), true);
                } else if (itemId2 == R.id.bottom_viewpager_menu_rename) {
                    new ViewPagerRecentAction(this.activity, 2).invoke();
                } else if (itemId2 == R.id.bottom_viewpager_menu_print) {
                    String currentPath = this.activity.getCurrentPath();
                    PrintHelper printer = new PrintHelper(this.activity);
                    // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole image fits on the
                    // page.
                    printer.setScaleMode(1);
                    try {
                        Point size = com.bumptech.glide.c_2.C(this.activity, currentPath);
                        // A null size gets the same failure toast as an exception, and no print
                        // job is started.
                        if (size == null) {
                            Application application = this.activity.getApplication();
                            ve1.f(application, "application");
                            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                            String string = this.activity.getString(R.string.unknown_error_occurred);
                            ve1.f(string, "getString(R.string.unknown_error_occurred)");
                            Integer icon = R.drawable.ic_toast_fail;
                            Application toastApplication = this.activity.getApplication();
                            toastBuilder.show(string, icon, Drawables.getDrawable(toastApplication, R.drawable.bg_toast_red), false);
                        } else {
                            int width = size.x;
                            int height = size.y;
                            // Scale down so that the longer side is at most 4096 pixels
                            if (width >= 4096 && width >= height) {
                                // Example: 8000x6000 gives scale 1.953125 and loads at 4096x3072.
                                // Images under 4096 on both sides keep their own size.
                                float scale = ((float) width) / 4096.0f;
                                height = (int) (((float) height) / scale);
                                width = 4096;
                            } else if (height >= 4096) {
                                // This branch runs when the height is the longer side. Example:
                                // 3000x6000 gives scale about 1.465 and loads at 2048x4096.
                                float scale = ((float) height) / 4096.0f;
                                width = (int) (((float) width) / scale);
                                height = 4096;
                            }
                            // Memory and disk caches are both skipped, so this one-off print
                            // decode does not fill Glide's caches.
                            BaseRequestOptions baseOptions = ((RequestOptions) new RequestOptions().skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
                            ve1.f(baseOptions, "RequestOptions()\n       \u2026y(DiskCacheStrategy.NONE)");
                            RequestOptions requestOptions = (RequestOptions) baseOptions;
                            // The bitmap is requested at the computed size, and ImageLoadListener
                            // variant 2 receives it together with the printer and the path.
                            com.bumptech.glide.Glide.with(this.activity).asBitmap().load(currentPath).apply(requestOptions)
                                    .addListener(new ImageLoadListener(this.activity, printer, currentPath, 2)).submit(width, height);
                        }
                    } catch (Exception e) {
                        // Only errors thrown while sizing or starting the request reach this
                        // catch; results of the asynchronous load go to the listener.
                        Application application = this.activity.getApplication();
                        ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                        toastBuilder.show(this.activity.getString(R.string.unknown_error_occurred), R.drawable.ic_toast_fail, Drawables.getDrawable(application, R.drawable.bg_toast_red), false);
                    }
                } else if (itemId2 != R.id.bottom_viewpager_menu_restore_file) {
                    return false;
                } else {
                    mg1.f0(this.activity, this.activity.getCurrentPath(), new ViewPagerRecentAction(this.activity, 9));
                }
                return true;
            }
        }
    }
}
