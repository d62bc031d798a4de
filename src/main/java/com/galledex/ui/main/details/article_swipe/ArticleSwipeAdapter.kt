/*
 * Supplies one detail page per story to a view pager. Video stories become video detail fragments,
 * and every other type becomes an article fragment. setArticle replaces the list, recomputes the
 * single-article flag and notifies the pager, so fragments built after that call see the new flag.
 */
package com.galledex.ui.main.details.article_swipe

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galledex.content.model.StoryType
import com.galledex.ui.main.details.BaseDetailsFragment
import com.galledex.ui.main.details.article.ArticleFragment
import com.galledex.ui.main.details.model.SwipeArticleStory
import com.galledex.ui.main.details.model.SwipeStory
import com.galledex.ui.main.details.model.getContentId
import com.galledex.ui.main.video_details.VideoDetailsFragment

import androidx.viewbinding.ViewBinding

class ArticleSwipeAdapter(
    fm: FragmentManager,
    var listOfArticle: List<SwipeStory>,
    val swipeArticleStory: SwipeArticleStory
) : FragmentStatePagerAdapter(fm, 1) { // 1: only the current fragment is resumed
    var isSingleArticle = false
    private fun getArticle(story: SwipeStory): ArticleFragment {
        // A quote's article nid takes priority over the content id, so a story with quoteNid "42"
        // opens article 42.
        return ArticleFragment.newInstance(
            story.quoteNid ?: story.getContentId(),
            isSingleArticle, story.myFeedInternalId
        )
    }

    fun getArticleType(swipeStory: SwipeStory, pageType: String?): ArticleFragment {
        return getArticle(swipeStory)
    }

    override fun getCount(): Int {
        return listOfArticle.size
    }

    fun setArticle(listOfStoryId: List<SwipeStory>) {
        listOfArticle = listOfStoryId
        // A one-element list switches on single-article mode, and getArticle passes that mode to
        // each article fragment it creates.
        isSingleArticle = listOfStoryId.size == 1
        notifyDataSetChanged()
    }

    override fun getItem(i: Int): BaseDetailsFragment<out ViewBinding> {
        return when (listOfArticle[i].type) {
            StoryType.VIDEO -> {
                // Video pages are keyed by the raw id rather than by getContentId.
                VideoDetailsFragment.newInstance(listOfArticle[i].id)
            }
            else -> {
                getArticleType(listOfArticle[i], swipeArticleStory.pageType)
            }
        }
    }
}
