/*
 * Runs deferred setup on a search app bar. Kind 0 casts the AppBarLayout to SearchMenu2 and calls
 * setupListeners, while any other kind casts it to SearchMenu3 and calls the static setupMenu. The
 * kind must match the bar's real class, or the cast throws ClassCastException.
 */
package app.listeners;

import com.google.android.material.appbar.AppBarLayout;

import photogallery.photo.gallery.professional.views.SearchMenu2;
import photogallery.photo.gallery.professional.views.SearchMenu3;

public final class SearchMenuRunnable implements Runnable{
    public final int kind;
    public final AppBarLayout appBarLayout;


    public SearchMenuRunnable(AppBarLayout appBarLayout,int kind)
    {
        this.kind = kind;
        this.appBarLayout = appBarLayout;
    }
    @Override
    public final void run() {
        final int kind = this.kind;
        final AppBarLayout appBarLayout = this.appBarLayout;
        switch (kind) {
            case 0: {
                ((SearchMenu2) appBarLayout).setupListeners();
                return;
            }

            default: {
                SearchMenu3.setupMenu((SearchMenu3) appBarLayout);
                return;
            }
        }

    }

}
