/*
 * Fills a ChipGroup with one clickable chip per package, up to maxChips, and then adds a "load
 * more" chip when the list is longer. One variant takes local AppInfo entries, loads their icons
 * through IconLoader and opens PackageInfoActivity. The other takes community rule packages, opens
 * CommunityPackageInfoActivity and fetches each logo with Coil in a coroutine.
 */
package unnamed

import android.content.Intent
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult
import top.quatevik.notificationfilter.ui.activity.local.packages.PackageInfoActivity
import top.quatevik.notificationfilter.ui.activity.server.CommunityPackageInfoActivity

/**
 * For example, 5 packages with maxChips 3 give chips for indices 0 to 2, then a fourth load-more
 * chip because 5 > 3.
 */
fun ChipGroup.addPackageChips(packages: List<AppInfo>, maxChips: Int) {
    // Clearing first makes repeated calls replace the chips rather than append to them.
    removeAllViews()
    packages.forEachIndexed { index, packageModel ->
        if (index < maxChips) {
            val packageChip = Chip(context).apply {
                // A nonzero uid adds the double_open label in parentheses, while uid 0 leaves the
                // bare name.
                text = packageModel.name + (packageModel.uid.takeIf { it != 0 }?.let { "(${context.getString(R.string.double_open)})" } ?: "")
                chipStrokeWidth = 0f
                chipCornerRadius = 100f
                elevation = 3f
                chipIcon = IconLoader(context, packageModel.packageName).loadIcon()
                setOnClickListener {
                    context.startActivity(Intent(context, PackageInfoActivity::class.java).apply {
                        // The opened activity gets the package only through this "id" extra.
                        putExtra("id", packageModel.id)
                    })
                }
            }
            addView(packageChip)
        }
    }
    // This chip gets no click listener, so it only signals that entries were left out.
    if (packages.size > maxChips) {
        val packageChip = Chip(context).apply {
            text = context.getString(R.string.load_more)
            setChipIconResource(R.drawable.ic_baseline_more_horiz)
            chipStrokeWidth = 0f
            chipCornerRadius = 100f
            elevation = 3f
        }
        addView(packageChip)
    }
}

fun ChipGroup.addRulePackageChips(packages: List<RuleInfoResult.Package>, maxChips: Int) {
    removeAllViews()
    // Coil's loader for this context is fetched once and shared by every chip's request.
    val imageLoader = context.imageLoader
    packages.forEachIndexed { index, packageModel ->
        if (index < maxChips) {
            val packageChip = Chip(context).apply {
                chipStrokeWidth = 0f
                chipCornerRadius = 100f
                elevation = 3f
                text = packageModel.name + (packageModel.uid.takeIf { it != 0 }?.let { "(${context.getString(R.string.double_open)})" } ?: "")
                setOnClickListener {
                    context.startActivity(Intent(context, CommunityPackageInfoActivity::class.java).apply {
                        putExtra("id", packageModel.id)
                    })
                }
            }
            addView(packageChip)
            // Loads the package logo asynchronously and uses it as the chip icon.
            MainScope().launch {
                val packageRequest = ImageRequest.Builder(context)
                    .data(packageModel.logo)
                    .allowHardware(false)
                    .build()
                // Only a SuccessResult sets an icon, so on an error the chip keeps no icon.
                if (imageLoader.execute(packageRequest) is SuccessResult) {
                    packageChip.chipIcon = imageLoader.execute(packageRequest).drawable
                }
                imageLoader.enqueue(packageRequest)
                cancel()
            }
        }
    }
    if (packages.size > maxChips) {
        val packageChip = Chip(context).apply {
            text = context.getString(R.string.load_more)
            setChipIconResource(R.drawable.ic_baseline_more_horiz)
            chipStrokeWidth = 0f
            chipCornerRadius = 100f
            elevation = 3f
        }
        addView(packageChip)
    }
}
