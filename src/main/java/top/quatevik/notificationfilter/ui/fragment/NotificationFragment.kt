package top.quatevik.notificationfilter.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import top.quatevik.notificationfilter.R
import unnamed.FilterPagerAdapter

/**
 * The notification tab of MainActivity (the first tab): FilterPagerAdapter's two pages in a pager,
 * the latest notification of each app (kept or filtered) and the ongoing ones (shown or snoozed).
 */
class NotificationFragment : Fragment() {

    /** One title per page of FilterPagerAdapter. */
    private val tabTitles = listOf(R.string.title_notification, R.string.notification_ongoing)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        // The adapter gets the Application and no activity, so it does not tie itself to this
        // activity's lifetime.
        viewPager.adapter = FilterPagerAdapter(requireActivity().application)
        // tabTitles[position] needs the adapter to have at most two pages. A third page would
        // index past the list.
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLayout), viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }
}
