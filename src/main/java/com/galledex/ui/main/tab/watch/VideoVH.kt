/*
 * Video holder base that holds a correlator string, empty by default. withCorrelator sets it and
 * returns the holder.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import com.galledex.ui.main.tab.LandingVH

open class VideoVH(view: View) : LandingVH(view) {

    var correlator: String = ""

    fun withCorrelator(correlator: String): VideoVH {
        this.correlator = correlator
        return this
    }
}
