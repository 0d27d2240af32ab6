/*
 * A bottom sheet shows the user's avatar, read from the "avatar" string in the user DataStore,
 * with an edit control that opens the system image picker. When the view is created, a coroutine
 * bound to the view lifecycle reads a count from the user repository to decide whether the edit
 * control stays visible. It then collects the DataStore for as long as the view lives. Any
 * preference screen that asks for a sub-fragment gets UserInfoSettingsFragment placed in the child
 * container. The binding exists only between onCreateView and onDestroyView.
 */
package top.quatevik.notificationfilter.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.BottomSheetUserProfileBinding
import unnamed.DataStores

class UserProfileBottomSheet : BottomSheetDialogFragment(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    companion object Factory {
        private const val ARG_ITEM_COUNT = "item_count"

        /**
         * Declared in the companion as an extension so it runs with the fragment as receiver. The
         * picker is started from the hosting activity with request code 2, so the result is
         * delivered to the activity rather than to this fragment.
         */
        fun UserProfileBottomSheet.launchImagePicker(view: View) {
            val intent =
                Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }
            // 启动新界面发起图片选择

            requireActivity().startActivityIfNeeded(intent, 2)
            // The tip is shown right after the launch call, whether or not a picker actually
            // started.
            Toast.makeText(requireContext(), getString(R.string.check_avatar_tip), Toast.LENGTH_SHORT).show()
        }

        /**
         * The item count is only stored in the arguments bundle under ARG_ITEM_COUNT.
         */
        fun newInstance(itemCount: Int): UserProfileBottomSheet {
            val fragment = UserProfileBottomSheet()
            val bundle = Bundle()
            bundle.putInt(ARG_ITEM_COUNT, itemCount)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * The same settings fragment replaces the container whichever preference was tapped, and
     * returning true marks the request as handled.
     */
    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, UserInfoSettingsFragment()).commit()
        return true
    }

    private var _binding: BottomSheetUserProfileBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetUserProfileBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed read is treated as 0, which hides the edit control.
            val count = try { MyApplication.userRepository.getCount() } catch (e: Exception) { 0L }
            // -1 is exempt: a count of -1 or any positive count keeps the control visible, while 0
            // or any other negative value, such as -5, hides it.
            if (count <= 0 && count != -1L) {
                binding.editAvatar.visibility = View.GONE
            }
            binding.editAvatar.setOnClickListener {
                launchImagePicker(it)
            }

            val context = requireContext()
            // collect keeps suspending for as long as the view lives and reloads the avatar
            // on every emission. Nothing placed after it in this coroutine would run.
            DataStores.getUserDataStore(context).data.collect { preferences ->
                   binding.avatar.load(
                       preferences[stringPreferencesKey("avatar")],
                       ImageLoader.Builder(requireContext()).components {
                           // API 28 and later decode animated images through ImageDecoder, and
                           // older versions fall back to the GIF decoder. A new ImageLoader is
                           // built on every emission.
                           if (Build.VERSION.SDK_INT >= 28) {
                               add(ImageDecoderDecoder.Factory())
                           } else {
                               add(GifDecoder.Factory())
                           }
                       }.build()
                   ) {
                       placeholder(R.drawable.ic_baseline_account_circle)
                       crossfade(500)
                       error(R.drawable.ic_baseline_image_not_supported)
                   }
            }
        }
    }
}
