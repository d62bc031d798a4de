/*
 * Loads five navigation menu lists. Each is a suspend GET with a fixed path that parses into a
 * list of MenuResponse, and only the footer call adds a version query.
 */
package com.galledex.content.network

import com.galledex.content.network.response.MenuResponse

import retrofit2.http.GET

interface MenuService {
    @GET("api/v1/menu_items/mobile-footer-menu?version=v2")
    suspend fun getFooterMenu(): List<MenuResponse>

    @GET("api/v1/menu_items/main-mobile")
    suspend fun getMainMenuItems(): List<MenuResponse>

    @GET("api/v1/menu_items/main")
    suspend fun getMainMenuBrandItems(): List<MenuResponse>

    @GET("api/v1/menu_items/secondary-menu")
    suspend fun getSecondaryMenuItems(): List<MenuResponse>

    @GET("api/v1/menu_items/edition-menu")
    suspend fun getEditionMenu(): List<MenuResponse>
}
