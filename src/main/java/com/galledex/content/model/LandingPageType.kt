/*
 * A source-only IntDef whose single permitted value, TODAYHOME (zero), is the default page type in
 * HomeStory.
 */
package com.galledex.content.model

import androidx.annotation.IntDef

@IntDef(LandingPageType.TODAYHOME)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class LandingPageType{
    companion object {
        const val TODAYHOME = 0
    }
}
