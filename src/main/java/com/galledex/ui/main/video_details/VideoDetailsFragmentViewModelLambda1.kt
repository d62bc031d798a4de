package com.galledex.ui.main.video_details

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the view model store owner.
class VideoDetailsFragmentViewModelLambda1(private val thisViewModels: Fragment) :
    Lambda<Fragment>(0), () -> Fragment {
    /**
     * Returns the same fragment on every call; arity 0 matches the no-argument function type.
     */
    override fun invoke(): Fragment = thisViewModels
}
