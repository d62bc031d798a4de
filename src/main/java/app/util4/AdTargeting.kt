/*
 * Builds a comma-separated partner targeting string that always starts with TDY_Partners and
 * appends the optional tags in a fixed order; AdTargeting only forwards to the ViewModel
 * extension.
 */
package app.util4

import androidx.lifecycle.ViewModel

@Suppress("SameParameterValue")
fun ViewModel.buildPartnerTargeting(
    isEnableMarketingPref: Boolean,
    isValnedorPref: Boolean
): String {
    // With both flags set the result is "TDY_Partners,Valnedor_Partners,Valnedor_Marketing", since
    // the partner tag is appended before the marketing tag.
    var searchFilter = "TDY_Partners"
    if (isValnedorPref) {
        searchFilter += ",Valnedor_Partners"
    }
    if (isEnableMarketingPref) {
        searchFilter += ",Valnedor_Marketing"
    }
    return searchFilter
}

object AdTargeting {
    fun buildPartnerTargeting(viewModel: ViewModel, partnerOptIn: Boolean, marketingOptIn: Boolean) =
        viewModel.buildPartnerTargeting(isEnableMarketingPref = marketingOptIn, isValnedorPref = partnerOptIn)
}
