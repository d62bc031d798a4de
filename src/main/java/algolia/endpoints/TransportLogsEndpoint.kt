/*
 * Implements h_2 by keeping one Transport in a public field.
 */
package algolia.endpoints

import com.algolia.search.transport.internal.Transport
import z3.h_2

internal class TransportLogsEndpoint(
    @JvmField val transport: Transport
) : h_2
