/*
 * Function object that returns a comma for any input string, ignoring its value.
 */
package com.galledex.analytics.adobe.impl

internal object ProgramContextDataSeparator : (String) -> CharSequence {

    override fun invoke(it: String): CharSequence {
        return ","
    }
}
