/*
 * Room DAO for navigation menus, split by menu_type. Top-level rows are those with a null
 * parent_id; the reads either take the type as a parameter or build it into the SQL from
 * MenuRealtimeAPI constants, and come as one-shot lists or Flows that re-emit on table changes.
 */
package com.galledex.content.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.galledex.content.db.entity.MenuEntity
import com.galledex.content.db.entity.MenuWithSubMenusEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MenuDao : BaseDao<MenuEntity> {
    /**
     * Same SQL as getMainMenus; the MenuWithSubMenusEntity return type makes Room load each menu's
     * related sub-menus as well.
     */
    @Query(" SELECT * FROM MENUS WHERE menu_type = :menuType AND parent_id is null ORDER BY priority ASC")
    fun getMainMenuWithSubMenus(menuType: Int): Flow<List<MenuWithSubMenusEntity>>

    @Query(" SELECT * FROM MENUS WHERE menu_type = :menuType AND parent_id is null ORDER BY priority ASC")
    fun getMainMenus(menuType: Int): Flow<List<MenuEntity>>

    /**
     * The menu type is concatenated into the SQL text, so the constant must be a compile-time
     * value for the annotation to accept it.
     */
    @Query(" SELECT * FROM MENUS WHERE menu_type = " + MenuRealtimeAPI.DEFAULT_EDITION_MENU_TYPE +
            " AND parent_id is null ORDER BY priority ASC")
    suspend fun getEditionMenus(): List<MenuEntity>

    @Query(" SELECT * FROM MENUS WHERE menu_type = " + MenuRealtimeAPI.DEFAULT_EDITION_MENU_TYPE +
            " AND parent_id is null ORDER BY priority ASC")
    fun getEditionMenusFlow(): Flow<List<MenuEntity>>

    /**
     * Unlike the other reads, this one does not filter on parent_id, so sub-menus are returned
     * too, as long as their resource is set.
     */
    @Query(" SELECT * FROM MENUS WHERE menu_type = " + MenuRealtimeAPI.DEFAULT_MAIN_MENU_TYPE + " AND resource is not null ORDER BY priority ASC")
    fun getMainMobileMenu(): Flow<List<MenuWithSubMenusEntity>>

    /**
     * Also returns rows at every depth, because parent_id is not filtered.
     */
    @Query(" SELECT * FROM MENUS WHERE menu_type = " + MenuRealtimeAPI.DEFAULT_SECONDARY_MENU_TYPE + " ORDER BY priority ASC")
    fun getSecondaryMenus(): Flow<List<MenuWithSubMenusEntity>>

    /**
     * Deletes only if the row also has the main menu type; an id of another type is left alone.
     */
    @Query("DELETE FROM menus where id = :id and menu_type = " + MenuRealtimeAPI.DEFAULT_MAIN_MENU_TYPE)
    suspend fun delete(id: Int)

    @Query("DELETE FROM menus where id = :id and menu_type = :menuType")
    suspend fun delete(id: Int, menuType: Int)

    /**
     * Not suspend, so it runs blocking on the caller's thread, and Room rejects that on the main
     * thread unless main-thread queries are allowed.
     */
    @Query("DELETE FROM menus")
    fun deleteAll()
}
