package com.galledex.content.repository

import com.galledex.TodayApplication
import com.galledex.app_config.AppConfig
import com.galledex.content.db.RoomTransactionExecutor
import com.galledex.content.db.dao.MenuDao
import com.galledex.content.db.dao.insertOrUpdate
import com.galledex.content.db.entity.MenuEntity
import com.galledex.content.db.entity.MenuType
import com.galledex.content.di.Core
import com.galledex.content.exception.TodayNetworkException
import com.galledex.content.mapper.mainMobileToMenuEntities
import com.galledex.content.mapper.mainToMenuEntities
import com.galledex.content.mapper.secondaryToMenuEntities
import com.galledex.content.mapper.toMainMenu
import com.galledex.content.mapper.toMenu
import com.galledex.content.model.Menu
import com.galledex.content.network.MenuService
import com.galledex.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class MenuRepository(
    private val menuApiService: MenuService,
    internal val menuDao: MenuDao,
    internal val appConfig: AppConfig,
    @Core private val dbExecutor: RoomTransactionExecutor
) {

    /**
     * Fetch brand main menu items and store them for the given landing page type
     */
    suspend fun fetchMainMenuItems(landingPageType: Int) {
        // The network call runs before the transaction, so if it throws, the delete never runs and
        // the previously stored rows stay in place.
        val apiMenuItems = menuApiService.getMainMenuBrandItems()
        dbExecutor.execute {
            // Always delete previous records so that menu in db is in sync to response from the API.
            menuDao.delete(0, landingPageType)

            // This suspends until the app config emits its first value, holding the transaction
            // open until then. The entities are built with that brand info.
            val brandInfo = appConfig.appInfoFlow.first()
            val menuEntities = apiMenuItems.mainToMenuEntities(landingPageType, brandInfo)
            menuDao.insertOrUpdate(menuEntities)
        }
    }

    /**
     * Fetch and store secondary menu items
     */
    suspend fun fetchSecondaryMenuItems(landingPageType: Int) {
        val apiMenuItems = menuApiService.getSecondaryMenuItems()
        dbExecutor.execute {
            // Always delete previous records so that menu in db is in sync to response from the API.
            menuDao.delete(1)
            val brandInfo = appConfig.appInfoFlow.first()
            val menuEntities = apiMenuItems.secondaryToMenuEntities(landingPageType, brandInfo)
            menuDao.insertOrUpdate(menuEntities)
        }
    }

    /*
     * Fetch and store main mobile menu items
     */
    private suspend fun fetchMainMobileMenuItems(landingPageType: Int) {
        val apiMenuItems = menuApiService.getMainMenuItems()
        dbExecutor.execute {
            // Always delete previous records so that menu in db is in sync to response from the API.
            menuDao.delete(3)

            val brandInfo = appConfig.appInfoFlow.first()
            val menuEntities = apiMenuItems.mainMobileToMenuEntities(landingPageType, brandInfo)
            menuDao.insertOrUpdate(menuEntities)
        }
    }

    /**
     * Get edition menu entities from local storage
     */
    suspend fun getEditionMenuEntities(): List<MenuEntity> {
        return menuDao.getEditionMenus()
    }

    fun getMainMenus(landingPageType: Int): Flow<List<Menu>> {
        return menuDao.getMainMenus(MenuType.MAIN).map { entities ->
            entities.map { it.toMainMenu() }
        }
    }

    /**
     * Get menu items and their submenu items from local storage
     *
     * Returns a flow that will receive new list when something is updated in MenuEntity table
     *
     * @param landingPageType: type of the landing page the menu belongs to.
     */
    fun getMainMenuWithSubMenus(landingPageType: Int): Flow<List<Menu>> {
        return menuDao.getMainMenuWithSubMenus(MenuType.MAIN).map { entities ->
            entities.map { it.toMenu() }
        }
    }

    /**
     * Get secondary menu items from local storage.
     *
     * Returns a flow that will receive new list when something is updated in MenuEntity table.
     */
    fun getSecondaryMenuItems(): Flow<List<Menu>> {
        return menuDao.getSecondaryMenus().map { entities ->
            entities.map { it.toMenu() }
        }
    }

    /**
     * Get main mobile menu items from local storage
     *
     * Returns a flow that will receive new list when something is updated in MenuEntity table
     */
    private fun getMainMobileMenuItems(): Flow<List<Menu>> {
        return menuDao.getMainMobileMenu().map { entities ->
            entities.map { it.toMenu() }
        }
    }

    fun getMainMobileMenuItemsResource(landingPageType: Int): Flow<Resource<List<Menu>>> = flow {
        try {
            emit(Resource.loading(null))
            fetchMainMobileMenuItems(landingPageType)
            // Table writes that leave this list unchanged do not produce a repeated success.
            val latestData = getMainMobileMenuItems().distinctUntilChanged()
            emitAll(latestData.map { Resource.success(it) })
        } catch (e: Throwable) {
            // Whether the failure happens during the fetch or while observing, the flow emits one
            // error with no data and then completes.
            emit(Resource.error(e, null))
        }
    }

    /**
     * Get menu items and their submenu items.
     *
     * This fetches data from network and updates it in local storage.
     * It first emits a loading state, then the stored data, which is pushed
     * again whenever it changes in local storage.
     * Any failure, including a missing network connection, is emitted as an error.
     */
    fun getMainMenuItems(landingPageType: Int): Flow<Resource<List<Menu>>> = flow {
        // This block also wraps emitAll, so a failure while stored data is being observed ends the
        // flow with an error instead of leaving it open.
        runCatching {
            // The connectivity check comes before the loading emission, so when offline the
            // collector gets only an error: no loading state and no stored menu.
            if (!TodayApplication.isNetworkConnected) {
                throw TodayNetworkException("A network error has occurred. Please check your connection and try again.")
            }
            emit(Resource.loading(null))

            // Fetching completes before the database is observed, so the first success reflects
            // the fresh API response. A fetch failure skips stored data entirely.
            fetchMainMenuItems(landingPageType)

            val latestData = getMainMenuWithSubMenus(landingPageType).distinctUntilChanged()
            emitAll(latestData.map { Resource.success(it) })
        }.exceptionOrNull()?.let { error ->
            emit(Resource.error(error, null))
        }
    }
}
