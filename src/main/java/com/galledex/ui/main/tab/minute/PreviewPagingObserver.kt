/*
 * Passes each new paging stream to the preview adapter, bound to the fragment's lifecycle, and
 * marks the preview data as loaded.
 */
package com.galledex.ui.main.tab.minute

import android.os.Handler
import android.os.Looper
import androidx.paging.PagingData
import com.galledex.ui.main.details.article.GraphicalArticle

class PreviewPagingObserver(
    private val previewAdapter: MinutePreviewAdapter,
    private val fragment: MinutesFragment,
) : (PagingData<GraphicalArticle>) -> Unit {
    override fun invoke(it: PagingData<GraphicalArticle>) {
        previewAdapter.submitData(fragment.lifecycle, it)
        fragment.previewDataLoaded = true
        // itemCount is read right after submitting. When it is 0, the end tagline is posted to the
        // main thread 1000 ms later.
        if (previewAdapter.itemCount == 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                fragment.showEndTagline()
            }, 1000)
        }
    }
}
