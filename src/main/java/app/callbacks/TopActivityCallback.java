/*
 * Receives values for TopActivity, with actionId choosing how they are read. Id 0, and any id
 * above 2, read the value as search text; id 1 reads it as a list of items to prepare and show; id
 * 2 reads it as a tapped Directory. For text, id 0 only posts TopActivityAction 3, while the other
 * ids filter allFolders by the text and update the select button and the searching label. A
 * Directory is either recorded as pending with the folders reloaded, given to FolderPickDialog
 * when it is the root folder, or passed to mg1.J with a MediaCallback.
 */
package app.callbacks;

import android.widget.TextView;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.ve1;

import java.util.ArrayList;

import app.callbacks2.ValueCallback;
import app.dialogs.FolderPickDialog;
import app.helpers.AppUtils;
import kotlin.Unit;
import app.listener.MediaCallback;
import photogallery.photo.gallery.professional.models.Directory;
import app.sort.MainThreadRunner;
import app.util.BaseTask;
import ui.ViewUtils;
import photogallery.photo.gallery.professional.activities.TopActivity;

public final class TopActivityCallback extends BaseTask implements ValueCallback {
   public final int actionId;
   public final TopActivity activity;

   public TopActivityCallback(TopActivity activity, int actionId) {
      super(1);
      this.actionId = actionId;
      this.activity = activity;
   }

   public final void onTextChanged(String text) {
      int actionId = this.actionId;
      TopActivity activity = this.activity;
      switch(actionId) {
      case 0:
         ve1.g(text, "it");
         // The text plays no part in what id 0 shows: TopActivityAction 3 takes the items from the
         // folder manager.
         MainThreadRunner.post(new TopActivityAction(activity, 3));
         break;
      default:
         ve1.g(text, "text");
         // Each change starts from allFolders rather than the current folders list.
         TopActivity.loadFolders(activity, activity.allFolders, text, false, 4);
         // Pull to refresh is on only while the search text is empty and the setting allows it.
         activity.getBinding().selectButton.setEnabled(text.length() == 0 && AppUtils.settings(activity).isClearEnabled());
         TextView switchSearching = activity.getBinding().directoriesSwitchSearching;
         ve1.f(switchSearching, "binding.directoriesSwitchSearching");
         // The searching label is shown for any non-empty text, so "a" shows it and "" hides it.
         ViewUtils.setVisible(switchSearching, text.length() > 0);
      }

   }

   @Override
   public final Object onResult(Object value) {
      Unit unit = Unit.INSTANCE;
      int actionId = this.actionId;
      TopActivity activity = this.activity;
      switch(actionId) {
      case 0:
         this.onTextChanged((String)value);
         break;
      case 1:
         // A value that is not an ArrayList throws ClassCastException before prepareItems runs.
         ArrayList items = (ArrayList)value;
         ve1.g(items, "it");
         TopActivity.showItems(activity, AppUtils.prepareItems(activity, items));
         break;
      case 2:
         ve1.g(value, "it");
         Directory folder = (Directory)value;
         String path = folder.path;
         // A Directory of kind 1 never takes this branch, even when the folder view setting is on;
         // it falls through to the root check.
         if (folder.kind != 1 && AppUtils.settings(activity).isFolderViewEnabled()) {
            activity.pendingFolder = path;
            activity.pendingFolders.add(path);
            // The reload uses activity.folders and an empty search string, unlike text changes,
            // which use allFolders.
            TopActivity.loadFolders(activity, activity.folders, "", false, 4);
         } else if (ve1.c(path, AppUtils.settings(activity).getRootFolder())) {
            new FolderPickDialog(activity, path, ValidationLambda.listCheck, new androidx.activity.y_2(3, activity));
         } else {
            int requestCode = TopActivity.REQUEST_CODE;
            // Any folder that is neither taken in-place nor the root folder goes to mg1.J, with a
            // MediaCallback at id 7 that carries the same path.
            mg1.J(activity, path, new MediaCallback(activity, 7, path));
         }
         break;
      default:
         this.onTextChanged((String)value);
      }

      return unit;
   }
}
