/*
 * Lists the users returned for one package id in a RecyclerView, where each row shows the user
 * through CommunityUserItemBinding, loads an avatar and offers follow and unfollow buttons. The
 * user list starts empty and is filled once by a main-thread coroutine started in init, which then
 * reports the new rows. Each bind wires the row's clicks to the companion functions. These open
 * the user page or launch a coroutine that calls the user repository, shows a toast and swaps
 * which of the two buttons is visible.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.load

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.user.UserShowResult.UserShowModel
import top.quatevik.notificationfilter.ui.activity.server.CommunityUserInfoActivity

/**
 * Shows the users returned for packageId. Rows appear only after the asynchronous fetch in init
 * finishes, and until then the count is 0.
 */
class UserListAdapter(private val packageId: Long) : RecyclerView.Adapter<UserListAdapter.UserViewHolder>() {

    /**
     * Written only by the init coroutine and read by getItemCount and bindUser by position, all on
     * the main thread.
     */
    private val users = mutableListOf<UserShowModel>()

    init {
        // MainScope dispatches on the main thread, so addAll and the notify call run on the same
        // thread that reads users for layout.
        MainScope().launch {
            val repository = MyApplication.serverRepository
            users.addAll(repository.listPackageFollows(packageId))
            // Inserting at 0 is correct only because the list was empty before this call; with 12
            // users, positions 0 to 11 appear, and an empty result inserts nothing.
            notifyItemRangeInserted(0, users.size)
            // Cancels the scope created just for this fetch once its work is done.
            cancel()
        }
    }

    class UserViewHolder(val binding: CommunityUserItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(CommunityUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bindUser(position)
    }

    /**
     * Written as an extension on the holder so it can reach both the holder's binding and the
     * adapter's users list. The click lambdas capture the user found at bind time.
     */
    private fun UserViewHolder.bindUser(position: Int) {
        val context = itemView.context
        val user = users[position]
        binding.setModel(user)
        binding.root.setOnClickListener {
            openUserInfo(user, it)
        }
        val imageView = binding.avatar
        val avatar = user.avatar
        // Animated avatars: ImageDecoder from API 28 on, the GIF decoder below that
        val imageLoader = ImageLoader.Builder(context)
            .components {
                if (Build.VERSION.SDK_INT >= 28) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
        // Shows the placeholder while loading, fades the image in over 500 ms and shows the error
        // drawable if loading fails.
        imageView.load(avatar, imageLoader) {
            placeholder(R.drawable.ic_baseline_account_circle)
            crossfade(500)
            error(R.drawable.ic_baseline_image_not_supported)
        }
        binding.followButton.setOnClickListener {
            followUser(user, context, binding, it)
        }
        binding.unfollowButton.setOnClickListener {
            unfollowUser(user, context, binding, it)
        }
    }

    companion object {
        /**
         * The target activity receives the user's uuid under the extra key "uuid".
         */
        fun openUserInfo(user: UserShowModel, view: View) {
            val context = view.context
            context.startActivity(Intent(view.context, CommunityUserInfoActivity::class.java).apply {
                putExtra("uuid", user.uuid)
            })
        }

        /**
         * A thrown error becomes null through runCatching, so a null or empty result shows the
         * failure toast. Any non-empty result hides the tapped follow button (view) and shows the
         * unfollow button.
         */
        private fun followUser(user: UserShowModel, context: Context, binding: CommunityUserItemBinding, view: View) {
            MainScope().launch {
                val userRepository = MyApplication.userRepository
                val follow = runCatching { userRepository.queryUser(user.uuid) }.getOrNull()
                if (!TextUtils.isEmpty(follow)) {
                    Toast.makeText(context, context.getString(R.string.follow_success), Toast.LENGTH_SHORT).show()
                    view.visibility = View.GONE
                    binding.unfollowButton.visibility = View.VISIBLE
                } else {
                    Toast.makeText(context, context.getString(R.string.follow_fail), Toast.LENGTH_SHORT).show()
                }
                cancel()
            }
        }

        /**
         * Mirrors followUser: a non-empty getRelation result hides the tapped unfollow button and
         * shows the follow button, while an exception, null or empty result only shows the failure
         * toast.
         */
        private fun unfollowUser(user: UserShowModel, context: Context, binding: CommunityUserItemBinding, view: View) {
            MainScope().launch {
                val userRepository = MyApplication.userRepository
                val follow = runCatching { userRepository.getRelation(user.uuid) }.getOrNull()
                if (!TextUtils.isEmpty(follow)) {
                    Toast.makeText(context, context.getString(R.string.cancel_follow_success), Toast.LENGTH_SHORT)
                        .show()
                    view.visibility = View.GONE
                    binding.followButton.visibility = View.VISIBLE
                } else {
                    Toast.makeText(context, context.getString(R.string.cancel_follow_fail), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

/** The top users of a community package (the package page's horizontal strip), loaded once. */
fun PackageTopUserAdapter(packageId: Long) = CommunityUserAdapter().also { adapter ->
    MainScope().launch { adapter.submitData(androidx.paging.PagingData.from(MyApplication.serverRepository.listTopUsers(packageId))) }
}
