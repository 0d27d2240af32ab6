package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.local.notifications.channel.ChannelEditActivity

/**
 * The app's notification channels of one type (ids "<type>_..."), one card each: delete asks
 * first (snackbar anchored on [anchor]), edit opens ChannelEditActivity with the channel's id.
 */
class ChannelAdapter(context: Context, private val channelType: String, private val anchor: View) :
    RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {

    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The list is a snapshot taken at construction. Channels created or deleted elsewhere
     * afterwards do not appear until a new adapter is built.
     */
    private val channels: MutableList<NotificationChannel> =
        notificationManager.notificationChannels.filter { it.id.startsWith("${channelType}_") }.toMutableList()

    class ViewHolder(val binding: ItemNotificationChannelBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemNotificationChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = channels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        holder.binding.setChannel(channel)
        // Bindings are applied now rather than on the next frame, so a recycled holder never shows
        // the previous channel.
        holder.binding.executePendingBindings()
        holder.binding.primaryButton.setOnClickListener {
            Snackbar.make(anchor, R.string.delete_tip, Snackbar.LENGTH_SHORT)
                .setAction(android.R.string.ok) {
                    notificationManager.deleteNotificationChannel(channel.id)
                    // The index is looked up when the action runs, because removals after binding
                    // can shift the bound position.
                    val index = channels.indexOf(channel)
                    channels.removeAt(index)
                    notifyItemRemoved(index)
                }
                .setAnchorView(anchor)
                .show()
        }
        holder.binding.secondaryButton.setOnClickListener {
            // The id passed is the full channel id, with its type prefix included.
            it.context.startActivity(
                Intent(it.context, ChannelEditActivity::class.java)
                    .putExtra("id", channel.id)
                    .putExtra("channelType", channelType)
            )
        }
    }
}
