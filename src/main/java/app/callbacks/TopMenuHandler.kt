/*
 * Handles the top screen's menu choices, pull-to-refresh and consent requests for one TopActivity.
 * Each menu choice opens a dialog or screen, wiring in a callback object that holds the activity.
 * The menu dialog is dismissed afterwards, whatever the item id. Refresh reloads the directories.
 * The consent path reads a stored status and either proceeds at once or loads a form, with success
 * and failure both reported to the same ConsentCallback.
 */
package app.callbacks

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.view.MenuItem

import text.Strings as StringHelper
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.internal.ads.mg1
import com.google.android.gms.internal.ads.ve1
import consent.ConsentRegistry as ConsentComponents
import consent.ConsentException as ConsentError
import consent.ConsentFormTask
import consent.ConsentState as ConsentInformation
import consent.PrivacyForm as FormData
import consent.FormLoader
import consent.FormPresenter
import consent.LazyProvider
import consent.MainThread as MainThreadCheck
import app.ui.CreateFolderDialogBinding
import dialogs.DismissClickListener
import app.dialogs.RadioGroupDialog
import dialogs.SortDialog as SortingDialog
import photogallery.photo.gallery.professional.models.RadioItem
import menus.MenuItemListener
import app.gallery.FavoritesDialog
import privacy.ConsentRequestListener
import refresh.RefreshListener
import app.actions.PathUtils
import text.TextUtils2
import tasks.FailureListener

import photogallery.photo.gallery.professional.R
import photogallery.photo.gallery.professional.activities.SettingsActivity2
import photogallery.photo.gallery.professional.activities.TopActivity
import photogallery.photo.gallery.professional.views.MyGridLayoutManager

/**
 * The sort dialog's callback is the same class as the create-folder callback, told apart by its
 * second argument: 8 for sorting, 0 for folders.
 */
private typealias SortOrderCallback = CreateFolderCallback

class TopMenuHandler(@JvmField val activity: TopActivity) : MenuItemListener, RefreshListener,
    ConsentRequestListener {
    override fun onMenuItemSelected(menuItem: MenuItem) {
        val topActivity = activity
        when (menuItem.itemId) {
            R.id.show_all_files -> {
                topActivity.showAllFiles()
            }

            R.id.sort -> {
                val callback = SortOrderCallback(topActivity, 8)
                SortingDialog(topActivity, true, false, "", callback)
            }

            R.id.create_new_folder -> {
                // The default folder root is the public Pictures directory with "/GalleryApp/"
                // appended.
                val path = StringHelper.concat(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).toString(), "/GalleryApp/")
                val flag = true
                val onCreated = androidx.activity.y_2(2, topActivity)
                val callback = CreateFolderCallback(topActivity, 0)
                // The FavoritesDialog instance holds the account, path, flag and callbacks, and it
                // is handed to the OK button's listener.
                val dialog = FavoritesDialog()
                dialog.account = topActivity
                dialog.fileRequest = path
                dialog.pendingPath = flag
                dialog.statements = onCreated
                dialog.binding = callback
                val view = CreateFolderDialogBinding.inflate(topActivity.layoutInflater)
                // Trailing '/' characters are trimmed from the display path and a single '/' is
                // appended. For example, "…/GalleryApp//" becomes "…/GalleryApp/".
                val folderPath = StringHelper
                    .concat(TextUtils2.trimEnd(PathUtils.displayPath(dialog.account as BaseActivity,
                    dialog.fileRequest as String), '/'), "/")
                view.folderPath.setText(folderPath)
                val builder = AlertDialog.Builder(dialog.account as BaseActivity, R.style.CustomDialogStyle2)
                builder.setCancelable(true)
                builder.setView(view.root)
                val alertDialog = builder.create()
                // The transparent window background lets only the inflated layout's own background
                // show.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(
                    Color.TRANSPARENT))
                val cancelListener = DismissClickListener(alertDialog, 2)
                view.cancelButton.setOnClickListener(cancelListener)
                val okListener = DialogButtonListener(view, dialog, alertDialog, 4)
                view.okButton.setOnClickListener(okListener)
                alertDialog.show()
                val folderName = view.folderName
                ve1.u(alertDialog, folderName)
            }

            R.id.column_count -> {
                val list = ArrayList<RadioItem>()
                val k = 2
                val l = 6
                // This offers column counts 2 to 5, because until excludes the upper bound 6.
                for (i in k until l) {
                    list.add(RadioItem(i, topActivity.resources
                        .getQuantityString(R.plurals.column_counts, i, i)))
                }

                // The cast assumes the grid uses MyGridLayoutManager; any other layout manager
                // throws a ClassCastException.
                val spanCount = (topActivity.binding.directoriesGrid.layoutManager as MyGridLayoutManager)
                    .spanCount
                val listener = SelectionChangeListener(spanCount, topActivity, 2)
                RadioGroupDialog(topActivity, list, spanCount, listener, 56, 0)
            }

            R.id.settings -> {
                mg1.N(topActivity)
                val applicationContext = topActivity.applicationContext
                topActivity.startActivity(Intent(applicationContext, SettingsActivity2::class.java))
            }
        }

        // menuDialog must be non-null here, or the !! throws.
        topActivity.menuDialog!!.dismiss()
    }

    override fun onRefresh() {
        activity.reloadDirectories()
    }

    override fun requestConsent() {
        val topActivity = activity
        val callback = ConsentCallback(topActivity)
        val consentInformation = (ConsentComponents.get(topActivity).consentInfoProvider as LazyProvider)
            .get() as ConsentInformation
        // Status stays 0 when no consent info is stored, so it falls into the form-loading branch
        // below.
        var status = 0

        if (consentInformation.hasConsentInfo()) {
            status = consentInformation.store.prefs.getInt("consent_status", 0)
        }

        // Only statuses other than 1 and 3 need the consent form
        if (status != 1 && status != 3) {
            val formLoader = (ConsentComponents.get(topActivity).formLoaderProvider as LazyProvider)
                .get() as FormLoader
            MainThreadCheck.verify()

            val successListener = ConsentFormTask(topActivity, callback)
            val failureListener = FailureListener(5, callback)

            MainThreadCheck.verify()
            // With no cached form, the failure listener is called directly with a ConsentError of
            // code 3, so the callback sees this the same way as a failed load.
            val form = formLoader.cachedForm.get() as FormData?

            if (form == null) {
                failureListener.onFailure(ConsentError(3, "No available form can be built.").toFormError())
            } else {
                // A fresh task from the provider receives the cached form. The presenter it builds
                // loads the form and reports to the success and failure listeners created above.
                val task = formLoader.taskProvider.get() as ConsentFormTask
                task.form = form
                ((task.build().presenterProvider as LazyProvider).get() as FormPresenter)
                    .load(successListener, failureListener)
            }
        } else {
            // Statuses 1 and 3 skip the form and continue straight through the callback.
            callback.proceed()
        }
    }
}
