/*
 * Wraps one of an activity, a fragment or a plain context, chosen by the constructor used, and
 * resolves an activity, context or window from it. Each getter checks the held reference in a
 * fixed order. It returns null when it cannot reach the requested object, for example when a
 * fragment has no host activity.
 */
package com.galledex.ui.font.helper

import android.app.Activity
import android.content.Context
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A helper used internally to differentiate between the different types of context: activity,
 * fragment, and regular context.
 *
 */
class MyContext {
    /**
     * Only one of these three fields is set, depending on which constructor ran. The getters test
     * them in turn to pick a branch.
     */
    private var activity: Activity? = null
    private var context: Context? = null
    private var fragment: Fragment? = null

    constructor(activity: Activity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    constructor(context: Context) {
        this.context = context
    }

    /**
     * A plain context gives null here, because it is never treated as an activity. A fragment
     * gives its host activity.
     */
    fun getActivity(): Activity? {
        if (activity != null) {
            return activity
        } else if (fragment != null) {
            return fragment!!.activity
        }

        return null
    }

    /**
     * An activity or plain context is returned as is. For a fragment, the host activity serves as
     * the context, so a detached fragment gives null.
     */
    fun getContext(): Context? {
        if (activity != null) {
            return activity
        } else if (context != null) {
            return context
        } else if (fragment != null) {
            return fragment!!.activity
        }

        return null
    }

    fun getWindow(): Window? {
        if (activity != null) {
            return activity!!.window
        } else if (fragment is DialogFragment) {
            val dialog = (fragment as DialogFragment).dialog

            if (dialog != null) {
                return dialog.window
            }
        } else if (fragment != null && fragment!!.activity != null) {
            return fragment!!.activity!!.window
        }

        return null
    }
}
