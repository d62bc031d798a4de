/*
 * Returns the edition repository's footer-menu result; an ERROR status stops edition selection.
 */
package com.galledex.ui

import com.galledex.model.Resource

internal suspend fun HomeDataViewModel.footerMenu(): Resource<Unit> =
    with(editionRepository) {
        fetchFooterMenu()
    }
