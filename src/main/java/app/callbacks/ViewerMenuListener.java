/*
 * Menu click handler for the single-picture viewer: action 0 serves the top toolbar menu, and any
 * other code serves the bottom "more" menu. Each path matches the clicked item's id and works on
 * the current item or on the current path read at click time. Returning true marks the click as
 * handled. False is returned only for ids a branch does not know, so other handlers can still
 * process them. Rotation goes through a write-permission check first, and failures while preparing
 * a print show a red toast instead of propagating.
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
import app.compat.Drawables;
import app.dialogs.RadioGroupDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.menu.MenuClickListener;
import i.MenuItemClickHandler;
import photogallery.photo.gallery.professional.models.RadioItem;
import photogallery.photo.gallery.professional.models.Medium;
import androidx.print.PrintHelper;
import app.tasks.TaskQueue;
import slideshow.SlideshowDialog;
import app.sort.MainThreadRunner;
import app.toast.ToastBuilder;
import app.ui.overlay.PropertiesDialog;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity;

public final class ViewerMenuListener implements MenuClickListener, MenuItemClickHandler {
    public final int action;
    public final ViewPagerOnePictureActivity activity;

    public ViewerMenuListener(ViewPagerOnePictureActivity viewPagerOnePictureActivity, int i) {
        this.action = i;
        this.activity = viewPagerOnePictureActivity;
    }

    @Override // app.menu.MenuClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.action;
        final ViewPagerOnePictureActivity viewerActivity = this.activity;
        switch (i) {
            case 0:
                int i1 = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                ve1.g(viewerActivity, "this$0");
                // With no current item, every top-menu click, even an unknown id, is consumed and
                // nothing else happens.
                if (viewerActivity.getCurrentItem() != null) {
                    int itemId = menuItem.getItemId();
                    if (itemId != R.id.top_viewpager_menu_rotate_right) {
                        if (itemId == R.id.top_viewpager_menu_remove_from_favorites) {
                            Medium currentItem = viewerActivity.getCurrentItem();
                            if (currentItem == null) {
                                return true;
                            }
                            // Both favorite ids flip the flag rather than set it, so the same
                            // toggle runs whichever of the two is clicked. The changed item is
                            // then handed to MainThreadRunner.run as ActionTask code 17.
                            currentItem.isFavorite = !currentItem.isFavorite;
                            MainThreadRunner.run(new ActionTask(viewerActivity, 17, currentItem));
                        } else if (itemId == R.id.top_viewpager_menu_add_to_favorites) {
                            Medium currentItem2 = viewerActivity.getCurrentItem();
                            if (currentItem2 == null) {
                                return true;
                            }
                            currentItem2.isFavorite = !currentItem2.isFavorite;
                            MainThreadRunner.run(new ActionTask(viewerActivity, 17, currentItem2));
                        } else if (itemId == R.id.top_viewpager_menu_properties) {
                            // The properties dialog opens only when an item exists, and the click
                            // counts as handled either way.
                            if (viewerActivity.getCurrentItem() != null) {
                                String currentPath = viewerActivity.getCurrentPath();
                                new PropertiesDialog(viewerActivity, currentPath, false);
                            }
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        final String currentPath2 = viewerActivity.getCurrentPath();
                        // Rotating right applies a fixed 90 degrees. When the path needs write
                        // permission, the angle is handed to requestAccess inside a
                        // SelectionChangeListener instead of being applied now.
                        if (PathUtils.needsWritePermission(viewerActivity, currentPath2)) {
                            viewerActivity.requestAccess(currentPath2, new SelectionChangeListener(viewerActivity, 90, 5));
                        } else {
                            DetailsFragment detailsFragment = viewerActivity.getDetailsFragment();
                            if (detailsFragment != null) {
                                detailsFragment.setRotation(90);
                            }
                            // refreshImage follows setRotation so the display reflects the new
                            // angle. It runs even when no details fragment exists.
                            viewerActivity.refreshImage();
                        }
                    }
                }
                return true;
            default:
                ViewPagerOnePictureActivity viewPagerOnePictureActivity = this.activity;
                int i3 = ViewPagerOnePictureActivity.DEFAULT_FLAG;
                ve1.g(viewPagerOnePictureActivity, "this$0");
                int itemId2 = menuItem.getItemId();
                if (itemId2 == R.id.bottom_viewpager_menu_slideshow) {
                    ViewerActionTask viewerActionTask = new ViewerActionTask(viewPagerOnePictureActivity, 7);
                    // Slideshow, move and rename each pass a ViewerActionTask with a fixed code:
                    // 7, 8 and 2. Move and rename run theirs immediately through invoke, while the
                    // slideshow dialog only receives its task.
                    new SlideshowDialog(viewPagerOnePictureActivity, viewerActionTask);
                } else if (itemId2 == R.id.bottom_viewpager_menu_copy_to) {
                    mg1.K(viewPagerOnePictureActivity, new MoveToRecycleAction(viewPagerOnePictureActivity, true, 1));
                } else if (itemId2 == R.id.bottom_viewpager_menu_set_as) {
                    TaskQueue queue = MainThreadRunner.queue;
                    String string = viewPagerOnePictureActivity.getString(R.string.home_screen);
                    ve1.f(string, "getString(R.string.home_screen)");
                    String string2 = viewPagerOnePictureActivity.getString(R.string.lock_screen);
                    ve1.f(string2, "getString(R.string.lock_screen)");
                    String string3 = viewPagerOnePictureActivity.getString(R.string.home_and_lock_screen);
                    ve1.f(string3, "getString(R.string.home_and_lock_screen)");
                    // The radio choices carry ids 1, 2 and 3 for home screen, lock screen and
                    // both, with labels from string resources. The ViewPagerOnePictureLambda built
                    // next is passed to the dialog.
                    ArrayList arrayListB = mp0.b(new RadioItem(1, string), new RadioItem(2, string2), new RadioItem(3, string3));
                    ViewPagerOnePictureLambda viewPagerOnePictureLambda = new ViewPagerOnePictureLambda(viewPagerOnePictureActivity, 3);
                    new RadioGroupDialog(viewPagerOnePictureActivity, arrayListB, 0, viewPagerOnePictureLambda, 60, 1);
                } else if (itemId2 == R.id.bottom_viewpager_menu_move_to) {
                    new ViewerActionTask(viewPagerOnePictureActivity, 8).invoke();
                } else if (itemId2 == R.id.bottom_viewpager_menu_open_with) {
                    String currentPath3 = viewPagerOnePictureActivity.getCurrentPath();
                    mg1.a0(viewPagerOnePictureActivity, currentPath3, true);
                } else if (itemId2 == R.id.bottom_viewpager_menu_rename) {
                    new ViewerActionTask(viewPagerOnePictureActivity, 2).invoke();
                } else if (itemId2 == R.id.bottom_viewpager_menu_print) {
                    final String currentPath4 = viewPagerOnePictureActivity.getCurrentPath();
                    final PrintHelper printer = new PrintHelper(viewPagerOnePictureActivity);
                    // PrintHelper scale mode 1 is its fit mode, which keeps the whole image on the
                    // page.
                    printer.setScaleMode(1);
                    // Any exception while measuring the image or starting the load shows the red
                    // failure toast.
                    try {
                        Point size = com.bumptech.glide.c_2.C(viewPagerOnePictureActivity, currentPath4);
                        // With no size there is nothing to request, so the same red failure toast
                        // as in the catch block is shown and no print starts.
                        if (size == null) {
                            Application application = viewPagerOnePictureActivity.getApplication();
                            ve1.f(application, "application");
                            ToastBuilder toastBuilder = new ToastBuilder(application, 7);
                            String message = viewPagerOnePictureActivity.getString(R.string.unknown_error_occurred);
                            ve1.f(message, "getString(R.string.unknown_error_occurred)");
                            Integer icon = R.drawable.ic_toast_fail;
                            Application application2 = viewPagerOnePictureActivity.getApplication();
                            toastBuilder.show(message, icon, Drawables.getDrawable(application2, R.drawable.bg_toast_red), false);
                        } else {
                            // The width is capped when it is 4096 or more and the longer side; a
                            // value of exactly 4096 keeps its ratio of 1.
                            int width = size.x;
                            int height = size.y;
                            // Scale down so the longer side is at most 4096 px
                            if (width >= 4096 && width >= height) {
                                // Worked numbers: 8192x4096 gives a factor of 2, so height becomes
                                // 2048 and width 4096. A square 5000x5000 also takes this branch
                                // and ends at 4096x4096. The int cast truncates any fraction.
                                height = (int) (height / (width / 4096.0f));
                                width = 4096;
                            } else if (height >= 4096) {
                                // Portrait case: 3000x6000 has a factor of 6000/4096 = 1.4648, so
                                // width becomes 2048 and height 4096. Sizes below 4096 on both
                                // sides pass through unchanged.
                                width = (int) (width / (height / 4096.0f));
                                height = 4096;
                            }
                            // Both Glide caches are bypassed, so this load neither reads nor
                            // stores a cached copy of the file.
                            BaseRequestOptions options = ((RequestOptions) new RequestOptions().skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
                            ve1.f(options, "RequestOptions()\n       \u2026y(DiskCacheStrategy.NONE)");
                            // submit requests the bitmap at the scaled width and height. The
                            // ImageLoadListener holding the printer and path receives the load
                            // result, and nothing is printed directly in this method.
                            com.bumptech.glide.Glide.with(viewPagerOnePictureActivity).asBitmap().load(currentPath4).apply((RequestOptions) options).addListener(new ImageLoadListener(viewPagerOnePictureActivity, printer, currentPath4, 1)).submit(width, height);
                        }
                    } catch (Exception unused) {
                        Application application3 = viewPagerOnePictureActivity.getApplication();
                        new ToastBuilder(application3, 7).show(viewPagerOnePictureActivity.getString(R.string.unknown_error_occurred), R.drawable.ic_toast_fail, Drawables.getDrawable(application3, R.drawable.bg_toast_red), false);
                    }
                } else if (itemId2 == R.id.bottom_viewpager_menu_restore_file) {
                    String currentPath5 = viewPagerOnePictureActivity.getCurrentPath();
                    // Restore works on the path read now, handing ViewerActionTask code 9 to the
                    // helper alongside it.
                    mg1.f0(viewPagerOnePictureActivity, currentPath5, new ViewerActionTask(viewPagerOnePictureActivity, 9));
                } else {
                    // Unknown bottom-menu ids report the click as unhandled.
                    return false;
                }
                return true;
        }
    }
}
