/*
 * Shows one community package fetched from the server, using the id passed in the launching
 * intent. From that screen the user can follow or unfollow the package, open its rules, or jump to
 * the local rule editor. onCreate inflates the bound layout and runs loadPackageInfo in the
 * lifecycle scope. loadPackageInfo fills the binding and attaches every list adapter and button
 * listener, so no button does anything until the fetch succeeds. The click handlers share the
 * fetched package object: they change its follow flag and bind it again so the layout shows the
 * new state.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.base.WrapContentLinearLayoutManager
import top.quatevik.notificationfilter.http.response.packageData.PackageShowResult
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import top.quatevik.notificationfilter.ui.activity.local.rules.RuleEditActivity
import unnamed.ActivityCommunityPackageInfoBinding
import unnamed.AppInfo
import unnamed.PackageTopRuleAdapter
import unnamed.UserListAdapter
import unnamed.PackageTopUserAdapter

class CommunityPackageInfoActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra gives the default 0, which is treated as having no package to show.
        val packageId = intent.getLongExtra("id", 0L)
        if (packageId == 0L)
            finish()
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityCommunityPackageInfoBinding>(this, R.layout.activity_community_package_info)
        binding
            .lifecycleOwner = this
        binding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        // This coroutine belongs to the activity's lifecycle, so it is cancelled if the activity
        // is destroyed mid-fetch.
        lifecycleScope.launch {
            try {
                loadPackageInfo(packageId, binding)
                // The loading view is hidden whenever loadPackageInfo returns normally, including
                // the early return on a null result, where nothing has been bound.
                binding.loadingView.visibility = View.GONE
            }
            catch (exception: Exception) {
                // Any exception from the fetch or from binding goes to the loading view, which
                // stays visible.
                binding.loadingView.showException(exception)
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private suspend fun loadPackageInfo(packageId: Long, binding: ActivityCommunityPackageInfoBinding) {
        // A null package leaves the binding empty and attaches no listeners.
        val packageInfo = MyApplication.serverRepository.getPackageInfo(packageId) ?: return
        // A non-zero uid appends the double_open string in parentheses. For example, name "Foo"
        // with uid 10 becomes "Foo(" + that string + ")". The shared object is changed in place,
        // so the local entry created in openRuleEditor also gets the suffixed name.
        packageInfo.name = packageInfo.name + if(packageInfo.uid != 0.toShort()) "(${getString(R.string.double_open)})" else ""
        binding.packageInfo = packageInfo
        // Shows a placeholder while the logo loads, fades it in over 500 ms, and falls back to the
        // not-supported image on failure.
        binding.icon.load(packageInfo.logo) {
            placeholder(R.drawable.ic_baseline_image)
            crossfade(500)
            error(R.drawable.ic_baseline_image_not_supported)
        }
        binding.ruleEditButton.setOnClickListener {
            openRuleEditor(packageInfo, it)
        }
        binding.userList.let {
            it.adapter = PackageTopUserAdapter(packageInfo.id)
            it.layoutManager = WrapContentLinearLayoutManager(it.context).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        binding.followerList.let {
            it.adapter = UserListAdapter(packageInfo.id)
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
        }
        binding.recordList.let {
            it.adapter = PackageTopRuleAdapter(packageInfo.id)
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
        }
        binding.followButton.setOnClickListener {
            followPackage(packageInfo, binding)
        }
        binding.unfollowButton.setOnClickListener {
            unfollowPackage(packageInfo, binding)
        }
        binding.packageRulesButton.setOnClickListener {
            openPackageRules(packageInfo, it)
        }
    }

    private fun openRuleEditor(packageInfo: PackageShowResult.Data, view: View) {
        lifecycleScope.launch {
            val actualPackageDao = MyApplication.packageDatabase().packageDao
            // Create a local entry for the package if it does not exist yet
            val actualPackage = actualPackageDao.findPackageId(packageInfo.packageName, packageInfo.uid.toInt()) ?: run {
                actualPackageDao.insertPackage(
                    AppInfo(0, packageInfo.name, packageInfo.packageName, "", packageInfo.uid.toInt(), false, false, false, false)
                )
                // Looks the package up again after inserting, so the editor gets the stored row's
                // id rather than the 0 passed to AppInfo.
                actualPackageDao.findPackageId(packageInfo.packageName, packageInfo.uid.toInt())
            }
            startActivity(
                Intent(view.context, RuleEditActivity::class.java).also {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    it.putExtra("type", 0)
                    // Falls back to 0 if the lookup still finds nothing.
                    it.putExtra("packageId", actualPackage ?: 0)
                }
            )
        }
    }

    private fun followPackage(packageInfo: PackageShowResult.Data, binding: ActivityCommunityPackageInfoBinding) {
        // MainScope is not tied to this activity, so the request and its Snackbar run even if the
        // screen has closed.
        MainScope().launch {
            val response =  MyApplication.serverRepository.followPackage(packageInfo.id)
            // A null or empty response counts as failure, and the follow state is left unchanged.
            if(TextUtils.isEmpty(response)){
                Snackbar.make(binding.snackbarAnchor, getString(R.string.follow_fail), Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(binding.snackbarAnchor, getString(R.string.follow_success), Snackbar.LENGTH_SHORT).show()
                // The flag is set and then bound again so the layout shows the new state. A new
                // adapter is attached so the top-user list loads again for this package.
                packageInfo.follow = true
                binding.packageInfo = packageInfo
                binding.userList.let {
                    it.adapter = PackageTopUserAdapter(packageInfo.id)
                }
            }
        }
    }

    private fun unfollowPackage(packageInfo: PackageShowResult.Data, binding: ActivityCommunityPackageInfoBinding) {
        MainScope().launch {
            val response =  MyApplication.serverRepository.unfollowPackage(packageInfo.id)
            if(TextUtils.isEmpty(response)){
                Snackbar.make(binding.snackbarAnchor, getString(R.string.cancel_follow_fail), Snackbar.LENGTH_SHORT).show()
            } else {
                Snackbar.make(binding.snackbarAnchor, getString(R.string.cancel_follow_success), Snackbar.LENGTH_SHORT).show()
                // Mirrors followPackage: on success it clears the flag, binds again and reloads
                // the top-user list.
                packageInfo.follow = false
                binding.packageInfo = packageInfo
                binding.userList.let {
                    it.adapter = PackageTopUserAdapter(packageInfo.id)
                }
            }
        }
    }

    private fun openPackageRules(packageInfo: PackageShowResult.Data, view: View) {
        startActivity(
            Intent(view.context, PackageRuleActivity::class.java).also {
                // Passes the server package id, not the local database id used by the rule editor.
                it.putExtra("id", packageInfo.id)
            }
        )
    }
}
