/*
 * Shows inbox messages as article-style cards, each with an optional selection tick. Rows come
 * from a submitted list of InboxItem values, diffed by message id and content. Each bind copies
 * the title, the image, the relative posting time and the item's selected flag into the views. The
 * selected flag lives on the InboxItem objects themselves, so the selection helpers and the row
 * click listener change the same objects. selectionMode decides on every rebind whether the tick
 * is shown.
 */
package app.inbox

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.ArticleCardBinding6
import app.ui.binding.InboxItemBinding
import app.util4.ImageLoader
import com.sg.mc.android.itoday.R
import com.galledex.ui.TodayViewHolder
import com.galledex.util.formatTimeAgoOrNow
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import com.galledex.inbox.models.Inbox

/**
 * onItemClicked receives the tapped row's message after the row's selected flag has been toggled.
 */
class InboxAdapter(private val onItemClicked: (Inbox) -> Unit) :
    ListAdapter<InboxItem, InboxAdapter.InboxViewHolder>(diffCallback) {

    class InboxViewHolder(private val binding: InboxItemBinding) :
        TodayViewHolder(binding.root) {

        /**
         * The card content is found by id inside the row layout and bound on its own, so the
         * title, image and time views come from the article card binding, not the row binding.
         */
        private val contentBinding: ArticleCardBinding6 = ArticleCardBinding6.bind(binding.root.findViewById(R.id.content_parent))
        private var inbox: Inbox? = null
        private var showTick: Boolean = false

        init {
            // Titles are capped at three lines with a trailing ellipsis; this is set once per
            // holder because every bind reuses these views.
            contentBinding.tvTitle.maxLines = 3
            contentBinding.tvTitle.ellipsize = TextUtils.TruncateAt.END
        }

        fun bind(item: InboxItem, onItemClicked: (Inbox) -> Unit, showTick: Boolean) {
            val textSize = item.textSize
            // Scales the title, category and time text to the item's text size before any content
            // is filled in.
            super.setTextScaleSizeFor(
                textSize,
                contentBinding.tvTitle,
                contentBinding.tvCategory,
                contentBinding.timeInfoView.findViewById(R.id.tv_time)
            )

            val inbox = item.inbox
            this.inbox = inbox
            if (inbox != null) {
                this@InboxViewHolder.showTick = showTick
                contentBinding.icPlay.visibility = View.GONE
                contentBinding.ivOptions.visibility = View.GONE
                contentBinding.tvTitle.text = inbox.title?.trim()
                if (!inbox.imageUrl.isNullOrBlank()) {
                    contentBinding.ivImage.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        contentBinding.ivImage,
                        inbox.imageUrl
                    )
                } else contentBinding.ivImage.visibility = View.GONE
                // The tick container is visible only in selection mode, but its drawable still
                // follows item.selected, so a row switched into selection mode shows its current
                // state.
                binding.layoutTick.visibility = if (showTick) View.VISIBLE else View.GONE
                if (item.selected) binding.tickView.setBackgroundResource(R.drawable.ic_color_primary_tick)
                else binding.tickView.setBackgroundResource(R.drawable.ic_grey_square)
                // The timestamp is read as seconds since the epoch and then shown relative to the
                // current instant.
                val postedDateTime = ZonedDateTime.ofInstant(Instant.ofEpochSecond(inbox.timestamp), ZoneId.systemDefault())
                contentBinding.timeInfoView.showTimeInfo(
                    formatTimeAgoOrNow(postedDateTime.toInstant(), Instant.now()),
                    null,
                    null,
                    null,
                )

                // A tap toggles the item's flag even when ticks are hidden, but the drawable is
                // updated only in selection mode; the message is then passed to the callback.
                binding.root.setOnClickListener {
                    item.selected = !item.selected
                    if (showTick) {
                        if (item.selected) binding.tickView.setBackgroundResource(R.drawable.ic_color_primary_tick)
                        else binding.tickView.setBackgroundResource(R.drawable.ic_grey_square)
                    }
                    onItemClicked.invoke(inbox)
                }
                // Returning true consumes the long press, so it does not also count as a tap.
                binding.root.setOnLongClickListener { true; }
            }
        }
    }

    /**
     * Changing the mode rebinds every row, so each holder receives the new showTick value.
     */
    var selectionMode = false
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InboxViewHolder {
        return InboxViewHolder(
            InboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: InboxViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClicked, selectionMode)
    }

    /**
     * Marks every current item and then rebinds all rows so the tick drawables match.
     */
    fun setAllSelected(selected: Boolean) {
        for (item in currentList) {
            item.selected = selected
        }
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Only resets the flags; rows show the change when they are next bound.
     */
    fun clearSelection() {
        for (item in currentList) {
            item.selected = false
        }
    }

    fun getSelectedItems(): List<InboxItem> {
        return currentList.filter { inboxItem -> inboxItem.selected }
    }

    /**
     * An empty list returns false, so "all selected" needs at least one item.
     */
    fun areAllSelected(): Boolean {
        return currentList.size == getSelectedItems().size && currentList.isNotEmpty()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<InboxItem>() {
            // Two rows are the same item when their messages share an id; the content check
            // compares message and text size, and neither check looks at the selected flag.
            override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
                return oldItem.inbox.id == newItem.inbox.id
            }

            override fun areContentsTheSame(
                oldItem: InboxItem,
                newItem: InboxItem
            ): Boolean {
                return oldItem.hasSameContent(newItem)
            }
        }
    }
}
