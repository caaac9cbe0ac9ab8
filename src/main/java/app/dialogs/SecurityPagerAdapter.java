package app.dialogs;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.gallery.MediaDeleteHelper;

/**
 * The pages of the security dialog, in tab order: PIN (0), pattern (1), fingerprint (2). The
 * pages are views made once; the pager only shows them.
 */
public final class SecurityPagerAdapter extends PagerAdapter {
    public final ArrayList<MediaDeleteHelper> pages = new ArrayList<>();

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
