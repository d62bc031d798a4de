/*
 * Holds edition and landing-page settings from AppConfig and the edition menu stored through
 * MenuDao, and refreshes both from the network. The read methods return flows that are built once
 * at construction, or take a flow's current value with first(). The two fetch methods write into
 * the DAO or AppConfig, and those writes then reach collectors through the same flows. Every
 * Throwable they hit is caught and returned as a Resource error.
 */
package com.galledex.settings.repository

import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.MenuDao
import com.galledex.content.di.Core
import com.galledex.content.mapper.editionToMenuEntities
import com.galledex.content.network.MenuService
import com.galledex.model.Resource
import com.galledex.settings.network.EditionService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class EditionRepository(
    private val editionService: EditionService,
    private val menuService: MenuService,
    private val menuDao: MenuDao,
    @Core
    private val dbExecutor: RoomTransactionExecutor,
    private val appConfig: AppConfig
) {
    /**
     * Created once, so all callers share one flow, and repeated equal values from AppConfig reach
     * collectors only once.
     */
    private val selectedEditionFlow = appConfig.selectedEdition.distinctUntilChanged()
    private val watchLandingIdFlow = appConfig.watchLandingIdFlow.distinctUntilChanged()
    private val discoverLandingIdFlow = appConfig.discoverLandingId.distinctUntilChanged()
    private val minuteLandingIdFlow = appConfig.minuteLandingId.distinctUntilChanged()
    private val listenLandingIdFlow = appConfig.listenLandingIdFlow.distinctUntilChanged()
    /**
     * Not deduplicated; it emits whatever the DAO emits, including after fetchEditionMenu rewrites
     * the rows.
     */
    private val editionMenusFlow = menuDao.getEditionMenusFlow()

    fun getEditionMenusFlow() = editionMenusFlow

    fun getSelectedEditionFlow(): Flow<String?> = selectedEditionFlow

    /**
     * Suspends until the flow emits, then returns that value, which may be null.
     */
    suspend fun getSelectedEdition(): String? = selectedEditionFlow.first()

    suspend fun selectEdition(id: String, isHomepage: Boolean) = appConfig.setSelectedEdition(id, isHomepage)

    fun getWatchLandingIdFlow(): Flow<String?> = watchLandingIdFlow

    fun getDiscoverLandingIdFlow(): Flow<String?> = discoverLandingIdFlow

    suspend fun getDiscoverLandingId(): String? = discoverLandingIdFlow.first()

    /**
     * Returns true for ISO code "SG", false for any other or missing code, and true if the call
     * throws.
     */
    suspend fun isSingaporeCountry(): Boolean = try {
        editionService.getCurrentCountry().country?.isoCode == "SG"
    } catch (t: Throwable) {
        true
    }

    suspend fun fetchEditionMenu(): Resource<Unit> = try {
        val editionResponse = menuService.getEditionMenu()
        val appInfo = appConfig.appInfoFlow.first()
        val menus = editionResponse.editionToMenuEntities(appInfo)
        // When mapping yields no entries, stored menus stay untouched and an error is returned.
        if (menus.isEmpty()) {
            Resource.error(Exception("All objects are invalid"), null)
        } else {
            // The delete runs right before the insert inside the same executor block.
            dbExecutor.execute {
                menuDao.delete(2)
                menuDao.insert(menus)
            }
            Resource.success(Unit)
        }
    } catch (t: Throwable) {
        Resource.error<Unit>(t, null)
    }

    // Landing ids come from footer menu items tagged with the matching class
    suspend fun fetchFooterMenu(): Resource<Unit> = try {
        val footerMenu = menuService.getFooterMenu()
        // Each id is taken from the first item that has a non-empty id and a class containing the
        // text as a substring.
        val minuteId = footerMenu.firstOrNull { !it.id.isNullOrEmpty() && it.options?.attributes?.clazz?.contains("minute") == true }?.id
        val tdyNewsId = footerMenu.firstOrNull { !it.id.isNullOrEmpty() && it.options?.attributes?.clazz?.contains("tdy-news") == true }?.id
        val homepageId = footerMenu.firstOrNull { !it.id.isNullOrEmpty() && it.options?.attributes?.clazz?.contains("homepage") == true }?.id
        val listenId = footerMenu.firstOrNull { !it.id.isNullOrEmpty() && it.options?.attributes?.clazz?.contains("listen-landing-page") == true }?.id

        var idsNull = true
        if (!minuteId.isNullOrEmpty()) {
            appConfig.setMinuteLandingId(minuteId)
            idsNull = false
        }
        if (!tdyNewsId.isNullOrEmpty()) {
            appConfig.setDiscoverLandingId(tdyNewsId)
            idsNull = false
        }
        if (!homepageId.isNullOrEmpty()) {
            appConfig.setSelectedEdition(homepageId, true)
            idsNull = false
        }
        // Finding a listen id alone means success. Finding none of the four ids gives the error
        // below.
        if (!listenId.isNullOrEmpty()) {
            appConfig.setListenLandingId(listenId)
            Resource.success(Unit)
        }
        else if (idsNull) {
            Resource.error(IllegalStateException("All of the footer menu ids are null or empty"), null)
        }
        else {
            Resource.success(Unit)
        }
    } catch (t: Throwable) {
        Resource.error<Unit>(t, null)
    }
}
