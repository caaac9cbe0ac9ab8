package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.HashSet;
import java.util.Set;

import app.helpers.AppUtils;
import imageloading.ImageLoader;

import photogallery.photo.gallery.professional.activities.RopIncludedFoldersActivity;

@RunWith(RobolectricTestRunner.class)
public class IncludedFoldersTest {
    @After
    public void endProcess() {
        ImageLoader.singleton = null;
    }

    @Test
    public void theIncludedFoldersAreListedAndOneIsRemovedThroughItsMenu() {
        Set<String> included = new HashSet<>();
        included.add("/storage/emulated/0/Camera2");
        AppUtils.getConfig(RuntimeEnvironment.getApplication()).setRecentPaths(included);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RopIncludedFoldersActivity.class);
        RopIncludedFoldersActivity screen = Robolectric.buildActivity(RopIncludedFoldersActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.manage_folders_list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("/storage/emulated/0/Camera2", ((TextView) row.findViewById(R.id.manage_folder_title)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.manage_folders_placeholder).getVisibility());

        row.findViewById(R.id.overflow_menu_icon).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_remove_folder));
        assertTrue(AppUtils.getConfig(screen).getIncludedFolders().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.manage_folders_placeholder).getVisibility());
    }
}
