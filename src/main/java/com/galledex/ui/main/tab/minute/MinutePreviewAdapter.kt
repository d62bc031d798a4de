/*
 * Shows a paged list of minute articles, where each row holds its own nested RecyclerView of
 * detail items. The paging adapter creates ArticlePreviewVH holders, and binding a
 * GraphicalArticle turns it into a flat list of ArticleDetailsItem rows that goes to the holder's
 * ArticleAdapter. Each position gets an ad unit name made from a fixed offset plus the position.
 * The shared click listener supplies bookmark state during bind and receives an analytics request
 * each time a row's view attaches to the window.
 */
package com.galledex.ui.main.tab.minute

import app.util4.AdUtils
import app.util4.TextUtils
import app.util4.ViewUtils
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sg.mc.android.itoday.R
import com.galledex.content.mapper.ArticleMapper
import com.galledex.content.mapper.toByLine
import com.galledex.content.model.Article
import com.galledex.content.model.ImageContent
import com.galledex.content.model.Media
import com.galledex.content.model.MinuteContentParagraph
import com.galledex.content.model.RelatedStoryContent
import com.galledex.ui.main.BookmarkInfo
import com.galledex.ui.main.details.article.ArticleAdapter
import com.galledex.ui.main.details.article.ArticleDetailsItem
import com.galledex.ui.main.details.article.GraphicalArticle
import app.ui.binding.ItemDetailsPreviewBinding

/**
 * The same listener goes to every holder this adapter creates and is also called for analytics on
 * attach, while DIFF_UTIL decides which rows PagingDataAdapter rebinds.
 */
