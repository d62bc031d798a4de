/*
 * Drives the edition settings screen. Each fetch() request is turned into a loading state followed
 * by the repository's fetch result. Separately, the repository's menus and selected edition id are
 * combined into one pair that the screen observes.
 */
package com.galledex.ui.main.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galledex.content.mapper.toMainMenu
import com.galledex.content.model.Menu
import com.galledex.model.Resource
import com.galledex.settings.repository.EditionRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SettingsEditionViewModel(private val editionRepository: EditionRepository) : ViewModel() {
    /**
     * Replay of one keeps the last request, so a fetch() made before fetchResult is observed still
     * runs once collection starts.
     */
    private val _fetchFlow = MutableSharedFlow<Unit>(replay = 1)
    /**
     * flatMapLatest cancels a fetch still in progress when a newer request arrives.
     */
    val fetchResult: LiveData<Resource<Unit>> = _fetchFlow.flatMapLatest {
        flow {
            emit(Resource.loading(null))
            emit(editionRepository.fetchEditionMenu())
        }
    }.asLiveData()

    val editions: LiveData<Pair<List<Menu>, String?>> = combine(
        editionRepository.getEditionMenusFlow(),
        editionRepository.getSelectedEditionFlow()
    ) { menus, selectedId ->
        Pair(menus.map { it.toMainMenu() }, selectedId)
    }.asLiveData()

    fun fetch() {
        viewModelScope.launch { _fetchFlow.emit(Unit) }
    }

    fun selectEdition(id: String, isLocal: Boolean) {
        viewModelScope.launch { editionRepository.selectEdition(id, isLocal) }
    }
}
