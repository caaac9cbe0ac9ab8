package transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The viewers' page transformer: mode 0 leaves pages as they are (the plain slide), mode 1 fades
 * the outgoing page into the incoming one, as the slideshow's fade animation does.
 */
public class PageTransition implements ViewPager.PageTransformer {
    public final int mode;

    public PageTransition(int mode) {
        this.mode = mode;
    }

    @Override
    public void transformPage(View page, float position) {
        if (mode == 0) {
            page.setTranslationX(0f);
            page.setAlpha(1f);
            return;
        }
        // Keep the page in place while it fades: the one leaving fades out as the next fades in.
        page.setTranslationX(page.getWidth() * -position);
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
