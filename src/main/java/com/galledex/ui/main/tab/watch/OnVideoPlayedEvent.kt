/*
 * A singleton with no state, so every reference is the same instance.
 */
package com.galledex.ui.main.tab.watch

object OnVideoPlayedEvent
