/*
 * Passes widget click tracking to CiaWidgetRepository on a coroutine tied to this view model's
 * lifetime.
 */
package com.galledex.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galledex.content.repository.CiaWidgetRepository
import kotlinx.coroutines.launch

class CiaWidgetViewModel(private val ciaWidgetRepository: CiaWidgetRepository) : ViewModel() {
    fun trackCiaWidgetClick(id: String?) {
        // A null id is dropped and no coroutine starts.
        id?.let {
            // If the view model is cleared first, viewModelScope cancels the pending call.
            viewModelScope.launch {
                ciaWidgetRepository.trackCiaWidgetClick(it)
            }
        }
    }
}
