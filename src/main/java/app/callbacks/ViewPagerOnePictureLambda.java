/*
 * Callback for the single-picture viewer whose mode sets both the expected value and the result.
 * Mode 0 saves a Boolean as the auto-rotate setting and processes the current item again. Mode 2
 * starts the viewer on true and finishes the activity on false. Mode 1 tests thumbnails and
 * returns a Boolean. Any other mode takes an Integer wallpaper flag and opens SetWallpaperActivity
 * for the current path. Every mode except 1 returns Unit.
 */
package app.callbacks;

public final class ViewPagerOnePictureLambda extends app.util.BaseTask implements app.callbacks2.ValueCallback {
    public final int mode;
    public final photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity activity;

    public ViewPagerOnePictureLambda(photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity viewPagerOnePictureActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = viewPagerOnePictureActivity;
    }

    @Override // app.callbacks2.ValueCallback
    public final Object onResult(Object obj) {
        Boolean bool;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int value = this.mode;
        photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity viewPagerOnePictureActivity = this.activity;
        switch (value) {
            case 0:
                bool = (Boolean) obj;
                // The inner switch tests the same mode, so with mode 0 it takes its first branch
                // and saves the auto-rotate value.
                switch (value) {
                    case 0:
                        app.helpers.AppUtils.getRepository(viewPagerOnePictureActivity).setAutoRotate(bool.booleanValue());
                        photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity.processCurrentItem(viewPagerOnePictureActivity);
                        break;
                    default:
                        if (bool.booleanValue()) {
                            int defaultFlag = photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity.DEFAULT_FLAG;
                            viewPagerOnePictureActivity.initViewer();
                            break;
                        } else {
                            viewPagerOnePictureActivity.finish();
                            break;
                        }
                }
                return unit;
            case 1:
                photogallery.photo.gallery.professional.models.ThumbnailItem item = (photogallery.photo.gallery.professional.models.ThumbnailItem) obj;
                com.google.android.gms.internal.ads.ve1.g(item, "it");
                // True only for a Medium whose path is not in pendingItems; any other
                // ThumbnailItem gives false. Example: a Medium whose path is already in
                // pendingItems yields false.
                return Boolean.valueOf(item instanceof photogallery.photo.gallery.professional.models.Medium ? !viewPagerOnePictureActivity.pendingItems.contains(((photogallery.photo.gallery.professional.models.Medium) item).path) : false);
            case 2:
                bool = (Boolean) obj;
                // Here the mode is 2, so the inner switch takes its default branch: true calls
                // initViewer and false finishes the activity.
                switch (value) {
                    case 0:
                        app.helpers.AppUtils.getRepository(viewPagerOnePictureActivity).setAutoRotate(bool.booleanValue());
                        photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity.processCurrentItem(viewPagerOnePictureActivity);
                        break;
                    default:
                        if (bool.booleanValue()) {
                            int defaultFlag = photogallery.photo.gallery.professional.activities.ViewPagerOnePictureActivity.DEFAULT_FLAG;
                            viewPagerOnePictureActivity.initViewer();
                            break;
                        } else {
                            viewPagerOnePictureActivity.finish();
                            break;
                        }
                }
                return unit;
            default:
                com.google.android.gms.internal.ads.ve1.g(obj, "it");
                // Kept on the activity and also sent below as the WALLPAPER_FLAG extra; a value
                // that is not an Integer fails on this cast.
                viewPagerOnePictureActivity.wallpaperFlag = (Integer) obj;
                android.content.Intent intent = new android.content.Intent(viewPagerOnePictureActivity, (Class<?>) photogallery.photo.gallery.professional.activities.SetWallpaperActivity.class);
                android.net.Uri uri = com.google.android.gms.internal.ads.mg1.D(viewPagerOnePictureActivity, viewPagerOnePictureActivity.getCurrentPath(), "photogallery.photo.gallery.professional");
                // The intent carries the current picture's Uri as its data and the flag as an
                // extra for SetWallpaperActivity.
                intent.setData(uri);
                intent.putExtra("WALLPAPER_FLAG", viewPagerOnePictureActivity.wallpaperFlag);
                viewPagerOnePictureActivity.startActivity(intent);
                return unit;
        }
    }
}
