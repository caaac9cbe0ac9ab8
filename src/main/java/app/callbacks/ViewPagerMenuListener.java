/*
 * Handles menu clicks for ViewPagerShowAllActivity. Kind 0 serves the top menu (rotate, favourite
 * toggles, properties), and every other kind serves the bottom menu (slideshow, copy, set as,
 * move, open with, rename, print, restore). Each branch works on the activity's current medium or
 * path and returns true. An item id it does not recognise returns false, leaving the click to
 * other handlers. Several actions are passed on to helper objects built with the activity and a
 * small code number.
 */
package app.callbacks;

import android.app.Application;
import android.graphics.Point;
import android.view.MenuItem;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.mp0;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.actions.PathUtils;
import app.best.DetailsFragment;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.compat.Drawables;
import app.dialogs.RadioGroupDialog;
import i.MenuItemClickHandler;
import app.menu.MenuClickListener;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.RadioItem;
import androidx.print.PrintHelper;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import slideshow.SlideshowDialog;
import app.sort.MainThreadRunner;
import app.tasks.TaskQueue;
import app.toast.ToastBuilder;
import app.ui.overlay.PropertiesDialog;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity;

public final class ViewPagerMenuListener implements MenuClickListener, MenuItemClickHandler {
    public final ViewPagerShowAllActivity activity;
    /**
     * Selects the branch in onMenuItemClick: 0 means the top menu, and any other value means the
     * bottom menu.
     */
    public final int kind;

