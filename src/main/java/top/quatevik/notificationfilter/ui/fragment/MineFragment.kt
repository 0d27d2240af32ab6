package top.quatevik.notificationfilter.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.ui.activity.server.LoginActivity
import unnamed.DataStores
import unnamed.FragmentMineBinding
import unnamed.UserInfoViewModel

/**
 * The "mine" page (layout fragment_mine, bound by UserInfoBinding to UserInfoViewModel): the
 * signed-in user's profile, balance, membership and counters, whose cards open the account and
 * community screens. The header's buttons open UserProfileBottomSheet (name, description, avatar,
 * logout). Signed out, only the login card shows.
 */
class MineFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView. It is null while there is no view.
     */
    private var binding: FragmentMineBinding? = null
    /**
     * The factory hands the view model MyApplication.userRepository. The view model is scoped to
     * this fragment.
     */
    private val viewModel by viewModels<UserInfoViewModel> {
        viewModelFactory { initializer { UserInfoViewModel(MyApplication.userRepository) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMineBinding.inflate(inflater, container, false)
        this.binding = binding
        // The view lifecycle owner lets observable data bound in the layout update the views, and
        // stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindViewModel(viewModel)
        // The binding's names for the header buttons editUserInfo and logoutUser, and for the
        // login card's button toLogin.
        binding.backButton.setOnClickListener { showProfile() }
        binding.settingsButton.setOnClickListener { showProfile() }
        binding.submitButton.setOnClickListener { startActivity(Intent(requireContext(), LoginActivity::class.java)) }
        return binding.root
    }

    /** Each time the page shows (again after a login or logout), it reloads the signed-in user. */
    override fun onStart() {
        super.onStart()
        viewLifecycleOwner.lifecycleScope.launch {
            // This reads the stored uuid once per start. Later changes are picked up only at the
            // next onStart.
            val uuid = DataStores.getUserDataStore(requireContext()).data.first()[stringPreferencesKey("uuid")]
            // The view may be destroyed while the DataStore is read, and then nothing is touched.
            val binding = binding ?: return@launch
            // login_tip and the page's content (linearLayout)
            binding.profileCard.visibility = if (uuid.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.contentLayout.visibility = if (uuid.isNullOrEmpty()) View.GONE else View.VISIBLE
            // When signed out, neither the profile nor the stats are loaded.
            if (uuid.isNullOrEmpty()) return@launch
            viewModel.loadUserProfile(uuid)
            viewModel.loadUserStats()
        }
    }

    /**
     * The "profile" tag names the sheet in the parent fragment manager.
     */
    private fun showProfile() = UserProfileBottomSheet.newInstance(1).show(parentFragmentManager, "profile")

    override fun onDestroyView() {
        // Cleared before super, so nothing keeps the destroyed views reachable.
        binding = null
        super.onDestroyView()
    }
}
