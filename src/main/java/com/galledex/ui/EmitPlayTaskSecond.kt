/*
 * Does the same job: when a Timer runs it, emits "play" on the given player event emitter.
 */
package com.galledex.ui

import com.brightcove.player.event.EventEmitter
import java.util.TimerTask

class EmitPlayTaskSecond(private val eventEmitter: EventEmitter) : TimerTask() {
    override fun run() {
        eventEmitter.emit("play")
    }
}
