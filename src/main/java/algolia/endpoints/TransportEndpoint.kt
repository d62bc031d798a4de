/*
 * Holds only a Transport, in a public JVM field, implementing a_2.
 */
package algolia.endpoints

import com.algolia.search.transport.internal.Transport
import z3.a_2

internal class TransportEndpoint(
    @JvmField val transport: Transport
) : a_2
