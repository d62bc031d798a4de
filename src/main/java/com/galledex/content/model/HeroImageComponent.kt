/*
 * A hero image variant of WatchComponent that carries only the shared id, label and background
 * colour fields.
 */
package com.galledex.content.model

class HeroImageComponent(
    override val id: String,
    override val originalId: String,
    override val label: String?,
    override val labelDisplay: Boolean,
    override val backgroundColor: Int
) : WatchComponent(id, originalId, label, labelDisplay, backgroundColor)
