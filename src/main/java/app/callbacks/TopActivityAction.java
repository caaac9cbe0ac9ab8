/*
 * Runs one of nine chores for TopActivity, chosen by actionId. invoke forwards every id to
 * execute, which does the dispatch. Id 0 compares the stored folderModified and folderSize, which
 * id 6 records, against fresh values, then either schedules a delayed TopActivityTask or stores
 * the new pair and runs TopActivityTask 7 on the UI thread. Ids 3, 5 and 7 all show the folder
 * manager's items, falling back to an empty list; they differ in whether the items are prepared or
 * persisted first. The other ids detect OTG storage once, purge old recycle-bin files, prune
 * crowded excluded folders under /Android/data, and rebuild the folder view, posting id 7 when
 * needed.
 */
package app.callbacks;

import android.os.Build;

import com.google.android.gms.internal.ads.ve1;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.actions.PathUtils;
import app.callbacks2.ThunkCallback;
import app.collections.CollectionUtils;
import app.dispatch.PrefsWriter;
import app.gallery.mediaactions.FolderManager;
import app.helpers.AppUtils;
import kotlin.Unit;
import photogallery.photo.gallery.professional.models.Directory;
import photogallery.photo.gallery.professional.models.Medium;
import app.sort.MainThreadRunner;
import photogallery.photo.gallery.professional.helpers.Config;
import android.os.Handler;
import text.TextUtils2;
import app.util.BaseTask;
import photogallery.photo.gallery.professional.activities.TopActivity;

public final class TopActivityAction extends BaseTask implements ThunkCallback {
   public final int actionId;
   public final TopActivity activity;

   public TopActivityAction(TopActivity activity, int actionId) {
      super(0);
      this.actionId = actionId;
      this.activity = activity;
   }

