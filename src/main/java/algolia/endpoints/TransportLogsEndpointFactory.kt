/*
 * Each create call wraps the Transport in a new TransportLogsEndpoint, returned as h_2.
 */
package algolia.endpoints

import com.algolia.search.transport.internal.Transport
import z3.h_2

internal object TransportLogsEndpointFactory {

    @JvmStatic
    fun create(transport: Transport): h_2 =
        TransportLogsEndpoint(transport)
}
