/*
 * Handles a new path picked for the item in the show-all viewer. Mode 0 rewrites the current
 * item's path and name, runs ShowAllAction mode 0 with the stored path and the new one, and posts
 * a UI refresh. Any other mode first checks folder permission for the new path and continues with
 * a ContinuationTask holding both paths. The stored path is fixed at construction, and the new one
 * arrives through onResult as a String.
 */
package app.callbacks;

public final class ShowAllPathLambda extends app.util.BaseTask implements app.callbacks2.ValueCallback {
    public final int mode;
    public final photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity activity;
    public final String path;

    public ShowAllPathLambda(photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity viewPagerShowAllActivity, String str, int mode) {
        super(1);
        this.mode = mode;
        this.activity = viewPagerShowAllActivity;
        this.path = str;
    }

    public final void handleResult(String str) {
        int value = this.mode;
        photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity viewPagerShowAllActivity = this.activity;
        String str2 = this.path;
        switch (value) {
            case 0:
                com.google.android.gms.internal.ads.ve1.g(str, "it");
                int defaultFlag = photogallery.photo.gallery.professional.activities.ViewPagerShowAllActivity.DEFAULT_FLAG;
                java.util.List items = viewPagerShowAllActivity.getItems();
                // When findAt returns null the item update is skipped, but the action and the UI
                // refresh still run.
                photogallery.photo.gallery.professional.models.Medium mediaItem = (photogallery.photo.gallery.professional.models.Medium) app.collections.ListUtils.findAt(viewPagerShowAllActivity.currentPosition, items);
                if (mediaItem != null) {
                    mediaItem.path = str;
                    // The name is taken from the new path so it matches the path.
                    mediaItem.name = com.bumptech.glide.c_2.y(str);
                }
                app.sort.MainThreadRunner.run(new ShowAllAction(viewPagerShowAllActivity, str2, str, 0));
                viewPagerShowAllActivity.runOnUiThread(new ViewerUiRunnable(viewPagerShowAllActivity, 1));
                return;
            default:
                com.google.android.gms.internal.ads.ve1.g(str, "it");
                // ContinuationTask acts only after the permission check on the new path, and it
                // receives the stored path and the new one.
                viewPagerShowAllActivity.checkFolderPermission(str, new ContinuationTask(viewPagerShowAllActivity, str2, str, 12));
                return;
        }
    }

    @Override // app.callbacks2.ValueCallback
    public final Object onResult(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A result that is not a String throws ClassCastException here.
        handleResult((String) obj);
        return unit;
    }
}