   public final void execute() {
      TopActivity activity = this.activity;
      switch(this.actionId) {
      case 0: {
         long folderModified = AppUtils.getFolderModified(activity);
         long folderSize = AppUtils.getFolderSize(activity);
         // Equal modified time and size mean nothing changed, so polling simply continues; any
         // difference is stored first, so the next poll compares against it.
         if (activity.folderModified == folderModified && activity.folderSize == folderSize) {
            // All pending messages on this handler are cleared before the new post, so delayed
            // polls do not pile up.
            activity.handler.removeCallbacksAndMessages(null);
            if (!activity.isDestroyed()) {
               // No new poll is scheduled once the activity is destroyed, which ends the cycle.
               activity.handler.postDelayed(new TopActivityTask(activity, 6), activity.postDelayMs);
            }
         } else {
            activity.folderModified = folderModified;
            activity.folderSize = folderSize;
            activity.runOnUiThread(new TopActivityTask(activity, 7));
         }
         break;
      }
      case 1:
         // The was_otg_handled_2 flag makes this a one-time step. It is set only after an OTG path
         // is found, so a search that finds nothing runs again on a later call.
         if (!AppUtils.settings(activity).preferences.getBoolean("was_otg_handled_2", false)) {
            Handler handler = MainThreadRunner.handler;
            // This uses permission id 18 on API 33 and later and 2 before that. The search also
            // needs OTG storage to be present and no OTG root saved yet.
            if (AppUtils.hasPermission(activity, Build.VERSION.SDK_INT >= 33 ? 18 : 2) && PathUtils.hasOtgStorage(activity) && AppUtils.settings(activity).getOtgRoot().length() == 0) {
               String otgPath = null;
               for (String root : PathUtils.getStorageRoots(activity)) {
                  // The first root whose last segment matches neither the primary nor the
                  // secondary storage root is taken as the OTG path, and the search stops there.
                  if (!ve1.c(TextUtils2.lastSegment(root, '/'), AppUtils.getStorageRoot(activity)) && !ve1.c(TextUtils2.lastSegment(root, '/'), AppUtils.getSecondaryRoot(activity))) {
                     otgPath = root;
                     break;
                  }
               }

               if (otgPath != null) {
                  PrefsWriter.putBoolean(AppUtils.settings(activity).preferences, "was_otg_handled_2", true);
                  // Only the last path segment is saved as the OTG root, and the same segment is
                  // added to the hidden folders.
                  String otgRoot = TextUtils2.lastSegment(otgPath, '/');
                  AppUtils.settings(activity).setOtgRoot(otgRoot);
                  Config settings = AppUtils.settings(activity);
                  // A new set is built from the current hidden folders, extended, and written back
                  // through setHiddenFolders.
                  HashSet hiddenFolders = new HashSet<>((Collection) settings.getHiddenFolders());
                  hiddenFolders.add(otgRoot);
                  settings.setHiddenFolders(hiddenFolders);
               }
            }
         }
         break;
      case 2:
         // Purges recycle bin entries older than 30 days
         try {
            // 2592000000 ms is 30 × 86,400,000 ms. A repo entry is removed only when its file
            // delete returns true, so an entry whose file could not be deleted is tried again on
            // the next run.
            for (Medium item : (ArrayList<Medium>) AppUtils.getRecycleRepo(activity).listOlderThan(System.currentTimeMillis() - 2592000000L)) {
               if ((new File(TextUtils2.buildPath(item.path, "recycle_bin", PathUtils.getRecycleBinName(activity)))).delete()) {
                  AppUtils.getRecycleRepo(activity).removeByPath(item.path);
               }
            }
         } catch (Exception e) {
         }
         break;
      case 3: {
         int requestCode = TopActivity.REQUEST_CODE;
         FolderManager folderManager = activity.getFolderManager();
         ArrayList items;
         // A missing manager or a null list falls back to an empty list, so showItems gets a list
         // rather than null.
         if (folderManager == null || (items = folderManager.items) == null) {
            items = new ArrayList<>();
         }

         // Unlike ids 5 and 7, the items pass through AppUtils.prepareItems before being shown.
         TopActivity.showItems(activity, AppUtils.prepareItems(activity, items));
         break;
      }
      case 4:
         // Finds folder prefixes under /Android/data shared by more than 50 folders and removes the excluded ones
         try {
            String storageRoot = AppUtils.getStorageRoot(activity);
            ArrayList checkedPrefixes = new ArrayList<>();
            ArrayList crowdedPrefixes = new ArrayList<>();
            Iterable folders = activity.folders;
            ArrayList fullPaths = new ArrayList<>(CollectionUtils.sizeOrDefault(folders, 10));
            for (Directory folder : (Iterable<Directory>) folders) {
               // Each folder path goes through removePrefix with the storage root. Duplicates are
               // dropped next, so a path listed twice counts once.
               fullPaths.add(TextUtils2.removePrefix(storageRoot, folder.path));
            }

            ArrayList distinctPaths = CollectionUtils.distinct(fullPaths);
            Iterator pathIterator = distinctPaths.iterator();
            while (pathIterator.hasNext()) {
               // Prefixes grow one segment at a time with a trailing slash. For example, the parts
               // Android, data and a give Android/, then Android/data/, then Android/data/a/.
               List parts = TextUtils2.split((String) pathIterator.next(), new String[]{"/"});
               String prefix = "";
               int size = parts.size();
               for (int i = 0; i < size; i++) {
                  Object part = parts.get(i);
                  prefix = "" + prefix + part + "/";
                  // checkedPrefixes keeps each prefix from being counted again for a later path.
                  // The count is the number of distinct paths that start with the prefix.
                  if (!checkedPrefixes.contains(prefix) && !distinctPaths.isEmpty()) {
                     Iterator matchIterator = distinctPaths.iterator();
                     int count = 0;
                     while (matchIterator.hasNext()) {
                        // This check only trips if the int count wraps past Integer.MAX_VALUE.
                        if (TextUtils2.startsWith((String) matchIterator.next(), prefix, false) && ++count < 0) {
                           throw new ArithmeticException("Count overflow has happened.");
                        }
                     }

                     // A prefix needs at least 51 matching paths; exactly 50 is not enough.
                     if (count > 50 && TextUtils2.startsWith(prefix, "/Android/data", true)) {
                        crowdedPrefixes.add(prefix);
                     }
                  }

                  // Recorded whether or not it was counted, so later paths that share this prefix
                  // skip the scan.
                  checkedPrefixes.add(prefix);
               }
            }

            ArrayList parentPrefixes = new ArrayList<>();
            // Collects "/" and every crowded prefix that some other, longer crowded prefix starts
            // with. After removeAll, only the deepest prefixes remain. For example, from
            // /Android/data/ and /Android/data/x/, only /Android/data/x/ is kept.
            outer:
            for (Object candidate : crowdedPrefixes) {
               String candidatePath = (String) candidate;
               if (!ve1.c(candidatePath, "/")) {
                  if (crowdedPrefixes.isEmpty()) {
                     continue;
                  }

                  Iterator otherIterator = crowdedPrefixes.iterator();
                  String other;
                  do {
                     // No other crowded prefix extends this candidate, so it is left out of
                     // parentPrefixes and stays in crowdedPrefixes.
                     if (!otherIterator.hasNext()) {
                        continue outer;
                     }

                     other = (String) otherIterator.next();
                  } while (ve1.c(other, candidatePath) || !TextUtils2.startsWith(other, candidatePath, false));
               }

               parentPrefixes.add(candidate);
            }

            crowdedPrefixes.removeAll(parentPrefixes);
            String otgRoot = AppUtils.settings(activity).getOtgRoot();
            for (String prefix : (ArrayList<String>) crowdedPrefixes) {
               // The same absolute path is used both for the exclusion check and for removeFolder,
               // so both see one form.
               File file = new File(storageRoot + "/" + prefix);
               String absolutePath = file.getAbsolutePath();
               ve1.f(absolutePath, "file.absolutePath");
               // Only prefixes that PathUtils.isExcluded reports for the current OTG root are
               // removed from the settings.
               if (PathUtils.isExcluded(activity, absolutePath, otgRoot)) {
                  Config settings = AppUtils.settings(activity);
                  String folderPath = file.getAbsolutePath();
                  ve1.f(folderPath, "file.absolutePath");
                  settings.removeFolder(folderPath);
               }
            }
         } catch (Exception e) {
         }
         break;
      case 5: {
         int requestCode = TopActivity.REQUEST_CODE;
         FolderManager folderManager = activity.getFolderManager();
         ArrayList items;
         if (folderManager == null || (items = folderManager.items) == null) {
            items = new ArrayList<>();
         }

         // Id 5 persists the items before showing them, and it shows them without prepareItems.
         AppUtils.persistItems(activity, items);
         TopActivity.showItems(activity, items);
         break;
      }
      case 6:
         // Without permission 1, the stored pair keeps its old values, and that old pair is what
         // id 0 compares against.
         if (AppUtils.hasPermission(activity, 1)) {
            activity.folderModified = AppUtils.getFolderModified(activity);
            activity.folderSize = AppUtils.getFolderSize(activity);
         }
         break;
      case 7: {
         int requestCode = TopActivity.REQUEST_CODE;
         FolderManager folderManager = activity.getFolderManager();
         ArrayList items;
         if (folderManager == null || (items = folderManager.items) == null) {
            items = new ArrayList<>();
         }

         TopActivity.showItems(activity, items);
         break;
      }
      default: {
         int requestCode = TopActivity.REQUEST_CODE;
         // The old adapter is detached before the view mode is reapplied or the items are shown
         // again.
         activity.getBinding().directoriesRecycler.setAdapter(null);
         // Either flag bit 2 or flag bit 8 leads to applyViewMode. With neither bit set, id 7 is
         // posted to show the manager's current items.
         if ((AppUtils.settings(activity).getFlags() & 2) != 0 || (AppUtils.settings(activity).getFlags() & 8) != 0) {
            activity.applyViewMode();
         } else {
            MainThreadRunner.post(new TopActivityAction(activity, 7));
         }

         FolderManager folderManager = activity.getFolderManager();
         if (folderManager != null) {
            // The manager receives the current flags on both paths, whether or not applyViewMode
            // ran.
            folderManager.viewFlags = AppUtils.settings(activity).getFlags();
         }
      }
      }

   }

   /**
    * Every id goes to execute, which does the dispatch on actionId itself; the result is Unit.
    */
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.actionId) {
      case 0:
         this.execute();
         break;
      case 1:
         this.execute();
         break;
      case 2:
         this.execute();
         break;
      case 3:
         this.execute();
         break;
      case 4:
         this.execute();
         break;
      case 5:
         this.execute();
         break;
      case 6:
         this.execute();
         break;
      case 7:
         this.execute();
         break;
      default:
         this.execute();
      }

      return unit;
   }
}
