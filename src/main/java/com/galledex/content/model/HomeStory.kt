/*
 * Pairs a story with a LandingPageType value, which defaults to TODAYHOME.
 */
package com.galledex.content.model

data class HomeStory(val story: Story, @LandingPageType val showImage: Int = LandingPageType.TODAYHOME)
