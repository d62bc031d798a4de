package com.galledex.content.db.dao

import com.galledex.content.db.entity.MenuType

/**
 * The menu types that MenuDao's fixed queries read: the main (mobile) menu, the secondary menu
 * and the edition list.
 */
object MenuRealtimeAPI {
    const val DEFAULT_MAIN_MENU_TYPE = MenuType.MAIN_MOBILE
    const val DEFAULT_SECONDARY_MENU_TYPE = MenuType.SECONDARY
    const val DEFAULT_EDITION_MENU_TYPE = MenuType.EDITION
}
