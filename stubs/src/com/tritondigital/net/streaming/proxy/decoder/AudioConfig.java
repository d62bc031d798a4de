// Stand-in for the Triton Digital streaming proxy (StreamTheWorld Android SDK; no published artifact).
package com.tritondigital.net.streaming.proxy.decoder;

/** The audio configuration that a stream decoder reports. */
public class AudioConfig {
}
