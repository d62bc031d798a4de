package app.util4

import com.galledex.content.model.Article

/** A hero media is a live stream when it has a broadcast window (start and end time). */
fun Article.HeroMedia?.isLiveStream(): Boolean = this != null && (startTime ?: 0L) > 0L && (endTime ?: 0L) > 0L
