/*
 * Shows the signed-in user's fans as a paged list, with a retry footer, swipe-to-refresh and a
 * mask page for the loading, error and empty states. onCreate reads the uuid once from the user
 * DataStore and builds a Pager whose source is a UserListPagingSource in FANS mode. Each
 * PagingData it emits goes into the adapter held in viewModel. That adapter's load-state listener
 * then drives the mask and stops the refresh spinner. A swipe or a footer retry sends requests
 * back through the same Pager.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import android.view.View
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityMyFansBinding
import unnamed.CommunityUserAdapter
import androidx.databinding.DataBindingUtil
import unnamed.UserListPagingSource
import unnamed.DataStores
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import unnamed.LoadStateAdapter
import unnamed.EmptyDataException
import androidx.paging.PagingConfig
import androidx.paging.LoadState
import androidx.paging.Pager
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class MyFansActivity : BaseActivity() {
    
    private val viewModel = CommunityUserAdapter()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMyFansBinding>(this, R.layout.activity_my_fans)
        
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        
        binding.refreshAndMore.apply {
            lifecycleScope.launch {
                // first() takes only the current preferences snapshot, so a later change of uuid
                // does not rebuild the list.
                val uuid = DataStores.getUserDataStore(this@MyFansActivity).data.first()[stringPreferencesKey("uuid")].toString()
                // PagingConfig(10) asks for pages of 10 items, and the first load uses Paging's
                // default of three pages, 30 items. Each refresh() calls the factory again for a
                // fresh source with the same uuid.
                val flow = Pager(
                    PagingConfig(10),
                    pagingSourceFactory = { UserListPagingSource<top.quatevik.notificationfilter.http.response.user.UserShowResult.UserShowModel>(uuid, UserListPagingSource.FANS) }
                ).flow
                flow.collect {
                    viewModel.submitData(it)
                }
            }
            recyclerView.adapter = viewModel.withLoadStateFooter(LoadStateAdapter {
                viewModel.retry()
            })
        }
        
        viewModel.addLoadStateListener {
            when (val refresh = it.refresh) {
                is LoadState.Loading -> {
                    binding.maskPage.showLoading("")
                }
                
                is LoadState.Error -> {
                    binding.maskPage.showException(refresh.error as Exception)
                }
                
                else -> {
                    binding.maskPage.visibility = View.GONE
                }
            }
            // Loading finished without any items: show the empty hint
            if (it.source.append is LoadState.NotLoading && viewModel.itemCount <= 0) {
                binding.maskPage.visibility = View.VISIBLE
                binding.maskPage.showException(EmptyDataException(getString(R.string.no_data)))
            }
            // This runs on every load-state change, so the swipe spinner stops after a
            // pull-to-refresh as well as after paging or an error.
            binding.refreshAndMore.setRefreshing(false)
        }
        
        binding.refreshAndMore.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }
}
