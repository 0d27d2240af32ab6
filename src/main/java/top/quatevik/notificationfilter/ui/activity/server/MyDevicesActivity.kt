/*
 * Loads the user's device count and device list from the user API, fills a list, and shows a
 * purchase area whose price grows with the count. Each load runs one coroutine that makes the two
 * requests in order, and a failure in either goes to the mask page. Opening the screen and
 * swipe-to-refresh both call the same load, and each load binds a new adapter and a new buy button
 * handler.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityMyDevicesBinding
import unnamed.DeviceListAdapter

class MyDevicesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val g = DataBindingUtil.setContentView<ActivityMyDevicesBinding>(this, R.layout.activity_my_devices)
        g.toolbar.setNavigationOnClickListener(this::onBackClicked)
        g.refreshAndMore.swipeRefreshLayout.setOnRefreshListener {
            loadDevices(g)
        }
        loadDevices(g)
    }

    fun onBackClicked(v: View) {
        finish()
    }

    /**
     * count is a local that the buy handler captures, so a purchase updates the texts without
     * reloading the list.
     */
    private fun loadDevices(g: ActivityMyDevicesBinding) {
        val rm = g.refreshAndMore
        rm.onLoadMore()
        lifecycleScope.launch {
            var count = 0
            try {
                count = MyApplication.userApi().deviceCount().toInt()
                val result = MyApplication.userApi().deviceList()
                // A null result or a zero count ends the load without a list and leaves the mask
                // as it was.
                if (result != null && count != 0) {
                    val list = result.data
                    if (list.isEmpty()) {
                        rm.onLoadFinished()
                        return@launch
                    }
                    rm.recyclerView.apply {
                        adapter = DeviceListAdapter(list.toMutableList())
                    }
                    rm.onRefresh()
                    // The area is shown only for 5 to 29 devices. Below 5 it keeps its layout
                    // visibility, and at 30 or more the next check hides it.
                    if (count >= 5) {
                        g.buyLayout.visibility = View.VISIBLE
                    }
                    if (count >= 30) {
                        g.buyLayout.visibility = View.GONE
                    }
                    g.countText.text = "${list.size}/${count}"
                    // The price is ten per device beyond four: a count of 5 gives 10F, and a count
                    // of 7 gives 30F.
                    g.priceText.text = "${(count - 4) * 10}F"
                    g.buyButton.setOnClickListener {
                        lifecycleScope.launch {
                            val success = MyApplication.userApi().buyDevice()
                            if (success) {
                                // Only a successful purchase raises the count. For example, buying
                                // at count 5 moves the text to 6 and the price from 10F to 20F,
                                // while the list size part stays the same.
                                count++
                                g.countText.text = "${list.size}/${count}"
                                g.priceText.text = "${(count - 4) * 10}F"
                            }
                            // Checked again so that buying the thirtieth device hides the purchase
                            // area.
                            if (count >= 30) {
                                g.buyLayout.visibility = View.GONE
                            }

                            Toast.makeText(
                                it.context,
                                getString(if (success) R.string.buy_success else R.string.buy_fail),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Ends this purchase coroutine after the toast. The list coroutine
                            // that set up the button is separate.
                            cancel()
                        }
                    }
                    // The mask is hidden only on this path, after a non-empty list has been bound.
                    g.maskPage.visibility = View.GONE
                } else {
                    rm.onLoadFinished()
                    return@launch
                }
            } catch (e: Exception) {
                // Any exception from either request or from binding is shown as an error on the
                // mask page.
                g.maskPage.showException(e)
            }
            cancel()
        }
    }
}
