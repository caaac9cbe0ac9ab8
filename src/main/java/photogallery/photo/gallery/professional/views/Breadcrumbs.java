package photogallery.photo.gallery.professional.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import app.actions.PathUtils;
import app.listeners.BreadcrumbClickListener;
import app.listeners.BreadcrumbsListener;
import photogallery.photo.gallery.professional.models.AlbumInfo;

/**
 * The path of the folder picker as a row of tappable crumbs, one per folder from the storage
 * root down; each crumb's tag is the AlbumInfo of its folder.
 */
public class Breadcrumbs extends HorizontalScrollView {
    public final LinearLayout itemsLayout;
    public BreadcrumbsListener listener;
    public String currentPath = "";
    /** Left edge of the first crumb, kept for scrolling. */
    public int firstChildLeft;

    public Breadcrumbs(Context context) {
        this(context, null);
    }

    public Breadcrumbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsLayout);
    }

    /** Shows path, with root (the storage the path is on) as the first crumb. */
    public void setBreadcrumb(String root, String path) {
        currentPath = path;
        itemsLayout.removeAllViews();
        ArrayList<String> folders = new ArrayList<>();
        for (File folder = new File(path); folder != null; folder = folder.getParentFile()) {
            folders.add(0, folder.getPath());
            if (folder.getPath().equals(root)) {
                break;
            }
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < folders.size(); i++) {
            String folder = folders.get(i);
            TextView crumb = new TextView(getContext());
            crumb.setText(i == 0 ? folder : "› " + new File(folder).getName());
            crumb.setPadding((int) (6 * density), (int) (8 * density), (int) (6 * density), (int) (8 * density));
            crumb.setTag(new AlbumInfo(folder, new File(folder).getName(), true, 0, 0L, 0L));
            crumb.setOnClickListener(new BreadcrumbClickListener(this, i, 1));
            itemsLayout.addView(crumb);
        }
    }

    /** Shows path, with the storage root as the first crumb. */
    public void setBreadcrumb(String path) {
        setBreadcrumb(PathUtils.rootPath(getContext()), path);
    }

    /** The crumb of the folder shown was tapped: the row scrolls to its end. */
    public void onCurrentPathClicked() {
        fullScroll(View.FOCUS_RIGHT);
    }

    /** The row that holds the crumbs. */
    public LinearLayout getFirstLayoutHelper() {
        return itemsLayout;
    }

    public AlbumInfo getItem(int index) {
        return (AlbumInfo) itemsLayout.getChildAt(index).getTag();
    }
}
