/*
 * Runs the app's real start-up path under Robolectric and prints a text picture of the launcher
 * screen instead of asserting anything. start fetches the App instance and can grant the media
 * permissions first. It then launches the manifest's launcher through StartTest.launch and answers
 * any pending permission request with a refusal. Finally it walks the decor view with print and
 * reports which activity the launcher started next, and whether the launcher is finishing.
 */
package photogallery.photo.gallery.professional;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app under Robolectric as Android does (the manifest's Application, then its launcher
 * activity) and prints what the launcher screen shows: mvn -B test -Dtest=StartApp [-Dgrant=true]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads a JVM system property, so this branch runs when -Dgrant=true is
        // passed; otherwise the launcher finds no media permission.
        if (Boolean.getBoolean("grant")) {
            System.out.println("Media access: granted");
            // Granting has to happen before launch, because the launcher's permission check runs
            // during setup.
            shadowOf(app).grantPermissions(StartTest.MEDIA);
        }
        Activity launcher = StartTest.launch();
        ShadowActivity.PermissionsRequest asked = shadowOf(launcher).getLastRequestedPermission();
        if (asked != null) {
            // the user refuses the system's media access dialog
            System.out.println("Asks for: " + String.join(", ", asked.requestedPermissions) + " (refused)");
            launcher.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused(asked.requestedPermissions.length));
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Launcher: " + launcher.getClass().getName());
        print(launcher.getWindow().getDecorView(), "  ");
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("Opens: " + next.getComponent().getClassName() + (launcher.isFinishing() ? " (launcher finished)" : ""));
        }
    }

    /**
     * Fills count slots with -1, Android's PackageManager.PERMISSION_DENIED value; for count 2 it
     * returns {-1, -1}, the same array StartTest writes out by hand.
     */
    static int[] refused(int count) {
        int[] results = new int[count];
        java.util.Arrays.fill(results, -1);
        return results;
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so text inside an
        // invisible or gone container is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Every child gets the same indent, so the output is a flat list in tree order
                // rather than an indented outline.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
