/*
 * Checks the launcher's two start-up outcomes under Robolectric. launch resolves the launcher the
 * way Android does, from the package manager's launch intent, and builds it through setup. With
 * MEDIA granted beforehand, the launcher must hand off to TopActivity and finish. With nothing
 * granted, it asks for the permissions; after a refusal it shows its prompt, whose buttons open
 * the app's settings page or close the activity. StartApp reuses launch and MEDIA.
 */
package photogallery.photo.gallery.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import photogallery.photo.gallery.professional.activities.MainStartActivity;
import photogallery.photo.gallery.professional.activities.TopActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Granting these before launch() is what lets the launcher skip its request and go straight
     * on.
     */
    static final String[] MEDIA = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};

    /** App.onCreate sets the image loader once a process; each test starts the app anew. */
    @After
    public void endProcess() {
        AppTests.endProcess();
    }

    /** The launcher that the manifest names, started with its launch intent, as Android starts it. */
    static Activity launch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Class.forName needs the component's class name; getLaunchIntentForPackage returns null
        // when the manifest declares no launcher, and this line would then throw.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<Activity> launcher = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the permission check and
        // any immediate hand-off have happened by the time the activity is returned.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void grantedMediaAccessOpensTheFoldersScreen() throws Exception {
        shadowOf((App) RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        Activity start = launch();
        assertTrue(start instanceof MainStartActivity);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void refusedMediaAccessShowsThePromptWhoseButtonsOpenSettingsOrClose() throws Exception {
        Activity start = launch();
        View prompt = start.findViewById(R.id.request_permission_holder);
        // Before the request is answered, the prompt stays hidden; only the refusal below makes it
        // visible.
        assertEquals(View.GONE, prompt.getVisibility());
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertEquals(View.VISIBLE, prompt.getVisibility());
        // The permission dialog itself is recorded as a started activity with this action; the
        // null that follows shows the refusal launched nothing else and left the launcher running.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(start).getNextStartedActivity().getAction());
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(!start.isFinishing());

        start.findViewById(R.id.permission_allow).performClick();
        Intent settings = shadowOf(start).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent names this app through a package: URI on the app details screen.
        assertEquals("package:" + start.getPackageName(), settings.getDataString());
        start.findViewById(R.id.permission_close).performClick();
        assertTrue(start.isFinishing());
    }
}
