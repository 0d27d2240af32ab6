/*
 * Shows a paged list of community rules bought by the user, read through a paging source keyed by
 * the "uuid" value from the user data store. A load state listener turns paging states into the
 * mask page's loading, error, empty or hidden states, and it stops the swipe spinner.
 * Swipe-to-refresh reloads from the first page, while the footer's action retries a failed load.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityMyBuyBinding
import unnamed.UserListPagingSource
import unnamed.CommunityRuleAdapter
import androidx.databinding.DataBindingUtil
import unnamed.DataStores
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.LoadStateAdapter
import unnamed.EmptyDataException

class MyBuyActivity : BaseActivity() {

    /**
     * Created with the activity, so the load state listener, the footer action and the data
     * collector below all act on this same adapter.
     */
    private val pagingAdapter = CommunityRuleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val g = DataBindingUtil.setContentView(this, R.layout.activity_my_buy) as ActivityMyBuyBinding
        g.toolbar.setNavigationOnClickListener(this::onBackClicked)
        g.refreshAndMore.let {
            it.recyclerView.adapter = pagingAdapter.withLoadStateFooter(
                LoadStateAdapter(
                    RefreshAction()
                )
            )
            // Runs on every load state change. The empty check comes after the refresh branch, so
            // with zero items the no-data message overrides the hidden mask once appending has
            // stopped.
            pagingAdapter.addLoadStateListener { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> g.maskPage.showLoading("")
                    is LoadState.Error -> g.maskPage.showException((loadStates.refresh as LoadState.Error).error as java.lang.Exception)
                    else -> g.maskPage.visibility = View.GONE
                }
                if (loadStates.source.append is LoadState.NotLoading
                    && pagingAdapter.itemCount <= 0
                ) {
                    g.maskPage.visibility = View.VISIBLE
                    g.maskPage.showException(EmptyDataException(getString(R.string.no_data)))
                }
                // Called on every state change, so the swipe spinner stops whatever the outcome.
                g.refreshAndMore.setRefreshing(false)
            }
            it.swipeRefreshLayout.setOnRefreshListener {
                reloadData(this@MyBuyActivity)
            }
        }
        lifecycleScope.launch {
            // Each preferences emission builds a new Pager. If the "uuid" key is missing, toString
            // turns the null into the text "null".
            DataStores.getUserDataStore(this@MyBuyActivity).data.collect { prefs ->
                Pager(
                    config = PagingConfig(pageSize = 10),
                    pagingSourceFactory = {
                        UserListPagingSource<top.quatevik.notificationfilter.http.response.rule.RuleShowResult>(prefs[stringPreferencesKey("uuid")].toString())
                    }
                ).flow.collect {
                    // submitData suspends while this paging generation is shown, which is why it
                    // runs inside the lifecycle coroutine.
                    pagingAdapter.submitData(it)
                }
            }
        }
    }

    fun onBackClicked(v: View) {
        finish()
    }

    private fun reloadData(mba: MyBuyActivity) {
        mba.pagingAdapter.refresh()
    }

    /**
     * Passed to the footer adapter as a plain function. Invoking it retries the failed page
     * instead of reloading from the first page.
     */
    private inner class RefreshAction : () -> Unit {
        private var mba: MyBuyActivity

        constructor() : super() {
            this.mba = this@MyBuyActivity
        }

        override fun invoke() {
            this.refresh()
        }

        private fun refresh() {
            mba.pagingAdapter.retry()
        }
    }
}
