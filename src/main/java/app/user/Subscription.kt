package app.user

import androidx.recyclerview.widget.DiffUtil

/**
 * Represents a Subscription.
 *
 * @property uuid and unique id of the subscription
 * @property entityId id of the subscription entity
 * @property name name of the Subscription
 * @property type type of the subscription
 *
 */
data class Subscription(
    val uuid: String? = null,
    val entityId: String? = null,
    var isDeleted: Boolean? = null,
    val name: String? = null,
    val type: Int,
    val createdDate: String? = null,
    val modifiedDate: String? = null
) {

    companion object {
        /**
         * Items match by uuid. Their contents compare every field, so a change to the name or
         * isDeleted counts as changed content.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Subscription>() {
            override fun areItemsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
                // Two subscriptions whose uuid is null count as the same item.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: Subscription, newItem: Subscription): Boolean {
                return oldItem == newItem
            }
        }
    }
}
