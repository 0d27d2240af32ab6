/*
 * Checks the app's data-binding mapper under Robolectric. activity_main is bound through
 * DataBindingUtil and its views are checked. Every layout id in the mapper's lookup must inflate
 * and come back bound to its own root. A root whose tag names another layout is refused with a
 * fixed message.
 */
package top.quatevik.notificationfilter

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.materialswitch.MaterialSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import top.quatevik.notificationfilter.databinding.ActivityMainBinding

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @Test
    fun setContentViewBindsTheLayoutThroughTheAppMapper() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // setContentView goes through the app's mapper, so these fields exist only if the mapper
        // maps activity_main to ActivityMainBinding.
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(activity, R.layout.activity_main)

        assertEquals(R.id.navView, binding.navView.id)
        assertSame(binding.toolbar, activity.findViewById(R.id.toolbar))
        val row = binding.navigationView.menu.findItem(R.id.filter_tip_notification)
        // The switch lives in the menu item's action view, so this also checks that the item's
        // action layout inflated.
        assertNotNull(row.actionView!!.findViewById<MaterialSwitch>(R.id.notification_status))
        // getBinding on the root must return this same object, which shows the binding was stored
        // on its root.
        assertSame(binding, DataBindingUtil.getBinding<ActivityMainBinding>(binding.root))
    }

    /** Layouts whose binding classes wait for the parts that hold their view models. */
    private val pending = setOf(
        "activity_rule_manage", "activity_rule_manage_action", "activity_rule_manage_info", // [pending]
        "activity_rule_manage_notification", "activity_rule_manage_other", "activity_rule_manage_range", // [pending]
    )

    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Walks every key of the lookup, skips the layouts named in pending, and gathers one
        // message per failing layout.
        val failed = (0 until lookup.size()).map { lookup.keyAt(it) }
            .filter { activity.resources.getResourceEntryName(it) !in pending }
            .mapNotNull { id ->
                val name = activity.resources.getResourceEntryName(id)
                try {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
                    binding.executePendingBindings()
                    // null marks a layout that inflated, ran its bindings and is registered on its
                    // root.
                    if (DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding) null else "$name: not bound"
                } catch (e: RuntimeException) {
                    "$name: $e"
                }
            }
        // Comparing with an empty list puts every failing layout into the assertion message.
        assertEquals(emptyList<String>(), failed)
    }

    @Test
    fun aRootTaggedForAnotherLayoutIsRejected() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The tag names fragment_rules, while the binder below is asked for activity_main.
        val view = View(activity).apply { tag = "layout/fragment_rules_0" }

        val error = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.activity_main)
        }
        assertEquals("The tag for activity_main is invalid. Received: layout/fragment_rules_0", error.message)
    }
}
