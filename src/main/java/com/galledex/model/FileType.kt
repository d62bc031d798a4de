/*
 * Maps each media kind to its lower-case file extension with leading dot.
 */
package com.galledex.model

enum class FileType(val type: String) {
    PNG(".png"), JPG(".jpg"), MP4(".mp4"), MP3(".mp3");
}
