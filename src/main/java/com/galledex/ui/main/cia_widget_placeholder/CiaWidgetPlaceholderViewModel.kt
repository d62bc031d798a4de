/*
 * Resolves a link into a DeepLinkInfo on viewModelScope and publishes it through LiveData. The
 * path comes from the url, or the whole url is used if parsing throws. That path is looked up in
 * the repository. The pair's first value becomes the second constructor argument, its second value
 * the first, and the raw url goes last.
 */
package com.galledex.ui.main.cia_widget_placeholder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galledex.settings.repository.DeeplinkRepository
import com.galledex.ui.DeepLinkInfo
import java.net.URL
import kotlinx.coroutines.launch
import app.logging.ErrorReporter

class CiaWidgetPlaceholderViewModel(
    private val deeplinkRepo: DeeplinkRepository
) : ViewModel() {
    private val _deeplinkInfo = MutableLiveData<DeepLinkInfo>()
    val deeplinkInfo: LiveData<DeepLinkInfo> = _deeplinkInfo

    fun checkUrl(url: String, site: String) {
        viewModelScope.launch {
            val path = try {
                URL(url).path
            } catch (e: Exception) {
                ErrorReporter.logException(
                    Exception("Get path from url exception with url `$url", e)
                )
                // Input that is not a URL, such as "abc", is logged and then looked up as-is.
                url
            }
            val resolvedDeeplink = deeplinkRepo.getDeeplinkMetaData(path)
            val deeplinkInfo = DeepLinkInfo(resolvedDeeplink.second, resolvedDeeplink.first, url)
            _deeplinkInfo.postValue(deeplinkInfo)
        }
    }
}
