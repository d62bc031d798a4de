/*
 * Holds a key point's id together with an optional time and title.
 */
package com.galledex.content.model

data class KeyPoint(val id: String, val time: String?, val title: String?)
