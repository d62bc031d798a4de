package net.talmefen

import com.tritondigital.net.streaming.proxy.server.rtsp.RtspHeaderField.Field
import com.tritondigital.net.streaming.proxy.server.rtsp.RtspMethod.Method
import com.tritondigital.net.streaming.proxy.server.rtsp.RtspVersion.Version
import org.junit.Assert.assertEquals
import org.junit.Test

/** An RTSP request is written as its start line, its headers in the order first set, and an empty line. */
class RtspMessageTest {

    @Test
    fun writesTheStartLineAndHeadersInTheOrderFirstSet() {
        val message = RtspMessage()
        message.method = Method.OPTIONS
        message.uri = "rtsp://radio.example/stream"
        message.version = Version.RTSP_1_0
        message.headers[Field.CSEQ] = "1"
        message.headers[Field.USER_AGENT] = "itoday"
        message.headers[Field.CSEQ] = "2"

        assertEquals(
            "OPTIONS rtsp://radio.example/stream RTSP/1.0\r\nCSeq: 2\r\nUser-Agent: itoday\r\n\r\n",
            message.toString(),
        )
    }
}
