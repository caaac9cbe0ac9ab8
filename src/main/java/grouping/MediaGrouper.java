// Groups a sorted media list into sections by the configured grouping, each headed by a ThumbnailSection.
package grouping;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.helpers.AppUtils;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.helpers.Config;
import photogallery.photo.gallery.professional.models.Medium;
import photogallery.photo.gallery.professional.models.ThumbnailItem;
import photogallery.photo.gallery.professional.models.ThumbnailSection;

/**
 * The grouping is read from the settings: "group_folder_" + the folder path (the all-media screen
 * uses the key "show_all"), else "group_by" (default GROUP_NONE). Groups keep the order in which
 * their first medium appears in the sorted list, and the media keep their order inside a group.
 */
public final class MediaGrouper {
    public static final int GROUP_NONE = 1;
    public static final int GROUP_DAY_TAKEN = 2;
    public static final int GROUP_MONTH_TAKEN = 4;
    public static final int GROUP_DAY_MODIFIED = 8;
    public static final int GROUP_MONTH_MODIFIED = 16;
    public static final int GROUP_FILE_TYPE = 32;
    public static final int GROUP_FOLDER = 64;

    private final Context context;

    public MediaGrouper(Context context) {
        this.context = context;
    }

    /**
     * media holds Medium entries (anything else, such as old headers, is dropped); path is the
     * folder the media come from ("" for none); showAll picks the grouping of the all-media screen.
     * With GROUP_NONE (or an unknown value) the media come back without headers.
     */
    public ArrayList<ThumbnailItem> groupMedia(ArrayList<?> media, String path, boolean showAll) {
        int grouping = getGrouping(showAll ? "show_all" : path);
        ArrayList<ThumbnailItem> result = new ArrayList<>();
        if (!isKnown(grouping)) {
            for (Object item : media) {
                if (item instanceof Medium) {
                    result.add((Medium) item);
                }
            }
            return result;
        }

        Config config = AppUtils.getConfig(context);
        SimpleDateFormat dayFormat = new SimpleDateFormat(config.getDateFormat(), Locale.getDefault());
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        LinkedHashMap<String, ArrayList<Medium>> groups = new LinkedHashMap<>();
        for (Object item : media) {
            if (!(item instanceof Medium)) {
                continue;
            }
            Medium medium = (Medium) item;
            String title = getTitle(medium, grouping, dayFormat, monthFormat);
            ArrayList<Medium> group = groups.get(title);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(title, group);
            }
            group.add(medium);
        }
        for (Map.Entry<String, ArrayList<Medium>> entry : groups.entrySet()) {
            result.add(new ThumbnailSection(entry.getKey()));
            result.addAll(entry.getValue());
        }
        return result;
    }

    private static boolean isKnown(int grouping) {
        return grouping == GROUP_DAY_TAKEN || grouping == GROUP_MONTH_TAKEN || grouping == GROUP_DAY_MODIFIED
                || grouping == GROUP_MONTH_MODIFIED || grouping == GROUP_FILE_TYPE || grouping == GROUP_FOLDER;
    }

    private int getGrouping(String key) {
        SharedPreferences prefs = AppUtils.getConfig(context).prefs;
        return prefs.getInt("group_folder_" + key, prefs.getInt("group_by", GROUP_NONE));
    }

    private String getTitle(Medium medium, int grouping, SimpleDateFormat dayFormat, SimpleDateFormat monthFormat) {
        switch (grouping) {
            case GROUP_DAY_TAKEN:
                return dayFormat.format(new Date(medium.dateTaken));
            case GROUP_MONTH_TAKEN:
                return monthFormat.format(new Date(medium.dateTaken));
            case GROUP_DAY_MODIFIED:
                return dayFormat.format(new Date(medium.dateModified));
            case GROUP_MONTH_MODIFIED:
                return monthFormat.format(new Date(medium.dateModified));
            case GROUP_FILE_TYPE:
                return context.getString(getTypeTitle(medium.type));
            default:
                return new File(medium.parentPath).getName();
        }
    }

    private static int getTypeTitle(int type) {
        switch (type) {
            case Medium.TYPE_VIDEO:
                return R.string.media_type_videos;
            case Medium.TYPE_GIF:
                return R.string.media_type_gifs;
            case Medium.TYPE_RAW:
                return R.string.media_type_raws;
            case Medium.TYPE_SVG:
                return R.string.media_type_svgs;
            case Medium.TYPE_PORTRAIT:
                return R.string.media_type_portraits;
            default:
                return R.string.media_type_images;
        }
    }
}
