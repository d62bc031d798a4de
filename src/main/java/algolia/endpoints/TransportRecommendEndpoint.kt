/*
 * Keeps a single Transport as a public field to implement g_2.
 */
package algolia.endpoints

import com.algolia.search.transport.internal.Transport
import z3.g_2

internal class TransportRecommendEndpoint(
    @JvmField val transport: Transport
) : g_2
