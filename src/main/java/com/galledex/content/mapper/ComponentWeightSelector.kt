/*
 * Exposes a component response's weight as a comparable sort key.
 */
package com.galledex.content.mapper

import com.galledex.content.network.response.ComponentResponse

internal object ComponentWeightSelector : (ComponentResponse) -> Comparable<*>? {
    override fun invoke(response: ComponentResponse) = response.weight
}
