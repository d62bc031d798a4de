/*
 * Nests login flag, landing and text size in a Triple, then pairs it with the status flag.
 */
package com.galledex.ui.main.author_landing

import com.galledex.content.model.TopicLanding
import com.galledex.settings.model.TextSize

fun combineData(
    isLoggedIn: Boolean,
    authorLanding: TopicLanding,
    fontSize: TextSize,
    status: Boolean
) = Pair(Triple(isLoggedIn, authorLanding, fontSize), status)
