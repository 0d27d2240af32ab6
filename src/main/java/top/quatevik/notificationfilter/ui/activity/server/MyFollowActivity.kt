/*
 * Shows two tabs over a ViewPager whose pages come from a FollowPagerAdapter keyed by the user's
 * uuid. A coroutine collects the user DataStore for as long as the activity's lifecycle scope
 * lives. Each emitted preferences snapshot replaces the pager adapter with one built from the
 * current uuid. The TabLayoutMediator is then attached again to that new adapter.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityMyFollowBinding
import androidx.databinding.DataBindingUtil
import unnamed.DataStores
import unnamed.FollowPagerAdapter
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class MyFollowActivity : BaseActivity() {
    private val tabTitles = listOf(
        R.string.title_package,
        R.string.user
    )
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMyFollowBinding>(this, R.layout.activity_my_follow)
        
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        
        lifecycleScope.launch {
            var mediator: TabLayoutMediator? = null
            DataStores.getUserDataStore(this@MyFollowActivity).apply {
                // Unlike first(), collect keeps running, so any later write to the user DataStore
                // builds a new adapter and resets the pager's pages.
                data.collect {
                    binding.viewPager.adapter = FollowPagerAdapter(it.get(stringPreferencesKey("uuid")).toString())
                    // The mediator needs the pager's adapter: attached (again) to each new one.
                    // Tab positions index tabTitles, so the adapter must have no more pages than
                    // its two entries.
                    mediator?.detach()
                    mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                        tab.text = getString(tabTitles[position])
                    }.also { it.attach() }
                }
            }
        }
    }
}
