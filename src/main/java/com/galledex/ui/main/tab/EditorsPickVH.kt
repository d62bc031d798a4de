package com.galledex.ui.main.tab

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SingleRecyclerBinding
import com.sg.mc.android.itoday.R
import com.galledex.ui.main.tab.discover.EditorsPickAdapter
import com.galledex.util.SnapOnScrollListener
import com.galledex.util.attachSnapHelper
import app.util4.getDimensionPx
import app.util4.getFloatResource
import app.util4.inflateView

class EditorsPickVH(itemView: View, landingItemListener: LandingVH.OnLandingItemClickListener) : HorizontalSnapToCenterCarouselVH(itemView) {
    private val binding = SingleRecyclerBinding.bind(itemView)
    private var item: EditorsPickItem? = null
    private val adapter = EditorsPickAdapter(landingItemListener)
    private val context = itemView.context
    private var scaleIn: Animator = AnimatorInflater.loadAnimator(context, R.animator.scale_in)
    private var scaleOut: Animator = AnimatorInflater.loadAnimator(context, R.animator.scale_out)

    init {
        binding.rvOnboarding.adapter = adapter
        binding.rvOnboarding.layoutManager = layoutManager
        binding.rvOnboarding.attachSnapHelper(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, object : SnapOnScrollListener.SnapViewChangeListener {
            override fun onSnapViewChange(previousView: View?, view: View?) {
                previousView?.let {
                    scaleOut.setTarget(it)
                    scaleOut.start()
                }
                view?.let {
                    scaleIn.setTarget(it)
                    scaleIn.start()
                    // The item is set only inside the posted bind, so snap events before the first
                    // bind are ignored.
                    val item = item ?: return
                    // Layout positions run past the list size, so the modulo maps them back to a
                    // story index, e.g. position 12 with 5 stories gives 2.
                    val position = layoutManager.getPosition(view) % adapter.currentList.size
                    landingItemListener.onInfinityComponentScrolled(item.componentId, position)
                    item.scrollingPosition = position
                }
            }
        })
    }

    override fun displayEditorsPick(item: EditorsPickItem) {
        // Deferred to the view's message queue, so the item and list are set only after this call
        // returns.
        itemView.post {
            this.item = item
            adapter.textSize = textSize
            adapter.submitList(item.stories.toMutableList())
            adapter.refresh()
            // The view already at the snap point gets no change callback until a scroll, so it is
            // scaled in here.
            snapHelper.findSnapView(layoutManager)?.let {
                scaleIn.setTarget(it)
                scaleIn.start()
            }
            // The inverse of the modulo in the snap listener: the adapter's middle position plus
            // the saved index.
            snapScrollToPosition(adapter.middlePosition + item.scrollingPosition)
        }
    }

    override fun itemWidth(): Int {
        val width = context.getDimensionPx(R.dimen.horizontal_carousel_width_big)
        val scalePercent = (context.getFloatResource(R.dimen.carousel_item_scale_factor) - 1.0f)
        // The width grows by the scale factor's excess over 1, e.g. 200 px at factor 1.1 gives 20
        // extra, 220 in all.
        val excessWidth = (width * scalePercent).toInt()
        return width + excessWidth
    }

    companion object {
        const val LAYOUT_ID = R.layout.item_editor_pick_carousel

        fun create(parent: ViewGroup, itemClickListener: LandingVH.OnLandingItemClickListener): LandingVH {
            return EditorsPickVH(parent.inflateView(R.layout.item_editor_pick_carousel), itemClickListener)
        }
    }
}