    public ViewPagerMenuListener(ViewPagerShowAllActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                int topFlag = ViewPagerShowAllActivity.DEFAULT_FLAG;
                ve1.g(this.activity, "this$0");
                ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
                // With no current media, the click is consumed without running any top-menu
                // action.
                if (viewPagerShowAllActivity.getCurrentMedia() == null) {
                    return true;
                }
                int itemId = menuItem.getItemId();
                if (itemId == R.id.top_viewpager_menu_rotate_right) {
                    String path = viewPagerShowAllActivity.getCurrentPath();
                    // When PathUtils.needsAccess reports true, nothing is rotated here, and
                    // requestAccess gets the path plus a SelectionChangeListener carrying 90.
                    // Otherwise the current fragment, if there is one, gets rotateBy(90), and
                    // onRotated runs even when no fragment was found.
                    if (PathUtils.needsAccess(viewPagerShowAllActivity, path)) {
                        viewPagerShowAllActivity.requestAccess(path, new SelectionChangeListener(viewPagerShowAllActivity, 90, 7));
                    } else {
                        DetailsFragment fragment = viewPagerShowAllActivity.getCurrentFragment();
                        if (fragment != null) {
                            fragment.rotateBy(90);
                        }
                        viewPagerShowAllActivity.onRotated();
                    }
                } else if (itemId == R.id.top_viewpager_menu_remove_from_favorites) {
                    Medium media = viewPagerShowAllActivity.getCurrentMedia();
                    if (media == null) {
                        return true;
                    }
                    // XOR with true flips the flag (true becomes false), so this item and the
                    // add-to-favourites item both toggle rather than set a fixed value. ActionTask
                    // with code 21 then runs through MainThreadRunner.run with the changed medium.
                    media.isFavorite ^= true;
                    MainThreadRunner.run(new ActionTask(viewPagerShowAllActivity, 21, media));
                } else if (itemId == R.id.top_viewpager_menu_add_to_favorites) {
                    Medium media = viewPagerShowAllActivity.getCurrentMedia();
                    if (media == null) {
                        return true;
                    }
                    media.isFavorite ^= true;
                    MainThreadRunner.run(new ActionTask(viewPagerShowAllActivity, 21, media));
                } else if (itemId != R.id.top_viewpager_menu_properties) {
                    return false;
                } else {
                    if (viewPagerShowAllActivity.getCurrentMedia() != null) {
                        String path = viewPagerShowAllActivity.getCurrentPath();
                        // The dialog instance is not kept; building it with the path and false is
                        // the whole action.
                        new PropertiesDialog(viewPagerShowAllActivity, path, false);
                    }
                }
                return true;
            default:
                ViewPagerShowAllActivity viewPagerShowAllActivity2 = this.activity;
                int bottomFlag = ViewPagerShowAllActivity.DEFAULT_FLAG;
                ve1.g(viewPagerShowAllActivity2, "this$0");
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.bottom_viewpager_menu_slideshow) {
                    // Slideshow, move and rename each use a ViewPagerActions with its own code (7,
                    // 8 and 2). Move and rename call invoke at once, while the slideshow one goes
                    // to SlideshowDialog.
                    new SlideshowDialog(viewPagerShowAllActivity2, new ViewPagerActions(viewPagerShowAllActivity2, 7));
                } else if (itemId2 == R.id.bottom_viewpager_menu_copy_to) {
                    mg1.K(viewPagerShowAllActivity2, new MoveToRecycleAction(viewPagerShowAllActivity2, true, 3));
                } else if (itemId2 == R.id.bottom_viewpager_menu_set_as) {
                    TaskQueue textSettings = MainThreadRunner.queue;
                    RadioItem[] optionItems = new RadioItem[3];
                    String string = viewPagerShowAllActivity2.getString(R.string.home_screen);
                    ve1.f(string, "getString(R.string.home_screen)");
                    // RadioItem ids 1, 2 and 3 tag home screen, lock screen and both. The list
                    // then goes to RadioGroupDialog together with a ShowAllTask built with code 3.
                    optionItems[0] = new RadioItem(1, string);
                    String string2 = viewPagerShowAllActivity2.getString(R.string.lock_screen);
                    ve1.f(string2, "getString(R.string.lock_screen)");
                    optionItems[1] = new RadioItem(2, string2);
                    String string3 = viewPagerShowAllActivity2.getString(R.string.home_and_lock_screen);
                    ve1.f(string3, "getString(R.string.home_and_lock_screen)");
                    optionItems[2] = new RadioItem(3, string3);
                    ArrayList optionList = mp0.b(optionItems);
                    ShowAllTask task = new ShowAllTask(viewPagerShowAllActivity2, 3);
                    new RadioGroupDialog(viewPagerShowAllActivity2, optionList, 0, task, 60, 1);
                } else if (itemId2 == R.id.bottom_viewpager_menu_move_to) {
                    new ViewPagerActions(viewPagerShowAllActivity2, 8).invoke();
                } else if (itemId2 == R.id.bottom_viewpager_menu_open_with) {
                    mg1.a0(viewPagerShowAllActivity2, viewPagerShowAllActivity2.getCurrentPath(), true);
                } else if (itemId2 == R.id.bottom_viewpager_menu_rename) {
                    new ViewPagerActions(viewPagerShowAllActivity2, 2).invoke();
                } else if (itemId2 == R.id.bottom_viewpager_menu_print) {
                    String path = viewPagerShowAllActivity2.getCurrentPath();
                    PrintHelper printer = new PrintHelper(viewPagerShowAllActivity2);
                    printer.setScaleMode(1);
                    try {
                        // The image's pixel size is read first; a null size shows the red failure
                        // toast, and nothing is loaded or printed.
                        Point size = com.bumptech.glide.c_2.C(viewPagerShowAllActivity2, path);
                        if (size == null) {
                            Application application = viewPagerShowAllActivity2.getApplication();
                            ve1.f(application, "application");
                            ToastBuilder toast = new ToastBuilder(application, 7);
                            String message = viewPagerShowAllActivity2.getString(R.string.unknown_error_occurred);
                            ve1.f(message, "getString(R.string.unknown_error_occurred)");
                            Integer icon = R.drawable.ic_toast_fail;
                            Application application1 = viewPagerShowAllActivity2.getApplication();
                            toast.show(message, icon, Drawables.get(application1, R.drawable.bg_toast_red), false);
                        } else {
                            int width = size.x;
                            int height = size.y;
                            // Scale oversized images down to 4096 pixels on the longer side, keeping the aspect ratio
                            if (width >= 4096 && width >= height) {
                                // Example for this branch: 6000x3000 gives 6000/4096 = 1.4648 and
                                // 3000/1.4648 = 2048, so 4096x2048. A square 5000x5000 also lands
                                // here and becomes 4096x4096.
                                height = (int) (((float) height) / (((float) width) / 4096.0f));
                                width = 4096;
                            } else if (height >= 4096) {
                                // Example for this branch: 3000x8000 gives 8000/4096 = 1.9531 and
                                // 3000/1.9531 = 1536, so 1536x4096. Images under 4096 on both
                                // sides keep their size.
                                width = (int) (((float) width) / (((float) height) / 4096.0f));
                                height = 4096;
                            }
                            // Memory and disk caching are both off, so the bitmap for printing is
                            // decoded fresh from the path and not kept.
                            BaseRequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                            ve1.f(options, "RequestOptions()\n       \u2026y(DiskCacheStrategy.NONE)");
                            RequestOptions loadOptions = (RequestOptions) options;
                            // submit(width, height) starts an asynchronous bitmap load at the
                            // capped size. The result goes to an ImageLoadListener, which is given
                            // the PrintHelper and the path.
                            com.bumptech.glide.Glide.with(viewPagerShowAllActivity2).asBitmap().load(path).apply(loadOptions).addListener(new ImageLoadListener(viewPagerShowAllActivity2, printer, path, 3)).submit(width, height);
                        }
                    } catch (Exception e) {
                        // An exception from the size lookup or from setting up the load shows the
                        // same failure toast, so the menu click does not crash.
                        Application application = viewPagerShowAllActivity2.getApplication();
                        new ToastBuilder(application, 7).show(viewPagerShowAllActivity2.getString(R.string.unknown_error_occurred), R.drawable.ic_toast_fail, Drawables.get(application, R.drawable.bg_toast_red), false);
                    }
                } else if (itemId2 != R.id.bottom_viewpager_menu_restore_file) {
                    return false;
                } else {
                    mg1.f0(viewPagerShowAllActivity2, viewPagerShowAllActivity2.getCurrentPath(), new ViewPagerActions(viewPagerShowAllActivity2, 9));
                }
                return true;
        }
    }
}
