package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.views.MediaViewPager;

/**
 * The views of layout activity_medium_viewer, the photo viewers' screen. The viewers name some
 * views differently, so one view may sit in several fields: the top bar (titleHolder,
 * toolbarHolder, container, mediumViewerAppbar), the shade behind it (topShadow, topBar,
 * headerLayout), the one behind the bottom actions (bottomBackground, bottomBar), the page's date
 * (dateText, headerText, titleView, dateLabel) and its time (timeText, subheaderText, subtitleView,
 * timeLabel).
 */
public final class ActivityViewerBinding {
    public final RelativeLayout root;
    public final MediaViewPager viewPager;
    public final AppBarLayout mediumViewerAppbar;
    public final AppBarLayout titleHolder;
    public final AppBarLayout toolbarHolder;
    public final AppBarLayout container;
    public final MaterialToolbar toolbar;
    public final View topShadow;
    public final View topBar;
    public final View headerLayout;
    public final View bottomBackground;
    public final View bottomBar;
    public final TextView dateText;
    public final TextView headerText;
    public final TextView titleView;
    public final TextView dateLabel;
    public final TextView timeText;
    public final TextView subheaderText;
    public final TextView subtitleView;
    public final TextView timeLabel;
    public final BottomActionsViewpagerBinding bottomActions;

    public ActivityViewerBinding(RelativeLayout root) {
        this.root = root;
        viewPager = root.findViewById(R.id.view_pager);
        mediumViewerAppbar = root.findViewById(R.id.medium_viewer_appbar);
        titleHolder = mediumViewerAppbar;
        toolbarHolder = mediumViewerAppbar;
        container = mediumViewerAppbar;
        toolbar = root.findViewById(R.id.medium_viewer_toolbar);
        topShadow = root.findViewById(R.id.top_shadow);
        topBar = topShadow;
        headerLayout = topShadow;
        bottomBackground = root.findViewById(R.id.bottom_background);
        bottomBar = bottomBackground;
        dateText = root.findViewById(R.id.medium_viewer_date);
        headerText = dateText;
        titleView = dateText;
        dateLabel = dateText;
        timeText = root.findViewById(R.id.medium_viewer_time);
        subheaderText = timeText;
        subtitleView = timeText;
        timeLabel = timeText;
        bottomActions = BottomActionsViewpagerBinding.bind(root.findViewById(R.id.bottom_actions));
    }

    public static ActivityViewerBinding inflate(LayoutInflater inflater) {
        return new ActivityViewerBinding((RelativeLayout) inflater.inflate(R.layout.activity_medium_viewer, null, false));
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
