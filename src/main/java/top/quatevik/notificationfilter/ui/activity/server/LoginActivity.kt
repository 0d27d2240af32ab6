/*
 * Runs the login screen. It wires the layout's fields to a LoginViewModel, re-validates on every
 * text or checkbox change, and starts a login or a password reset on user action. Validation
 * results come back through FormStateObserver and login results through LoginResultObserver, both
 * bound to this activity's lifecycle. A login click shows the progress bar and disables the
 * button, and the result observer is what restores them. The password reset check runs in a
 * coroutine and restores its own button and progress bar when done.
 */
package top.quatevik.notificationfilter.ui.activity.server

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.ui.activity.BaseActivity
import unnamed.ActivityLoginBinding
import unnamed.LoggedInUser
import unnamed.LoginViewModel
import unnamed.LoginViewModelFactory
import unnamed.TextWatchers

class LoginActivity : BaseActivity() {
    lateinit var loginViewModel : LoginViewModel
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }

        val username = binding.username
        val password = binding.password
        val login = binding.login
        val passwordReset = binding.passwordResets
        val loading = binding.loading
        val agreeState = binding.agreeState

        loginViewModel = ViewModelProvider(this, LoginViewModelFactory())
                .get(LoginViewModel::class.java)

        // With this activity as owner, updates arrive only while it is at least started, and
        // observation stops when it is destroyed.
        loginViewModel.loginFormState.observe(this, FormStateObserver(login,username,this,passwordReset,password))

        loginViewModel.loginResult.observe(this, LoginResultObserver(loading,login,this))

        // Each edit in either field re-validates all three inputs together, reading the other
        // field and the checkbox as they are at that moment, so the form state reflects the whole
        // form and not just the field that changed.
        TextWatchers.addWatcher(username){
            loginViewModel.loginDataChanged(username.text.toString(),password.text.toString(),agreeState.isChecked)
        }

        TextWatchers.addWatcher(password){
            loginViewModel
                    .loginDataChanged(username.text.toString(), password.text.toString(),agreeState.isChecked)
        }

        password.apply {
            setOnEditorActionListener { _, actionId, _ ->
                onPasswordEditorAction(
                    username,
                    password,
                    actionId
                )
            }
        }

        login.setOnClickListener { view ->
            onLoginClick(  view ,username,password,loading)
        }

        passwordReset.setOnClickListener {
            onPasswordResetClick(it,username,loading)
        }

        agreeState.setOnCheckedChangeListener { buttonView, isChecked ->
            onAgreeChanged(
                username,
                password,
                buttonView,
                isChecked,
            )
        }

    }

    private fun onPasswordEditorAction(
             username:EditText,
             password:EditText,
              actionId: Int ) :Boolean{
        // Only the keyboard's Done action starts a login here; unlike a button click, this path
        // leaves the progress bar and the button as they are.
        if (actionId == EditorInfo.IME_ACTION_DONE) {

            loginViewModel.login(username.text.toString(),
                    password.text.toString())
        }
        // Returning false leaves the action unconsumed, so the system's default handling for it
        // still runs.
        return false
    }

    private fun onAgreeChanged(
                            username:EditText,
                            password:EditText,
                            buttonView:CompoundButton,
                            isChecked:Boolean,
    ) {

        // The checked value comes from the listener argument, since that is the state that just
        // changed.
        this.loginViewModel
                .loginDataChanged(username.text.toString(),
                    password.text.toString(),isChecked)
    }

    private fun onLoginClick(
    view:View,
     username:EditText,
    password:EditText,loading:ProgressBar
    ) {
        // The button stays disabled until LoginResultObserver receives a non-null result and
        // re-enables it.
        loading.visibility = View.VISIBLE
        view.isEnabled = false
        loginViewModel.login(username.text.toString(), password.text.toString())
    }

    private fun onPasswordResetClick(
             v:View,
                            username:EditText,
                loading:ProgressBar) {
        loading.visibility = View.VISIBLE
        v.isEnabled = false

        // The check runs on lifecycleScope, so it is cancelled if the activity is destroyed before
        // verifyName returns, and the button and progress bar are then not restored.
        lifecycleScope.launch {
            val verify =
                MyApplication.userRepository.verifyName(username.text.toString())
            if (verify) {
                Toast.makeText(
                    this@LoginActivity,
                    R.string.tip_password_reset_success,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(
                    this@LoginActivity,
                    R.string.tip_password_reset_fail,
                    Toast.LENGTH_LONG
                ).show()
            }
            v.isEnabled = true
            loading.visibility = View.GONE
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * Takes a string resource id, which is what LoginResultObserver passes for login errors.
     */
    fun showToast(message:Int) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showWelcome(model:LoggedInUser) {
        // For a displayName of X, this yields the welcome string, then a space, then X.
        val welcome = getString(R.string.welcome) + " " + model.displayName
        Toast.makeText(applicationContext, welcome, Toast.LENGTH_LONG).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        when (itemId) {
            // The action bar's up arrow closes the screen the same way the toolbar navigation
            // does; returning true marks the item as handled.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

}
