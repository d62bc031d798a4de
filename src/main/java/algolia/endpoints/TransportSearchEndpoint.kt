/*
 * Implements d_2 by holding one Transport; its companion object has no members.
 */
package algolia.endpoints

import com.algolia.search.transport.internal.Transport
import z3.d_2

internal class TransportSearchEndpoint(
    @JvmField val transport: Transport
) : d_2 {

    companion object
}
