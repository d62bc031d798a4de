/*
 * Builds a separate TransportRecommendEndpoint on every call and returns it through g_2.
 */
package algolia.endpoints

import com.algolia.search.transport.internal.Transport
import z3.g_2

internal object TransportRecommendEndpointFactory {

    @JvmStatic
    fun create(transport: Transport): g_2 =
        TransportRecommendEndpoint(transport)
}
