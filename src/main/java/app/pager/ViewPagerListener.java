package app.pager;

/**
 * The viewers' page listener: the pager tells it of scroll state changes, page selection and
 * scrolling (position and offset only).
 */
public interface ViewPagerListener {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset);
}
