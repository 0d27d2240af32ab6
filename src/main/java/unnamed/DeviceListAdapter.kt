package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.user.device.DeviceListResult

/**
 * The devices signed in to the account (item_my_devices): name, sign-in time and place. Removing
 * one signs it out on the server and takes its row away.
 */
class DeviceListAdapter(private val devices: MutableList<DeviceListResult.Data>) :
    RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder>() {

    private val scope = MainScope()

    class DeviceViewHolder(val binding: ItemMyDevicesBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DeviceViewHolder(ItemMyDevicesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = devices.size

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        holder.binding.deviceName.text = device.deviceName
        // Two spaces separate the date from the location; one space separates the location from
        // the IP.
        holder.binding.deviceInfo.text = "${device.date}  ${device.location} ${device.locationIp}"
        // The listener holds the device, not the position, because rows can move while the request
        // runs.
        holder.binding.deleteButton.setOnClickListener { view ->
            scope.launch {
                if (MyApplication.userApi().deleteDevice(device.id)) {
                    // The index is looked up again after the call, since earlier removals may have
                    // shifted this row.
                    val index = devices.indexOf(device)
                    devices.removeAt(index)
                    notifyItemRemoved(index)
                } else {
                    Toast.makeText(view.context, R.string.delete_fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
