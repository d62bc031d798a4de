/*
 * Header adapter with exactly one row showing the notification label and count; an extra message
 * line appears only when the count is above zero.
 */
package app.inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.InboxHeaderBinding
import com.sg.mc.android.itoday.R

class InboxCountAdapter : RecyclerView.Adapter<InboxCountAdapter.CountViewHolder>() {
    /**
     * Setting count redraws the single header row at position 0.
     */
    var count = 0
        set(value) {
            field = value
            notifyItemChanged(0)
        }


    class CountViewHolder(private val binding: InboxHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(count: Int) {
            // For a count of 3, the text is the label string followed by " (3)".
            binding.tvNotificationCount.text = "${itemView.context.getString(R.string.inbox_notification_count)} ($count)"

            binding.tvNotificationMessage.visibility = if (count > 0) View.VISIBLE else View.GONE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = InboxHeaderBinding.inflate(inflater, parent, false)
        return CountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountViewHolder, position: Int) {
        holder.bind(count)
    }

    override fun getItemCount(): Int = 1
}
