/*
 * Renders a BaseMenuItem row: the title, the red dot, an expanded background and, when submenus
 * exist, an arrow, a divider and one inflated row per submenu. Clicks on the title area, on each
 * submenu row and on the arrow all go to the shared listener.
 */
package com.galledex.ui.main.tab.menu

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sg.mc.android.itoday.R

open class BaseMenuItemVH(
    view: View,
    private val itemClickListener: MenuVH.OnMenuItemClickListener
) : MenuVH(view) {

    override fun displayMenuItem(item: BaseMenuItem) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_menu_title)
        val titleDotContainer = itemView.findViewById<View>(R.id.title_dot_container)
        val itemMenu = itemView.findViewById<ConstraintLayout>(R.id.item_menu)
        val imgArrow = itemView.findViewById<AppCompatImageView>(R.id.iv_arrow_right)
        val containerSecondary = itemView.findViewById<LinearLayoutCompat>(R.id.submenu_view)
        val div = itemView.findViewById<View>(R.id.divider)
        val redDot = itemView.findViewById<View>(R.id.iv_red_dot)

        redDot.visibility = if (item.showRedDot) View.VISIBLE else View.GONE

        tvTitle.text = item.title.trim()

        // The background is cleared when collapsed because holders are reused across items.
        if (item.isExpanded) {
            itemMenu.background =
                ContextCompat.getDrawable(itemView.context, R.drawable.bg_context_snippet)
        } else {
            itemMenu.background = null
        }

        // Null and empty submenu lists are treated alike: no arrow, no divider and no submenu
        // container.
        if (item.subMenus.isNullOrEmpty()) {
            containerSecondary.visibility = View.GONE
            imgArrow.visibility = View.GONE
            div.visibility = View.GONE
        } else {
            // 主栏
            imgArrow.setImageResource(if (item.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            imgArrow.visibility = View.VISIBLE

            div.visibility = View.VISIBLE

            // 次栏
            containerSecondary.visibility = if (item.isExpanded) View.VISIBLE else View.GONE

            // Clearing first stops rows from earlier binds of this reused holder from piling up,
            // so 3 submenus always leave exactly 3 rows.
            containerSecondary.removeAllViews()
            val pairs = item.subMenus?.map { secondary ->
                val itemView = LayoutInflater.from(itemView.context).inflate(R.layout.item_menu_small, null)
                val tvSecondaryMenu = itemView.findViewById<TextView>(R.id.tv_submenu_title)
                tvSecondaryMenu.text = secondary.title
                containerSecondary.addView(itemView)
                itemView to secondary
            }
            // Each submenu row reports its own Menu, not the parent item.
            pairs?.forEach {
                it.first.setOnClickListener { _ ->
                    itemClickListener.onItemClick(it.second)
                }
            }
        }
        titleDotContainer.setOnClickListener {
            itemClickListener.onItemClick(item)
        }
        // The listener is attached even when the arrow is hidden. The flag flips before
        // onExpandClick, so the handler sees the new state, and redrawing is left to it.
        imgArrow.setOnClickListener {
            item.isExpanded = !item.isExpanded
            itemClickListener.onExpandClick(item)
        }
    }
}
