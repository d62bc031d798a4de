/*
 * A function object that maps every input string to one comma.
 */
package com.galledex.ui.main.tab.home.section_landing

internal object OnPauseVideoLambda2 : Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence {
        return ","
    }
}
