// The show-all viewer's Kotlin extensions under their renamed names: a size as text, and a call
// once a view is laid out.
package helpers

import android.view.View
import ui.ViewUtils

fun Long.concatStorage(): String = ViewUtils.formatSize(this)

fun View.onPageReady(callback: () -> Any?) = ViewUtils.onGlobalLayout(this, callback)
