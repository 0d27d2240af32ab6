package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.util.Date
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.model.rules.other.ShareToServerLogModel

/** Rows of the HTTP log (HttpLogActivity): status and time, the request sent and the response. */
class ShareToServerLogAdapter :
    PagingDataAdapter<ShareToServerLogModel, ShareToServerLogAdapter.LogViewHolder>(DIFF) {

    class LogViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LogViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_share_to_server_log, parent, false)
    )

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        /**
         * getItem gives null for a placeholder, and such a row is left unbound.
         */
        val log = getItem(position) ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.status).text =
            "${log.status}  ${DateFormat.getDateTimeInstance().format(Date(log.createDate))}"
        /**
         * When one part is empty, trim removes the leftover line break.
         */
        view.findViewById<TextView>(R.id.request).text = "${log.requestHeader}\n${log.requestBody}".trim()
        view.findViewById<TextView>(R.id.response).text = "${log.responseHeader}\n${log.responseBody}".trim()
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ShareToServerLogModel>() {
            // Rows are matched by id and redrawn only when the model's equals reports a change.
            override fun areItemsTheSame(oldItem: ShareToServerLogModel, newItem: ShareToServerLogModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ShareToServerLogModel, newItem: ShareToServerLogModel) = oldItem == newItem
        }
    }
}
