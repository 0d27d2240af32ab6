package unnamed

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity

// The row adapters of the notification tab (FilterPagerAdapter).

/** The paged packages of the first page, each with its latest notification; a tap opens the package. */
class NotificationPagingAdapter :
    PagingDataAdapter<PackageItem, NotificationPagingAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PackageItem>() {
        override fun areItemsTheSame(oldItem: PackageItem, newItem: PackageItem) = oldItem.id == newItem.id
        /**
         * Contents are compared with equals, so a change in any compared value rebinds the row.
         */
        override fun areContentsTheSame(oldItem: PackageItem, newItem: PackageItem) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemNotificationHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_notification_history, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A null item is a placeholder; the row keeps whatever it showed before.
         */
        val item = getItem(position) ?: return
        holder.binding.icon.setImageDrawable(item.icon)
        holder.binding.label.text = item.label
        holder.binding.title.text = item.title
        holder.binding.content.text = item.content
        holder.binding.root.setOnClickListener {
            // The package id is passed under the key "id".
            it.context.startActivity(Intent(it.context, PackageInfoActivity::class.java).putExtra("id", item.packageId))
        }
    }
}

/** The ongoing notifications of the second page (shown and snoozed); a tap opens the package. */
class NotificationListAdapter :
    ListAdapter<NotificationItem, NotificationListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<NotificationItem>() {
        override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem.key == newItem.key
        /**
         * Compared by identity, so a new instance for the same key always rebinds, even when its
         * fields are equal.
         */
        override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem === newItem
    }) {

    class ViewHolder(val binding: ItemNotificationFixedBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_notification_fixed, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.icon.setImageDrawable(item.icon)
        holder.binding.label.text = item.name
        holder.binding.title.text = item.title
        holder.binding.content.text = item.content
        holder.binding.root.setOnClickListener { item.openPackageInfo() }
    }
}
