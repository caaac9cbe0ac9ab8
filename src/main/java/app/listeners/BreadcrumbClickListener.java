/*
 * Handles a click on one crumb of a Breadcrumbs view, with kind choosing between two behaviours.
 * Kind 0 passes the crumb index to the view's listener, cast to NameState, whenever a child exists
 * at that index. Any other kind also checks the clicked view against that child. It then reads an
 * AlbumInfo tag and compares its trimmed path with the view's trimmed current path, calling
 * onCurrentPathClicked or else notifying the listener.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.ve1;

import photogallery.photo.gallery.professional.models.AlbumInfo;

import text.TextUtils2;

import photogallery.photo.gallery.professional.views.Breadcrumbs;

import dialogs.NameState;

public final class BreadcrumbClickListener implements View.OnClickListener
{

    /**
     * 0 selects the plain forward of the index; any other value selects the path-comparing branch.
     */
    public final int kind;
    public final Breadcrumbs breadcrumbs;
    public final int index ;
    public BreadcrumbClickListener(Breadcrumbs breadcrumbs, int index, int kind) {
        this.kind = kind;
        this.breadcrumbs=breadcrumbs;
        this.index = index;
    }


    @Override
    public final void onClick(View v) {
        final int index = this.index;
        final Breadcrumbs this_ = breadcrumbs;
        switch (kind) {

            case 0: {
                ve1.g(this_, "this$0");
                // getChildAt returns null for an index outside the current children, so such a
                // click is dropped.
                if (this_.itemsLayout.getChildAt(index) != null) {
                   BreadcrumbsListener listener = this_.listener;
                    if (listener != null) {
                        ((NameState) listener).onBreadcrumbClicked(index);
                    }
                    return;
                }
                return;
            }

            default: {
                ve1.g(this_, "this$0");
                ViewGroup dataProvider = this_.itemsLayout;
                if (dataProvider.getChildAt(index) != null && ve1.c(dataProvider.getChildAt(index), v)) {
                    Object tag = v.getTag();
                    AlbumInfo albumInfo=null;
                    if (tag instanceof AlbumInfo) {
                        albumInfo = (AlbumInfo) tag;
                    }

                    // str stays null when the tag is not an AlbumInfo or its path is null, and
                    // that null is what goes into the comparison below.
                    String str = null;

                    if (albumInfo != null) {
                        String path = albumInfo.path;

                        if (path != null) {
                           // Both this path and currentPath go through the same trimEnd call with
                           // '/', so the two sides are compared in the same form.
                           str = TextUtils2.trimEnd(path, '/');
                        }
                    }

                    // Clicking the crumb of the path already shown is handled by the view itself
                    if (ve1.c(str, TextUtils2.trimEnd(this_.currentPath, '/'))) {
                        this_.onCurrentPathClicked();
                    } else {
                       BreadcrumbsListener listener = this_.listener;
                        if (listener != null) {
                            ((NameState) listener).onBreadcrumbClicked(index);
                        }
                    }

                    return;
                }

                return;
            }
        }

    }

}
