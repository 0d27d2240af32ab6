package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.user.device.DeviceListResult

/**
 * Wraps DeviceApi for the devices screen: the calls run on Dispatchers.IO; the device limit and
 * the list rethrow a failure, a purchase or a removal reads a failure as false.
 */
class DeviceRepository(private val deviceApi: DeviceApi) {

    /**
     * The data is cast to Int; a Success carrying another type throws ClassCastException.
     */
    suspend fun deviceCount(): Long = when (val result = withContext(Dispatchers.IO) { deviceApi.countDevices() }) {
        is Result.Success -> (result.data as Int).toLong()
        is Result.Error -> throw result.exception
    }

    suspend fun deviceList(): DeviceListResult? = when (val result = withContext(Dispatchers.IO) { deviceApi.listDevices() }) {
        is Result.Success -> result.data as DeviceListResult
        is Result.Error -> throw result.exception
    }

    /**
     * Any Error counts as false and its exception is dropped.
     */
    suspend fun buyDevice(): Boolean = withContext(Dispatchers.IO) { deviceApi.buyDevice() } is Result.Success

    suspend fun deleteDevice(id: Int): Boolean = withContext(Dispatchers.IO) { deviceApi.deleteDevice(id) } is Result.Success
}
