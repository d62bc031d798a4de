/*
 * Shows a fixed list of reward rows in a RecyclerView, where tapping a row's text opens its link
 * through AndroidUtils2.openUrl. onCreateViewHolder inflates the row binding with the adapter's
 * own context rather than the parent's. onBindViewHolder fills the row from the list entry at that
 * position.
 */
package com.galledex.ui.main.settings.mereward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MeRewardBinding
import app.api.model.MeReward
import app.util4.AndroidUtils2

class MeRewardAdapter(
    private val context: Context,
    private val meRewardList: List<MeReward>,
) : RecyclerView.Adapter<MeRewardViewHolder>() {

    override fun getItemCount(): Int = meRewardList.size

    override fun onBindViewHolder(
        holder: MeRewardViewHolder,
        position: Int,
    ) {
        val meReward = meRewardList[position]
        holder.binding.apply {
            tvMeReward.text = meReward.name
            tvMeReward.setOnClickListener {
                // A row with a null url still has a click listener, but tapping it does nothing.
                meReward.url?.let { url ->
                    AndroidUtils2.openUrl(context, url)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MeRewardViewHolder {
        return MeRewardViewHolder(
            MeRewardBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false,
            ),
        )
    }
}
