/*
 * Holds one breaking-news item: its text, an optional story id, a detail flag and its StoryType.
 */
package com.galledex.content.model

data class BreakingNews(
  val id: String,
  val title: String,
  val description: String,
  val storyId: String?,
  val hasDetail: Boolean,
  val storyType: StoryType,
)
