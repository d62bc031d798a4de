/*
 * Defines three alignment choices, each paired with a lowercase text label.
 */
package com.galledex.util

enum class Align(val label: String){
    /**
     * Each label is its constant's name in lowercase.
     */
    RIGHT ("right"), LEFT("left"), CENTER ("center")
}
