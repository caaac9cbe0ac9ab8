/*
 * Binds a directory list item. bind looks up eleven required children under a given root in a
 * fixed order and stores them, with the root itself, in one immutable holder. Each lookup is
 * checked for null before the next begins. The first null stops the chain and throws a
 * NullPointerException naming that view's resource. The root serves twice, as contentContainer and
 * as itemHolder, and getRoot returns it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.SquareImageView;
import ui.ViewUtils;

public final class DirectoryItemBinding implements ViewBinding {
    /**
     * When built by bind, contentContainer and itemHolder refer to the same RelativeLayout,
     * because the root is passed for both.
     */
    public final RelativeLayout contentContainer;
    public final ImageView dirCheck;
    public final ImageView dirCheckOff;
    public final ImageView dirDragHandle;
    public final RelativeLayout dirDragHandleWrapper;
    public final ImageView dirFavorite;
    public final RelativeLayout itemHolder;
    public final ImageView dirLocation;
    public final ImageView dirLock;
    public final TextView dirName;
    public final ImageView dirPin;
    public final SquareImageView dirThumbnail;
    public final TextView photoCnt;

    /**
     * The constructor copies its arguments without checks. Many parameters share the ImageView
     * type, so swapping two of them in a call still compiles but stores each view in the wrong
     * field.
     */
    public DirectoryItemBinding(RelativeLayout rootView, ImageView dirCheck, ImageView dirCheckOff, ImageView dirDragHandle, RelativeLayout dirDragHandleWrapper, ImageView dirFavorite, RelativeLayout itemHolder, ImageView dirLocation, ImageView dirLock, TextView dirName, ImageView dirPin, SquareImageView dirThumbnail, TextView photoCnt) {
        this.contentContainer = rootView;
        this.dirCheck = dirCheck;
        this.dirCheckOff = dirCheckOff;
        this.dirDragHandle = dirDragHandle;
        this.dirDragHandleWrapper = dirDragHandleWrapper;
        this.dirFavorite = dirFavorite;
        this.itemHolder = itemHolder;
        this.dirLocation = dirLocation;
        this.dirLock = dirLock;
        this.dirName = dirName;
        this.dirPin = dirPin;
        this.dirThumbnail = dirThumbnail;
        this.photoCnt = photoCnt;
    }

    public static DirectoryItemBinding bind(View rootView) {
        // i tracks the ID of the current lookup. For example, if dir_check and dir_check_off are
        // found but dir_drag_handle is not, i equals R.id.dir_drag_handle and the error names that
        // view.
        int i = R.id.dir_check;
        // Each cast throws ClassCastException if a view with this ID has another type. A null
        // result passes the cast and is caught by the following check.
        ImageView dirCheck = (ImageView) ViewUtils.findChildViewById(rootView, R.id.dir_check);
        if (dirCheck != null) {
            i = R.id.dir_check_off;
            ImageView dirCheckOff = (ImageView) ViewUtils.findChildViewById(rootView, R.id.dir_check_off);
            if (dirCheckOff != null) {
                i = R.id.dir_drag_handle;
                ImageView dirDragHandle = (ImageView) ViewUtils.findChildViewById(rootView, R.id.dir_drag_handle);
                if (dirDragHandle != null) {
                    i = R.id.dir_drag_handle_wrapper;
                    RelativeLayout dirDragHandleWrapper = (RelativeLayout) ViewUtils.findChildViewById(rootView, R.id.dir_drag_handle_wrapper);
                    if (dirDragHandleWrapper != null) {
                        i = R.id.dir_favorite;
                        ImageView dirFavorite = (ImageView) ViewUtils.findChildViewById(rootView, R.id.dir_favorite);
                        if (dirFavorite != null) {
                            // The root is cast only after the first five children are found. A
                            // root that is not a RelativeLayout and also lacks dir_check therefore
                            // fails with the missing-view NullPointerException, not a
                            // ClassCastException.
                            RelativeLayout contentContainer = (RelativeLayout) rootView;
                            i = R.id.dir_location;
                            ImageView dirLocation = (ImageView) ViewUtils.findChildViewById(rootView, R.id.dir_location);
                            if (dirLocation != null) {
                                i = R.id.dir_lock;
                                ImageView dirLock = (ImageView) ViewUtils.findChildViewById(rootView, R.id.dir_lock);
                                if (dirLock != null) {
                                    i = R.id.dir_name;
                                    TextView dirName = (TextView) ViewUtils.findChildViewById(rootView, R.id.dir_name);
                                    if (dirName != null) {
                                        i = R.id.dir_pin;
                                        ImageView dirPin = (ImageView) ViewUtils.findChildViewById(rootView, R.id.dir_pin);
                                        if (dirPin != null) {
                                            i = R.id.dir_thumbnail;
                                            // The thumbnail is cast to the app's own square image
                                            // class rather than to plain ImageView.
                                            SquareImageView dirThumbnail = (SquareImageView) ViewUtils.findChildViewById(rootView, R.id.dir_thumbnail);
                                            if (dirThumbnail != null) {
                                                i = R.id.photo_cnt;
                                                TextView photoCnt = (TextView) ViewUtils.findChildViewById(rootView, R.id.photo_cnt);
                                                if (photoCnt != null) {
                                                    // contentContainer goes in both the first and
                                                    // seventh argument slots, which is how itemHolder
                                                    // ends up equal to the root.
                                                    return new DirectoryItemBinding(contentContainer, dirCheck, dirCheckOff, dirDragHandle, dirDragHandleWrapper, dirFavorite, contentContainer, dirLocation, dirLock, dirName, dirPin, dirThumbnail, photoCnt);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the full resource name of whichever ID i
        // held when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // This returns the root view that bind received.
        return this.contentContainer;
    }
}
