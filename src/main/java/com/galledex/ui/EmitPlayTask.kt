/*
 * Emits a "play" event on the Brightcove player's event emitter each time a Timer runs this task.
 */
package com.galledex.ui

import com.brightcove.player.event.EventEmitter
import java.util.TimerTask

class EmitPlayTask(private val eventEmitter: EventEmitter) : TimerTask() {
    override fun run() {
        eventEmitter.emit("play")
    }
}
