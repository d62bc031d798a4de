/*
 * Holds the inflated reward row binding so the adapter can reach its views.
 */
package com.galledex.ui.main.settings.mereward

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MeRewardBinding

class MeRewardViewHolder(
    val binding: MeRewardBinding,
) : RecyclerView.ViewHolder(binding.root)
