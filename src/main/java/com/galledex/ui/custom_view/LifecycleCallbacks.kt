package com.galledex.ui.custom_view

/** A view holder that frees its images and players when its list is destroyed. */
interface ImageViewsReleasable {
    fun onDestroy()
}

/** A view holder that restarts its work (players, countdowns) when its screen resumes. */
interface LifecycleAware {
    fun onResume()
}

/** A view holder that stops its work (players, countdowns) when its screen pauses. */
interface LifecycleAwareStory {
    fun onPause()
}
