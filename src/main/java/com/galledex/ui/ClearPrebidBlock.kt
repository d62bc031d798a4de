/*
 * Clears the stored data held by the view model's prebid configuration.
 */
package com.galledex.ui

private fun clearPrebidBlock(model: HomeDataViewModel) = model.prebidConfig.clearPrebidStoredData()