class MinutePreviewAdapter(private val onItemClickListener: ArticleAdapter.OnItemClickListener?) :
    PagingDataAdapter<GraphicalArticle, MinutePreviewAdapter.ArticlePreviewVH>(DIFF_UTIL) {

    // Offset used to build a distinct ad unit name for each bound item
    private var adsOffSet = 2

    /**
     * getItem can return null for a page that has not loaded yet. In that case bind records only
     * nulls and leaves the nested list as it was.
     */
    override fun onBindViewHolder(holder: ArticlePreviewVH, position: Int) {
        holder.bind(getItem(position), adsOffSet + position)
        // Derived from the position, so rebinding the same position keeps the same ad name:
        // position 0 gets "lb2", position 1 gets "lb3", and so on.
    }

    /**
     * Each call inflates a fresh preview layout, and the holder's init gives it its own
     * ArticleAdapter and layout manager, so rows never share a nested list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlePreviewVH {
        val view = ViewUtils.inflate(parent, R.layout.item_details_preview)
        return ArticlePreviewVH(view, onItemClickListener)
    }

    /**
     * This runs on every attach, including when a recycled or scrolled-back row reappears, and it
     * uses the article from the holder's last bind. A holder bound to null sends nothing.
     */
    override fun onViewAttachedToWindow(holder: ArticlePreviewVH) {
        super.onViewAttachedToWindow(holder)
        holder.article?.let { onItemClickListener?.requestAnalytics(it) }
    }

    companion object {
        val DIFF_UTIL: DiffUtil.ItemCallback<GraphicalArticle> = object : DiffUtil.ItemCallback<GraphicalArticle>() {
            // Identity is the article id, so a changed field makes DiffUtil treat the row as
            // changed rather than removed and inserted.
            override fun areItemsTheSame(oldItem: GraphicalArticle, newItem: GraphicalArticle): Boolean = oldItem.article.id == newItem.article.id
            // A row counts as unchanged only when the whole items are equal and their textSize
            // matches, so a change in text size rebinds the row and rebuilds its nested list.
            override fun areContentsTheSame(oldItem: GraphicalArticle, newItem: GraphicalArticle): Boolean =
                oldItem == newItem && oldItem.textSize == newItem.textSize
        }
    }

    /**
     * Holds one nested list per row and rebuilds its contents on every bind from the article, the
     * ad offset and the bookmark state.
     */
    @SuppressLint("ClickableViewAccessibility", "unused")
    class ArticlePreviewVH(
        itemView: View,
        private val onItemClickListener: ArticleAdapter.OnItemClickListener?,
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemDetailsPreviewBinding.bind(this.itemView)
        private var storyId: String? = null
        /**
         * Copied in bind and read by toArticleDetailsItems to name the ad unit, so bind must set
         * it before the list is built.
         */
        private var adsOffSet = 0
        /**
         * One nested adapter per holder, reused across binds, whose list each bind replaces
         * through submitList.
         */
        private var adapter = ArticleAdapter(onItemClickListener!!)
        /**
         * Read by onViewAttachedToWindow for analytics. It is null until the first bind and after
         * binding a null item.
         */
        var article: Article? = null

        init {
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        }

        /**
         * True only when minute is exactly the string "true" and summary is not empty, and false
         * for a null article. Such articles show summary rows instead of their content paragraphs.
         */
        private fun isV2MinuteArticle(article: Article?): Boolean = article?.minute == "true" && TextUtils.isNotEmpty(article?.summary)

        /**
         * Builds the nested list for one article. Header rows collect in itemList and body rows in
         * articleContentList, which is appended last, so body rows always follow the footer, ad,
         * top content and summary rows.
         */
        private fun toArticleDetailsItems(
            article: GraphicalArticle,
            isBookmarked: Boolean?
        ): List<ArticleDetailsItem> {
            val itemList = ArrayList<ArticleDetailsItem>()
            val articleContentList = ArrayList<ArticleDetailsItem>()
            // Content entries are mapped only for articles that are not V2.
            if (isV2MinuteArticle(article.article).not()) {
                // index counts every entry of contents, including types the when skips, and
                // isLastItem compares it with contents.size - 1. With 3 entries, only rows from
                // index 2 get true, and one paragraph there can yield several rows that all carry
                // the flag.
                article.article.contents.forEachIndexed { index, it ->
                    when (it) {
                        is MinuteContentParagraph -> {
                            articleContentList.add(
                                ArticleDetailsItem.MinuteContent(
                                    id = it.id,
                                    title = it.title,
                                    body = it.body,
                                    isLastItem = index == article.article.contents.size - 1
                                )
                            )

                            // A paragraph adds up to four rows in a fixed order: text, image,
                            // video, then gallery.
                            if (it.image != null) {
                                val content = ImageContent(
                                    url = it.image.mediaImageUrl,
                                    description = it.image.description,
                                    imageByLine = it.image.imageBylineAndSource?.toByLine()
                                )
                                articleContentList.add(
                                    ArticleDetailsItem.MinuteImageNoCrop(
                                        image = content,
                                        isLastItem = index == article.article.contents.size - 1
                                    )
                                )
                            }

                            if (it.heroVideo != null) {
                                // When embedVideo exists, the row is an embed built from its embed
                                // field and the MP4 fields are not read.
                                if (it.heroVideo.embedVideo != null) {
                                    val videoUrl = it.heroVideo.embedVideo.mediaVideoEmbedField ?: ""
                                    val baseUrl = ArticleMapper.extractBaseUrl(it.heroVideo.embedVideo.mediaVideoEmbedField ?: "")
                                    articleContentList.add(
                                        ArticleDetailsItem.MinuteEmbed(
                                            script = videoUrl,
                                            baseUrl = baseUrl,
                                            isLastItem = index == article.article.contents.size - 1
                                        )
                                    )
                                } else {
                                    // Without an embed, the video row takes its MP4 URL and ids
                                    // into Media, formats the duration through ArticleMapper and
                                    // passes the start, end and countdown settings through
                                    // unchanged.
                                    articleContentList.add(
                                        ArticleDetailsItem.MinuteVideo(
                                            description = it.heroVideo.description,
                                            thumbnailUrl = it.heroVideo.thumbnailUrl,
                                            duration = ArticleMapper.getVideoDurationString(it.heroVideo.duration),
                                            media = Media(
                                                sourceUrl = it.heroVideo.videoUrlMp4,
                                                title = it.heroVideo.name,
                                                id = it.heroVideo.id,
                                                brightcoveId = it.heroVideo.brightcoveId,
                                            ),
                                            startTime = it.heroVideo.startTime,
                                            endTime = it.heroVideo.endTime,
                                            showCountDown = it.heroVideo.showCountdown,
                                            isLastItem = index == article.article.contents.size - 1
                                        )
                                    )
                                }
                            }

                            // Null and empty media lists both add no gallery. Inside map, it
                            // refers to each media item and not to the paragraph.
                            if (it.mediaItems.isNullOrEmpty().not()) {
                                articleContentList.add(
                                    ArticleDetailsItem.MinuteGallery(
                                        images = it.mediaItems!!.map {
                                            ImageContent(
                                                url = it.mediaImage,
                                                description = it.description,
                                                imageByLine = it.imageBylineAndSource?.toByLine(),
                                            )
                                        },
                                        isLastItem = index == article.article.contents.size - 1
                                    )
                                )
                            }
                        }
                        is RelatedStoryContent -> {
                            // A related story block becomes a reference card titled with its
                            // section name and carrying its stories.
                            articleContentList.add(
                                ArticleDetailsItem.MinuteReferenceCard(
                                    title = it.sectionName,
                                    stories = it.stories,
                                    isLastItem = index == article.article.contents.size - 1
                                )
                            )
                        }
                        else -> {}
                    }
                }
            }

            // Built for every article. Authors and sponsors are left empty, and the header takes
            // the current textSize and bookmark state.
            val minuteTopContent = ArticleDetailsItem.MinuteTopContent(
                uuid = article.article.uuid,
                url = article.article.url,
                title = article.article.title,
                category = article.article.categories,
                brief = article.article.brief,
                heroMedia = article.article.heroMedia,
                authors = emptyList(),
                time = article.article.time,
                sponsorText = "",
                sponsors = emptyList(),
                flagItem = article.article.flag,
                textSize = article.textSize,
                isBookmarked = isBookmarked,
                minuteUrl = article.article.minuteUrl,
                minute = article.article.minute
            )

            // Rows run in this order: footer, ad, top content, summary lines, then the
            // paragraph-derived items. A null totalCount counts as 0 and adds no footer.
            if ((article.article.totalCount ?: 0) != 0) {
                itemList.add(ArticleDetailsItem.MinuteFooter(article.article.totalCount ?: 0))
            }

            // The footer needs a non-zero count but the ad needs at least 1. A totalCount of 5
            // adds both, null adds neither and -1 adds only the footer.
            if ((article.article.totalCount ?: 0) >= 1) {
                itemList.add(
                    ArticleDetailsItem.AdArticleItem(
                        AdUtils.createAdvertisement(
                            "lb$adsOffSet", article.article.categories,
                            article.article.id, article.article.title, article.article.cmsKeyWords,
                        ),
                        itemView.context.getString(R.string.msg_advertisement),
                        true,
                        false,
                        false,
                        true,
                        true,
                    )
                )
            }
            // Because the top content follows any footer and ad, it lands at index 0, 1 or 2 of
            // the submitted list depending on totalCount.
            itemList.add(minuteTopContent)

            if (isV2MinuteArticle(article.article)) {
                // The summary is split into paragraphs, and each one is stripped of HTML and
                // normalized into a row carrying the article id. A summary of 3 paragraphs gives
                // rows with isLastItem false, false, true.
                val summaryList = article.article.summary?.let { TextUtils.splitParagraphs(it) }
                val summaryItems = summaryList?.mapIndexed { index, context ->
                    ArticleDetailsItem.MinuteContent(
                        id = article.article.id,
                        title = "",
                        body = TextUtils.normalizeText(TextUtils.stripHtml(context)),
                        isLastItem = index == summaryList.size - 1
                    )
                }

                // The summary rows pass through completeList before joining itemList, and a null
                // summary adds nothing.
                val completeList = arrayListOf<ArticleDetailsItem>()
                summaryItems?.let { completeList.addAll(it) }
                itemList.addAll(completeList)

                val completeArticleItem = ArticleDetailsItem.MinuteReferenceCard(
                    title = "Read Full Article",
                    stories = emptyList(),
                    isLastItem = true,
                    nid = article.article.id
                )

                // The card goes into articleContentList, which stays empty for V2 articles, so the
                // card ends the list right after the summary rows.
                articleContentList.add(completeArticleItem)
            }
            itemList.addAll(articleContentList)
            return itemList
        }

        /**
         * Stores the article, its id and the ad offset, then asks the listener for the bookmark
         * state and rebuilds the nested list. A null item updates only the stored fields.
         */
        fun bind(article: GraphicalArticle?, adsOffSet: Int) {
            this.article = article?.article
            storyId = article?.article?.id
            this.adsOffSet = adsOffSet
            article?.apply {
                val isBookmarked = onItemClickListener?.configBookMark(
                    BookmarkInfo(
                        uuid = this.article.uuid.orEmpty(),
                        title = this.article.title,
                    )
                )
                // textSize is given to the nested adapter before the new list is submitted, and
                // the same value also goes into the top content row.
                adapter.textSize = textSize
                adapter.submitList(toArticleDetailsItems(this, isBookmarked))
            }
        }
    }
}
