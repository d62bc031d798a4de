package com.galledex.ui.main.details.article

import com.sg.mc.android.itoday.R

/**
 * The article list's view types by name. A row's view type is its layout id (ArticleDetailsItem.type);
 * the names with no row in this list (NONE) match no position.
 */
object ViewType {
    private const val NONE = -1

    val AUTHOR get() = NONE
    val SPONSOR get() = NONE
    val TOP_CONTENT get() = R.layout.item_details_top_content
    val AUTHOR_SPONSOR get() = R.layout.item_details_author_and_sponsor_list
    val CATEGORY get() = R.layout.item_category
    val OUT_BRAIN_LIST get() = R.layout.item_details_out_brain_list
    val CONTEXT_SNIPPET get() = R.layout.item_details_context_snippet
    val PARAGRAPH get() = R.layout.item_paragraph
    val AD_ARTICLE get() = R.layout.item_ads
    val QUOTE get() = R.layout.item_details_quote
    val IMAGE_NO_CROP get() = R.layout.item_details_image_with_description_no_crop
    val IMAGE_CAPTION_SPACE get() = NONE
    val NOTE_RED get() = NONE
    val NOTE_YELLOW get() = NONE
    val ATTACHMENT get() = R.layout.item_details_attachment
    val LIVE_BLOG get() = R.layout.item_details_live_blog
    val PODCAST get() = R.layout.item_details_podcast
    val TTSPlayer get() = R.layout.item_text_to_speech
    val LOADING_EMPTY get() = NONE
}
