package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static photogallery.photo.gallery.professional.FoldersGridTest.media;

import android.os.Environment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.callbacks.BaseActivity;
import app.callbacks.FileOperationCallback;
import photogallery.photo.gallery.professional.models.AlbumInfo;

@RunWith(RobolectricTestRunner.class)
public class CopyMoveTest {
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    private static ArrayList<AlbumInfo> items(File... files) {
        ArrayList<AlbumInfo> list = new ArrayList<>();
        for (File file : files) {
            list.add(new AlbumInfo(file.getPath(), file.getName(), file.isDirectory(), 0, file.length(), file.lastModified()));
        }
        return list;
    }

    @Test
    public void confirmedFilesAreCopiedOrMovedIntoTheDestinationAndTakenNamesKept() throws Exception {
        File a = media("Pictures/Src", "a.jpg");
        File b = media("Pictures/Src", "b.jpg");
        File dest = new File(Environment.getExternalStorageDirectory(), "Pictures/Dest");
        File taken = media("Pictures/Dest", "b.jpg");
        Files.write(taken.toPath(), new byte[]{9});
        BaseActivity home = (BaseActivity) FoldersGridTest.startHome();

        new FileOperationCallback(items(a, b), home, dest.getPath(), true, false, false).onResult(true);
        // b's name is taken: the conflict dialog's choice, skip, is confirmed
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppTests.idleUntil(() -> new File(dest, "a.jpg").exists());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(dest, "a.jpg").toPath()));
        assertArrayEquals(new byte[]{9}, Files.readAllBytes(taken.toPath()));
        assertTrue(a.exists());

        File c = media("Pictures/Src", "c.jpg");
        new FileOperationCallback(items(c), home, dest.getPath(), false, false, false).onResult(true);
        AppTests.idleUntil(() -> new File(dest, "c.jpg").exists());
        assertFalse(c.exists());
        assertEquals(3, dest.list().length);
    }
}
