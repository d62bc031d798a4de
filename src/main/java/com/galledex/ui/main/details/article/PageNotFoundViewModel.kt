/*
 * Exposes, as LiveData, the ordered stories of the first top-stories component for the currently
 * selected edition. Null editions are skipped, repeats are ignored, and the DAO is queried again
 * each time the selection changes.
 */
package com.galledex.ui.main.details.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.galledex.content.db.dao.ComponentDao
import com.galledex.content.mapper.toStory
import com.galledex.content.model.Story
import com.galledex.settings.repository.EditionRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class PageNotFoundViewModel(
    editionRepository: EditionRepository,
    componentDao: ComponentDao
) : ViewModel() {

    val topStoriesFlow: LiveData<List<Story>> = editionRepository.getSelectedEditionFlow().filterNotNull().distinctUntilChanged().flatMapLatest {
        componentDao.getTopStoriesPrimaryComponent(it)
    }.map {
        // Only the first component's stories are used, and an empty component list gives an empty
        // list instead of failing on index 0.
        if (it.isEmpty()) emptyList() else it[0].sortedStories.map { story -> story.toStory() }
    }.asLiveData()

}
