package app.util4

import java.io.ByteArrayOutputStream
import java.io.Closeable

/** The bytes that StreamContainerDecoder has received from the stream and not yet decoded. */
class StreamBuffer(capacity: Int) : Closeable {
    private val bytes = ByteArrayOutputStream(capacity)

    fun write(data: ByteArray, length: Int) = synchronized(bytes) { bytes.write(data, 0, length) }

    override fun close() = Unit
}
