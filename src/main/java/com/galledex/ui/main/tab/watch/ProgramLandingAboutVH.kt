/*
 * Shows a program landing "about" section with episode details and an about-show text that can be
 * collapsed to 4 lines or expanded. The expand flag is stored on the item itself, so rebinding the
 * same item restores its state. After layout, the about text's line count decides whether the
 * expand button appears. The button flips the flag, updates the UI and then tells the listener.
 */
package com.galledex.ui.main.tab.watch

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.LandingVH
import com.galledex.ui.main.tab.LandingVH.OnLandingItemClickListener
import com.galledex.ui.main.tab.ProgramLandingAboutItem
import app.ui.binding.AboutSectionBinding
import app.util4.inflateView
import app.util4.reformatDateTime
import app.util4.setHtmlText
import app.util4.setTextSizeScaled

class ProgramLandingAboutVH(
    view: View,
    itemClickListener: OnLandingItemClickListener
) : LandingVH(view) {

    private val binding = AboutSectionBinding.bind(view)
    /**
     * This holds the item from the last bind for the expand click; before the first bind it is
     * null and clicks are ignored.
     */
    private var item: ProgramLandingAboutItem? = null

    /**
     * Collapsed state: the text is capped at 4 lines, the button reads show_more and a gradient
     * background lies over the text.
     */
    private fun hideExpand() {
        binding.tvAboutShow.maxLines = 4
        binding.btExpand.text = itemView.context.getString(R.string.show_more)
        binding.aboutBackground.setBackgroundResource(R.drawable.bg_black_gradient)
    }

    /**
     * Expanded state: there is no line cap, the button reads show_less and the gradient is
     * replaced by the flat colorBlack5_50 color.
     */
    private fun showExpand() {
        val color30per = ContextCompat.getColor(itemView.context, R.color.colorBlack5_50)

        binding.tvAboutShow.maxLines = Int.MAX_VALUE
        binding.btExpand.text = itemView.context.getString(R.string.show_less)
        binding.aboutBackground.setBackgroundColor(color30per)
    }

    private fun updateExpandUi(isExpand: Boolean) {
        if (isExpand) showExpand() else hideExpand()
    }

    override fun displayProgramLandingAbout(item: ProgramLandingAboutItem) {
        this.item = item

        setTextScaleSizeFor(
            textSize,
            binding.tvSeasonName,
            binding.tvVideoTitle,
            binding.tvTime,
            binding.tvDescription,
            binding.tvAbout,
            binding.tvAboutShow
        )

        binding.tvSeasonName.setHtmlText(item.story.videoProgramTitle)
        binding.tvVideoTitle.setHtmlText(item.story.title)
        // The date is parsed with an ISO offset pattern and shown as day, short month, year and
        // 12-hour time; a null releaseDate sets the text to null.
        binding.tvTime.text = item.story.releaseDate?.reformatDateTime(
            "yyyy-MM-dd'T'HH:mm:ssZ", "dd MMM yyyy hh:mma"
        )
        binding.tvDescription.setHtmlText(item.story.description)
        binding.tvAboutShow.setHtmlText(item.programme.aboutShow)

        // The line count is only known after layout, so the check waits for it. The listener
        // removes itself on its first call, so it runs once per bind.
        binding.tvAboutShow.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                binding.tvAboutShow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val lineCount = binding.tvAboutShow.lineCount

                // Four or more lines show the button and restore the item's stored state. Fewer
                // lines hide the button and use the expanded look, so, for example, a 3-line text
                // shows in full with the flat background.
                val needExpand = lineCount >= 4
                binding.btExpand.isVisible = needExpand

                if (needExpand) {
                    updateExpandUi(item.isExpand)
                } else {
                    showExpand()
                }
            }
        })

        // A textSize on the item overrides the holder scale for the description and about text
        // only; when it is null, those two views keep the scaled size set above.
        item.textSize?.let { textSize ->
            binding.tvDescription.setTextSizeScaled(textSize)
            binding.tvAboutShow.setTextSizeScaled(textSize)
        }


    }

    init {
        // The flag is flipped on the item before the UI is redrawn, so a later rebind of the same
        // item shows the new state, and the listener receives that new value.
        binding.btExpand.setOnClickListener {
            item?.let {
                it.isExpand = !it.isExpand
                updateExpandUi(it.isExpand)

                itemClickListener.onAboutExpandClick(it.isExpand)
            }
        }
    }

    companion object {
        @LayoutRes
        val LAYOUT_ID = R.layout.item_watch_program_landing_about

        fun create(
            parent: ViewGroup,
            itemClickListener: OnLandingItemClickListener
        ): LandingVH {
            val view = inflateView(parent, LAYOUT_ID)
            return ProgramLandingAboutVH(view, itemClickListener)
        }
    }

}
