/*
 * Returns a new TransportSearchEndpoint wrapping the Transport, exposed as d_2.
 */
package algolia.endpoints

import com.algolia.search.transport.internal.Transport
import z3.d_2

internal object TransportSearchEndpointFactory {

    @JvmStatic
    fun create(transport: Transport): d_2 =
        TransportSearchEndpoint(transport)
}
