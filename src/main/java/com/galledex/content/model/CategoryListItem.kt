/*
 * Holds one category entry: its id plus an optional name, link, uuid and landing page.
 */
package com.galledex.content.model

data class CategoryListItem(val id: String,
                            val name: String?,
                            val link: String?,
                            val uuid: String?,
                            val landingPage: String?)
