/*
 * Runs a screen that takes an amount and either queries a rate for it or exchanges it through
 * MyApplication.exchangeRepository. Both buttons follow one pattern: hide the loading overlay,
 * read and trim the amount, and stop quietly when it is empty. Otherwise they show the overlay
 * while a coroutine on lifecycleScope awaits the repository, then report the outcome by toast. A
 * query success also reveals a result section with the gift amount and member day values; an
 * exchange success only shows a toast.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityMoneyChangerBinding

class MoneyChangerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout and sets it as content in one step, returning the
        // binding that the click handlers below receive.
        val binding = DataBindingUtil.setContentView<ActivityMoneyChangerBinding>(this, R.layout.activity_money_changer)

        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        binding.queryButton.setOnClickListener {
            onQueryClick(binding,it)
        }
        binding.exchangeButton.setOnClickListener {
            onExchangeClick(binding,it)
        }

    }

    private fun onQueryClick(binding:ActivityMoneyChangerBinding,view:View) {
        binding.loadingLayout.root.visibility = View.GONE

        val amount=binding.amountField.editText?.text.toString().trim()
        // An amount that is blank or only whitespace becomes empty after the trim and returns
        // here, before any request is made.
        if (TextUtils.isEmpty(amount)){
            return
        }

        lifecycleScope.launch {

            binding.loadingLayout.root.visibility = View.VISIBLE
            val result = try {
                MyApplication.exchangeRepository.fetchRate(amount
                )
            } catch (e: Exception) {
                null
            }

            if (result == null) {
                Toast.makeText(binding.root.context, this@MoneyChangerActivity.getString(R.string.query_fail), Toast.LENGTH_SHORT).show()
                binding.loadingLayout.root.visibility = View.GONE
            } else {
                binding.loadingLayout.root.visibility = View.GONE
                Toast.makeText(binding.root.context, this@MoneyChangerActivity.getString(R.string.query_success), Toast.LENGTH_SHORT).show()
                // The result section stays hidden until the first successful query; a later failed
                // query leaves the earlier values on screen.
                binding.resultLayout.visibility = View.VISIBLE
                binding.giftAmountText.text = result.giftAmount.toString()
                binding.memberDayText.text = result.memberDay.toString()
            }
        }
    }

    private fun onExchangeClick(binding:ActivityMoneyChangerBinding,view:View) {
        binding.loadingLayout.root.visibility = View.GONE

        val amount=binding.amountField.editText?.text.toString().trim()
        if (TextUtils.isEmpty(amount)){
            return
        }

        lifecycleScope.launch{
            binding.loadingLayout.root.visibility = View.VISIBLE

            val result = MyApplication.exchangeRepository.fetchLabel(amount)

            // TextUtils.isEmpty treats both a null and an empty label as a failed exchange.
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(binding.root.context, this@MoneyChangerActivity.getString(R.string.exchange_fail), Toast.LENGTH_SHORT).show()
                binding.loadingLayout.root.visibility = View.GONE
            } else {
                binding.loadingLayout.root.visibility = View.GONE
                Toast.makeText(binding.root.context, this@MoneyChangerActivity.getString(R.string.exchange_success), Toast.LENGTH_SHORT).show()

            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
