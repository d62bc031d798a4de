/*
 * Maps any input string to a single comma, ignoring its value.
 */
package com.galledex.ui.main.video_details

private object PlayVideoCommaTransform2 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = ","
}
