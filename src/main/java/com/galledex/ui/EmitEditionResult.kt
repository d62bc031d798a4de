package com.galledex.ui

import com.galledex.model.Resource
import com.galledex.model.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun HomeDataViewModel.emitEditionResult(
    flowCollector: FlowCollector<Resource<Unit>>,
) = coroutineScope {
    // The footer menu finishes before edition selection; its error is the edition-load error
    // (MainActivity's retry/exit dialog), and a throw ends the scope before anything is emitted.
    val footer = awaitAll(
        async { footerMenu() },
    ).single()
    if (footer.status == Status.ERROR) return@coroutineScope flowCollector.emit(footer)

    val editionResult: Resource<Unit> =
        editionRepository.getSelectedEdition()?.takeIf { it.isNotEmpty() }?.let {
            // Case 1: trước đây user đã chọn -> ko đụng đến fetch
            Resource.success(Unit)
        } ?: run {
            // Case 2: check country, SG/International
            val isSingapore = editionRepository.isSingaporeCountry()

            // Case 3: search lại trong menu xem có taglocal ko? Ko khớp thì lấy item đầu tiên
            val menuList = menuRepository.getEditionMenuEntities()
            (menuList.firstOrNull {
                // Singapore picks the local edition, otherwise the non-local one; with no match,
                // the first menu entry.
                it.isLocalEdition == isSingapore
            } ?: menuList.firstOrNull())?.let { entity ->
                // Case 4: có thì cache lại
                editionRepository.selectEdition(id = entity.id, isHomepage = entity.isLocalEdition)
                Resource.success(Unit)
            } ?: run {
                // Case 5: vẫn không có thì vẫn trả success
                Resource.success(Unit)
            }
        }

    // Past the footer check every branch yields success, so exactly one result is emitted.
    flowCollector.emit(editionResult)
}
