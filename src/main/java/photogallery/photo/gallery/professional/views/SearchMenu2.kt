/*
 * Provides a search toolbar: an AppBarLayout that inflates menu_search2 as a child and wraps its
 * required views in a SearchBinding, throwing during construction if any is missing. openSearch
 * swaps the title row for the text field, while handleBack and closeSearch restore it depending on
 * searchOpen. Callers hear about changes through the listener properties. The owner must call
 * setupListeners to wire the field and icons, after useArrowIcon has its final value, since that
 * flag picks the back icon image and decides whether back goes to onNavigateBackClickListener.
 */
package photogallery.photo.gallery.professional.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import ui.ViewUtils
import listeners.ViewIntListener
import app.textinput.FocusChangeListener
import app.ui.SearchBinding
import com.google.android.gms.internal.ads.mg1
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.datepicker.m_2
import photogallery.photo.gallery.professional.R

class SearchMenu2(context: Context, attrs: AttributeSet) : AppBarLayout(context, attrs) {
    val binding: SearchBinding
    var onSearchOpenListener: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added explicitly, so the inflated AppBarLayout
        // itself becomes a child of this view.
        val view = inflater.inflate(R.layout.menu_search2, this, false)
        addView(view)

        // Resolve the inflated views; fail with the name of the first missing one
        val appBar = view as AppBarLayout
        // Each check sets missingId before the lookup, so a null result leaves it naming that
        // view. Some views are checked only for presence and are not kept in the binding.
        var missingId = R.id.top_toolbar_back_icon
        var searchBinding: SearchBinding? = null
        val backIcon = ViewUtils.findChildViewById(view, R.id.top_toolbar_back_icon) as ImageView?
        if (backIcon != null) {
            missingId = R.id.top_toolbar_button_layout
            if ((ViewUtils.findChildViewById(view, R.id.top_toolbar_button_layout) as LinearLayout?) != null) {
                missingId = R.id.top_toolbar_button_more
                if ((ViewUtils.findChildViewById(view, R.id.top_toolbar_button_more) as ImageView?) != null) {
                    missingId = R.id.top_toolbar_holder
                    if ((ViewUtils.findChildViewById(view, R.id.top_toolbar_holder) as RelativeLayout?) != null) {
                        missingId = R.id.top_toolbar_search
                        val search = ViewUtils.findChildViewById(view, R.id.top_toolbar_search) as EditText?
                        if (search != null) {
                            missingId = R.id.top_toolbar_title_close_icon
                            val closeIcon =
                                ViewUtils.findChildViewById(view, R.id.top_toolbar_title_close_icon) as ImageView?
                            if (closeIcon != null) {
                                missingId = R.id.top_toolbar_title_layout
                                val titleLayout =
                                    ViewUtils.findChildViewById(view, R.id.top_toolbar_title_layout) as LinearLayout?
                                if (titleLayout != null) {
                                    missingId = R.id.top_toolbar_title_search_icon
                                    if ((ViewUtils.findChildViewById(view, R.id.top_toolbar_title_search_icon) as ImageView?) != null) {
                                        missingId = R.id.top_toolbar_title_text
                                        val titleText =
                                            ViewUtils.findChildViewById(view, R.id.top_toolbar_title_text) as TextView?
                                        if (titleText != null) {
                                            // The inflated root fills both of the first two
                                            // parameters.
                                            searchBinding = SearchBinding(
                                                appBar,
                                                appBar,
                                                backIcon,
                                                search,
                                                closeIcon,
                                                titleLayout,
                                                titleText
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Kotlin runs property initializers and init blocks in declaration order, so the
        // properties declared below receive their defaults only after binding is set.
        this.binding = searchBinding
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
    }

    /**
     * Read by handleBack and setupListeners. Set it before calling setupListeners so the icon
     * choice takes effect.
     */
    var useArrowIcon: Boolean = false
    var onSearchClosedListener: (() -> Unit)? = null
    var onSearchTextChangedListener: ((String) -> Unit)? = null
    var onNavigateBackClickListener: (() -> Unit)? = null

    val currentQuery: String
        get() = binding.topToolbarSearch.text.toString()

    var searchOpen: Boolean = false

    /**
     * If searchOpen is false and useArrowIcon is true, a set onNavigateBackClickListener takes the
     * press. Otherwise the field is focused and passed to mg1.n0. If searchOpen is true, the title
     * row returns, the field is hidden and closeSearch runs.
     */
    fun handleBack() {
        if (!searchOpen) {
            if (this.useArrowIcon) {
                val listener = onNavigateBackClickListener
                if (listener != null) {
                    listener.invoke()
                    return
                }
            }

            binding.topToolbarSearch.requestFocus()
            // as? yields null for a context that is not an Activity, and the mg1 call is then
            // skipped.
            val activity = context as? Activity
            if (activity != null) {
                mg1.n0(activity, binding.topToolbarSearch)
            }
        } else {
            val activity = context as? Activity
            if (activity != null) {
                mg1.O(activity, binding.topToolbarSearch)
            }
            binding.topToolbarTitleLayout.visibility = View.VISIBLE
            binding.topToolbarSearch.visibility = View.GONE
            closeSearch()
        }
    }

    fun closeSearch() {
        searchOpen = false
        // The closed listener runs before the text is cleared, so it can still read the old
        // currentQuery.
        val listener = onSearchClosedListener
        if (listener != null) {
            listener.invoke()
        }
        binding.topToolbarSearch.setText("")
        val activity = context as? Activity
        if (activity != null) {
            mg1.N(activity)
        }
    }

    fun openSearch() {
        binding.topToolbarTitleLayout.visibility = View.GONE
        binding.topToolbarSearch.visibility = View.VISIBLE
        binding.topToolbarSearch.requestFocus()
        val activity = context as? Activity
        if (activity != null) {
            mg1.n0(activity, binding.topToolbarSearch)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun setupListeners() {
        // post queues the assignment on the view's message queue, so it runs after this call
        // returns rather than right away.
        post {
            binding.topToolbarSearch.onFocusChangeListener = FocusChangeListener(4, this)
        }
        ViewUtils.onTextChanged(
            binding.topToolbarSearch,
            ViewIntListener(18, this))
        binding.topToolbarTitleCloseIcon.setOnClickListener(
            m_2(16, this))
        // the back arrow closes an open search, else goes back; the title's search icon opens it
        binding.topToolbarBackIcon.setOnClickListener { handleBack() }
        // The title search icon is not stored in binding, so it is looked up by id here.
        findViewById<View>(R.id.top_toolbar_title_search_icon).setOnClickListener { openSearch() }

        // The arrow-left image is set only when useArrowIcon is false at the time of this call;
        // otherwise the layout's own image stays.
        if (!this.useArrowIcon) {
            binding.topToolbarBackIcon.setImageResource(R.drawable.ic_arrow_left_vector)
        }
    }

    fun setScrollingEnabled(isEnabled: Boolean) {
        // The inflated child's layout params are changed in place.
        val params = binding.appBar.layoutParams as AppBarLayout.LayoutParams
        if (isEnabled) {
            // Enabling replaces every existing flag with exactly these two.
            params.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            // Clear the enter-always and scroll flags, keeping any others
            val flags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            // OR-ing first guarantees both bits are set, so subtracting them removes exactly those
            // bits with no borrow. Example: with SCROLL and SNAP set, the OR adds ENTER_ALWAYS,
            // and the subtraction leaves only SNAP.
            params.scrollFlags = (params.scrollFlags or flags) - flags
        }
    }
}
