/*
 * Creates a new TransportEndpoint from the given Transport, typed as a_2.
 */
package algolia.endpoints

import com.algolia.search.transport.internal.Transport
import z3.a_2

internal object TransportEndpointFactory {

    @JvmStatic
    fun create(transport: Transport): a_2 =
        TransportEndpoint(transport)
}
