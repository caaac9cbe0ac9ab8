/*
 * Routes button taps in the image editor to an EditActivity2 instance: each listener is built with
 * an action code, and onClick switches on it. The branches cover crop-view controls, the
 * crop/rotate and aspect-ratio panel, saving the result, closing the editor, preset aspect ratios,
 * and switching the primary editing mode. The branches share state only through fields on the
 * activity, such as currentPrimaryAction and cropRotateAction. Most branches write one of these
 * fields and then call the matching update method on the activity.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.ve1;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.gallery.mediaactions.FiltersAdapter;
import app.sort.MainThreadRunner;
import models.PathEntry;
import photogallery.photo.gallery.professional.R;
import photogallery.photo.gallery.professional.activities.EditActivity2;
import photogallery.photo.gallery.professional.views.EditorDrawCanvas;
import photogallery.photo.gallery.professional.views.MyRecyclerView;
import ui.ViewUtils;
import app.helpers.AppUtils;

/**
 * One instance is created per button, and the action code chosen at construction fixes what that
 * button does for its lifetime.
 */
public final class EditActivityClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: codes 0 to 28 have their own cases, and any other value
     * falls to the draw-mode toggle.
     */
    public final int action;
    public final EditActivity2 activity;

    public EditActivityClickListener(EditActivity2 editActivity, int i) {
        this.action = i;
        this.activity = editActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Zero is the "nothing selected" value: the toggle branches write it back when a mode that
        // is already active is pressed again.
        int i = 0;
        switch (action) {
            case 0:
                int i2 = EditActivity2.binding;
                EditActivity2 editActivity = activity;
                ve1.g(editActivity, "this$0");
                editActivity.getBinding().cropImageView.e(90);
                return;
            case 1:
                int i3 = EditActivity2.binding;
                EditActivity2 editActivity2 = activity;
                ve1.g(editActivity2, "this$0");
                CropImageView cropImageView = editActivity2.getBinding().cropImageView;
                // Cases 1 and 2 flip one boolean field on the crop view (l here, m in case 2).
                // They then call a with the view's current width and height and the flags true and
                // false, so that call runs after the field holds its new value.
                cropImageView.l = !cropImageView.l;
                cropImageView.a(cropImageView.getWidth(), cropImageView.getHeight(), true, false);
                return;
            case 2:
                int i4 = EditActivity2.binding;
                EditActivity2 editActivity3 = activity;
                ve1.g(editActivity3, "this$0");
                CropImageView cropImageView2 = editActivity3.getBinding().cropImageView;
                cropImageView2.m = !cropImageView2.m;
                cropImageView2.a(cropImageView2.getWidth(), cropImageView2.getHeight(), true, false);
                return;
            case 3:
                int i5 = EditActivity2.binding;
                EditActivity2 editActivity4 = activity;
                ve1.g(editActivity4, "this$0");
                // Toggles the aspect-ratio panel. If cropRotateAction already equals
                // aspectRatioAction, the field goes back to 0, guidelines turn off and the panel
                // is hidden. Otherwise it takes aspectRatioAction, guidelines turn on and the
                // panel is shown. The field is written before updateCropRotateActions runs in both
                // cases.
                int i6 = editActivity4.cropRotateAction;
                int i7 = editActivity4.aspectRatioAction;
                if (i6 == i7) {
                    editActivity4.getBinding().cropImageView.setGuidelines(com.canhub.cropper.CropImageView.Guidelines.OFF);
                    ConstraintLayout constraintLayout = editActivity4.getBinding().bottomAspectRatios.rootView;
                    ve1.f(constraintLayout, "binding.bottomAspectRatios.root");
                    ViewUtils.hide(constraintLayout);
                    i7 = i;
                } else {
                    editActivity4.getBinding().cropImageView.setGuidelines(com.canhub.cropper.CropImageView.Guidelines.ON);
                    ConstraintLayout constraintLayout2 = editActivity4.getBinding().bottomAspectRatios.rootView;
                    ve1.f(constraintLayout2, "binding.bottomAspectRatios.root");
                    ViewUtils.show(constraintLayout2);
                }
                editActivity4.cropRotateAction = i7;
                editActivity4.updateCropRotateActions();
                return;
            case 4:
                EditActivity2 editActivity5 = activity;
                int i8 = EditActivity2.binding;
                ve1.g(editActivity5, "this$0");
                // prepareSave runs before the branch is chosen, so the crop, draw and filter save
                // paths all go through it first.
                editActivity5.prepareSave();
                CropImageView cropImageView3 = editActivity5.getBinding().cropImageView;
                ve1.f(cropImageView3, "binding.cropImageView");
                // Visibility decides which editor's output is saved, and the crop view is checked
                // first. When the crop view is visible, the canvas and the filter list are never
                // consulted. getCroppedImageAsync returns nothing used here, so the cropped result
                // is not handled in this method.
                if (ViewUtils.isVisible(cropImageView3)) {
                    editActivity5.getBinding().cropImageView.getCroppedImageAsync();
                    return;
                }
                EditorDrawCanvas editorDrawCanvas = editActivity5.getBinding().editorDrawCanvas;
                ve1.f(editorDrawCanvas, "binding.editorDrawCanvas");
                if (ViewUtils.isVisible(editorDrawCanvas)) {
                    Bitmap bitmap = editActivity5.getBinding().editorDrawCanvas.getBitmap();
                    Uri uri = editActivity5.saveUri;
                    // A missing saveUri ends this path with a throw before anything is written.
                    if (uri == null) {
                        ve1.w("saveUri");
                        throw null;
                    } else if (ve1.c(uri.getScheme(), "file")) {
                        Uri uri2 = editActivity5.saveUri;
                        if (uri2 != null) {
                            String path = uri2.getPath();
                            ve1.d(path);
                            editActivity5.saveBitmap(bitmap, path, true);
                            return;
                        }
                        ve1.w("saveUri");
                        throw null;
                    } else {
                        Uri uri3 = editActivity5.saveUri;
                        if (uri3 == null) {
                            ve1.w("saveUri");
                            throw null;
                        } else if (ve1.c(uri3.getScheme(), "content")) {
                            editActivity5.saveBitmap(bitmap, (String) editActivity5.getSaveTarget().getFirst(), true);
                            return;
                        } else {
                            return;
                        }
                    }
                } else {
                    // This is the filter path. If the list's adapter is missing or is not a
                    // FiltersAdapter, the cast yields null and the click does nothing.
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((MyRecyclerView) editActivity5.getBinding().bottomEditorFilterActions.bottomActionsFilterList).getAdapter();
                    FiltersAdapter filterAdapter = adapter instanceof FiltersAdapter ? (FiltersAdapter) adapter : null;
                    if (filterAdapter == null) {
                        return;
                    }
                    // The selected entry is read here, before the adapter is detached further
                    // down; once detached, the entry can no longer be reached through the list.
                    // With no entry selected, nothing is saved.
                    PathEntry pathEntry = filterAdapter.currentEntry;
                    if (pathEntry == null) {
                        return;
                    }
                    // The save target is taken while the activity is still unchanged, before the
                    // views below are cleared.
                    kotlin.Pair editState = editActivity5.getSaveTarget();
                    String string = editActivity5.getString(R.string.saving);
                    ve1.f(string, "getString(R.string.saving)");
                    AppUtils.showToast(editActivity5, string, androidx.core.content.ContextCompat.getDrawable(editActivity5, R.drawable.bg_toast_blue));
                    // Before the work is queued, both image views are emptied and the filter list
                    // loses its adapter and is hidden. GalleryTask, in mode 1, then receives the
                    // chosen entry and the save target.
                    editActivity5.getBinding().defaultImageView.setImageResource(0);
                    editActivity5.getBinding().cropImageView.setImageBitmap(null);
                    ((MyRecyclerView) editActivity5.getBinding().bottomEditorFilterActions.bottomActionsFilterList).setAdapter(null);
                    MyRecyclerView myRecyclerView = (MyRecyclerView) editActivity5.getBinding().bottomEditorFilterActions.bottomActionsFilterList;
                    ve1.f(myRecyclerView, "binding.bottomEditorFilt…s.bottomActionsFilterList");
                    ViewUtils.hide(myRecyclerView);
                    MainThreadRunner.run(new GalleryTask(editActivity5, pathEntry, editState, 1));
                    return;
                }
            case 5:
                int i9 = EditActivity2.binding;
                Activity activity2 = activity;
                ve1.g(activity2, "this$0");
                activity2.finish();
                return;
            case 6:
                int i10 = EditActivity2.binding;
                EditActivity2 editActivity6 = activity;
                ve1.g(editActivity6, "this$0");
                // Cases 6 to 24 differ only in the fixed code they pass to setAspectRatio; this
                // one passes 0.
                editActivity6.setAspectRatio(0);
                return;
            case 7:
                int i11 = EditActivity2.binding;
                EditActivity2 editActivity7 = activity;
                ve1.g(editActivity7, "this$0");
                editActivity7.setAspectRatio(911);
                return;
            case 8:
                int i12 = EditActivity2.binding;
                EditActivity2 editActivity8 = activity;
                ve1.g(editActivity8, "this$0");
                editActivity8.setAspectRatio(11);
                return;
            case 9:
                int i13 = EditActivity2.binding;
                EditActivity2 editActivity9 = activity;
                ve1.g(editActivity9, "this$0");
                editActivity9.setAspectRatio(45);
                return;
            case 10:
                int i14 = EditActivity2.binding;
                EditActivity2 editActivity10 = activity;
                ve1.g(editActivity10, "this$0");
                editActivity10.setAspectRatio(1916);
                return;
            case 11:
                int i15 = EditActivity2.binding;
                EditActivity2 editActivity11 = activity;
                ve1.g(editActivity11, "this$0");
                editActivity11.setAspectRatio(1851);
                return;
            case 12:
                int i16 = EditActivity2.binding;
                EditActivity2 editActivity12 = activity;
                ve1.g(editActivity12, "this$0");
                editActivity12.setAspectRatio(23);
                return;
            case 13:
                int i17 = EditActivity2.binding;
                EditActivity2 editActivity13 = activity;
                ve1.g(editActivity13, "this$0");
                editActivity13.setAspectRatio(31);
                return;
            case 14:
                int i18 = EditActivity2.binding;
                EditActivity2 editActivity14 = activity;
                ve1.g(editActivity14, "this$0");
                editActivity14.setAspectRatio(1692);
                return;
            case 15:
                int i19 = EditActivity2.binding;
                EditActivity2 editActivity15 = activity;
                ve1.g(editActivity15, "this$0");
                editActivity15.setAspectRatio(1693);
                return;
            case 16:
                int i20 = EditActivity2.binding;
                EditActivity2 editActivity16 = activity;
                ve1.g(editActivity16, "this$0");
                editActivity16.setAspectRatio(169);
                return;
            case 17:
                int i21 = EditActivity2.binding;
                EditActivity2 editActivity17 = activity;
                ve1.g(editActivity17, "this$0");
                editActivity17.setAspectRatio(916);
                return;
            case 18:
                int i22 = EditActivity2.binding;
                EditActivity2 editActivity18 = activity;
                ve1.g(editActivity18, "this$0");
                editActivity18.setAspectRatio(12);
                return;
            case 19:
                int i23 = EditActivity2.binding;
                EditActivity2 editActivity19 = activity;
                ve1.g(editActivity19, "this$0");
                editActivity19.setAspectRatio(34);
                return;
            case 20:
                int i24 = EditActivity2.binding;
                EditActivity2 editActivity20 = activity;
                ve1.g(editActivity20, "this$0");
                editActivity20.setAspectRatio(43);
                return;
            case 21:
                int i25 = EditActivity2.binding;
                EditActivity2 editActivity21 = activity;
                ve1.g(editActivity21, "this$0");
                editActivity21.setAspectRatio(54);
                return;
            case 22:
                int i26 = EditActivity2.binding;
                EditActivity2 editActivity22 = activity;
                ve1.g(editActivity22, "this$0");
                editActivity22.setAspectRatio(7099);
                return;
            case 23:
                int i27 = EditActivity2.binding;
                EditActivity2 editActivity23 = activity;
                ve1.g(editActivity23, "this$0");
                editActivity23.setAspectRatio(74105);
                return;
            case 24:
                int i28 = EditActivity2.binding;
                EditActivity2 editActivity24 = activity;
                ve1.g(editActivity24, "this$0");
                editActivity24.setAspectRatio(631);
                return;
            case 25:
                int i29 = EditActivity2.binding;
                EditActivity2 editActivity25 = activity;
                ve1.g(editActivity25, "this$0");
                // Toggles filter mode. From 0 or any other mode, currentPrimaryAction becomes
                // filterAction; pressing again while already in filter mode resets it to 0.
                // updatePrimaryActions runs after the write.
                int i30 = editActivity25.currentPrimaryAction;
                int i31 = editActivity25.filterAction;
                if (i30 == i31) {
                    i31 = i;
                }
                editActivity25.currentPrimaryAction = i31;
                editActivity25.updatePrimaryActions();
                return;
            case 26:
                int i32 = EditActivity2.binding;
                EditActivity2 editActivity26 = activity;
                ve1.g(editActivity26, "this$0");
                // This is the same filter toggle as case 25, written as an inverted test. The
                // container swap and title change after it run whether the toggle switched filter
                // mode on or off.
                int i34 = editActivity26.currentPrimaryAction;
                int i35 = editActivity26.filterAction;
                if (i34 != i35) {
                    i = i35;
                }
                editActivity26.currentPrimaryAction = i;
                editActivity26.updatePrimaryActions();
                editActivity26.getBinding().cutOutContainer.setVisibility(View.GONE);
                editActivity26.getBinding().filterContainer.setVisibility(View.VISIBLE);
                editActivity26.getBinding().titleText.setText(R.string.filter);
                return;
            case 27:
                int i36 = EditActivity2.binding;
                EditActivity2 editActivity27 = activity;
                ve1.g(editActivity27, "this$0");
                int i37 = editActivity27.currentPrimaryAction;
                // Toggles crop mode the same way. The aspect-ratio panel is shown only when crop
                // is now active and is not hidden here when crop turns off. The cut-out container
                // and title are then set unconditionally.
                int i38 = editActivity27.cropAction;
                if (i37 == i38) {
                    i38 = i;
                }
                editActivity27.currentPrimaryAction = i38;
                editActivity27.updatePrimaryActions();
                if (editActivity27.currentPrimaryAction == editActivity27.cropAction) {
                    ConstraintLayout constraintLayout3 = editActivity27.getBinding().bottomAspectRatios.rootView;
                    ve1.f(constraintLayout3, "binding.bottomAspectRatios.root");
                    ViewUtils.show(constraintLayout3);
                }
                editActivity27.getBinding().cutOutContainer.setVisibility(View.VISIBLE);
                editActivity27.getBinding().filterContainer.setVisibility(View.GONE);
                editActivity27.getBinding().titleText.setText(R.string.cut_out);
                return;
            case 28:
                int i39 = EditActivity2.binding;
                EditActivity2 editActivity28 = activity;
                ve1.g(editActivity28, "this$0");
                int i40 = editActivity28.currentPrimaryAction;
                // This is the same crop toggle and panel rule as case 27, but without switching
                // containers or the title.
                int i41 = editActivity28.cropAction;
                if (i40 == i41) {
                    i41 = i;
                }
                editActivity28.currentPrimaryAction = i41;
                editActivity28.updatePrimaryActions();
                if (editActivity28.currentPrimaryAction == editActivity28.cropAction) {
                    ConstraintLayout constraintLayout4 = editActivity28.getBinding().bottomAspectRatios.rootView;
                    ve1.f(constraintLayout4, "binding.bottomAspectRatios.root");
                    ViewUtils.show(constraintLayout4);
                    return;
                }
                return;
            default:
                int i42 = EditActivity2.binding;
                EditActivity2 editActivity29 = activity;
                ve1.g(editActivity29, "this$0");
                // Reached for every action value outside 0 to 28. It toggles between drawAction
                // and 0 with the same inverted test as case 26.
                int i43 = editActivity29.currentPrimaryAction;
                int i44 = editActivity29.drawAction;
                if (i43 != i44) {
                    i = i44;
                }
                editActivity29.currentPrimaryAction = i;
                editActivity29.updatePrimaryActions();
                return;
        }
    }
}
