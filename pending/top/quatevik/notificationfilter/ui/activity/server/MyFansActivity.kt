package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import android.view.View
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityMyFansBinding
import unnamed.CommunityUserAdapter
import unnamed.DataBinder
import unnamed.FansPagingSource
import unnamed.FooterAdapter
import unnamed.EmptyDataException
import unnamed.PageConfig
import unnamed.PageLoadState
import unnamed.PageLoader
import unnamed.launch
import unnamed.lifecycleScope

/**
 * Screen listing the user's fans as a paged list, with a mask page for loading, error and empty
 * states.
 */
class MyFansActivity : BaseActivity() {
    
    private val viewModel = CommunityUserAdapter()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBinder.setContentView<ActivityMyFansBinding>(this, R.layout.activity_my_fans)
        
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        
        binding.refreshAndMore.apply {
            // A fresh FansPagingSource is built for every refresh, since a paging source cannot be
            // reused once invalidated.
            var flow = PageLoader(
                PageConfig(10),
                pagingSourceFactory = { FansPagingSource(MyApplication.apiService) }
            ).flow
            lifecycleScope.launch {
                flow.collect {
                    viewModel.submitData(it)
                }
            }
            // The footer's retry re-requests only the failed page, while swipe refresh reloads
            // from the first page.
            recyclerView.adapter = viewModel.withLoadStateFooter(FooterAdapter {
                viewModel.retry()
            })
        }
        
        viewModel.addLoadStateListener {
            when (val refresh = it.refresh) {
                is PageLoadState.Loading -> {
                    binding.maskPage.showLoading()
                }
                
                is PageLoadState.Error -> {
                    // The cast throws if the paging error is a Throwable that is not an Exception.
                    binding.maskPage.showException(refresh.error as Exception)
                }
                
                else -> {
                    binding.maskPage.visibility = View.GONE
                }
            }
            // Loading finished without any items: show the empty hint
            if (it.source.append is PageLoadState.NotLoading && viewModel.itemCount <= 0) {
                binding.maskPage.visibility = View.VISIBLE
                binding.maskPage.showException(EmptyDataException(getString(R.string.no_data)))
            }
            // Every load state change ends the swipe spinner, whether the load succeeded, failed
            // or is still loading.
            binding.refreshAndMore.isRefreshing = false
        }
        
        binding.refreshAndMore.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }
}
