/*
 * Shows a paged list of community users, where each row loads an avatar and offers profile, follow
 * and unfollow actions. Pages arrive through submitData, and DIFF_CALLBACK matches rows by uuid
 * and redraws them only when the model changes. onBindViewHolder wires each button to a companion
 * helper. The helper launches on the main scope, shows a toast based on whether the repository
 * call returned a non-empty result, and on success hides the clicked button and shows the other
 * one.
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
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.http.response.user.UserShowResult.UserShowModel
import top.quatevik.notificationfilter.ui.activity.server.CommunityUserInfoActivity

class CommunityUserAdapter :
    androidx.paging.PagingDataAdapter<UserShowModel, CommunityUserAdapter.UserViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = CommunityUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val context = holder.itemView.context

        // The paging adapter's getItem is nullable, so model may be null and every use below goes
        // through safe calls.
        val model = getItem(position)

        holder.binding.also {
            it.setModel(model)

            val imageView = it.avatar
            val avatar = model?.avatar

            val imageLoader = ImageLoader.Builder(context)
            val builder = ComponentRegistry.Builder()
            // Animated images: platform ImageDecoder on API 28+, GIF decoder below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                builder.add(ImageDecoderDecoder.Factory())
            } else {
                builder.add(GifDecoder.Factory())
            }

            val loader = imageLoader.components(builder.build()).build()

            val request = ImageRequest.Builder(imageView.context)
                .data(avatar)
                .target(imageView)
                .also { builder ->
                    builder.placeholder(R.drawable.ic_baseline_account_circle)
                    builder.crossfade(500)
                    builder.error(R.drawable.ic_baseline_image_not_supported)
                }
                .build()

            // enqueue loads the image asynchronously and sets the result, or the placeholder or
            // error drawable, on imageView.
            loader.enqueue(request)

            // Listeners are set again on every bind so that a recycled holder acts on the model
            // now bound to it.
            it.root.setOnClickListener { view ->
                openProfile(context, model, view)
            }

            // The binding is passed so the helper can reveal the opposite button after success.
            it.followButton.setOnClickListener { view ->
                followUser(model, context, it, view)
            }

            it.unfollowButton.setOnClickListener { view ->
                unfollowUser(model, context, it, view)
            }
        }
    }

    class UserViewHolder(val binding: CommunityUserItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<UserShowModel> =
            object : DiffUtil.ItemCallback<UserShowModel>() {
                override fun areItemsTheSame(
                    oldItem: UserShowModel,
                    newItem: UserShowModel
                ): Boolean {
                    // A matching uuid marks the same user, so an updated user keeps its row
                    // instead of being removed and re-added.
                    return oldItem.uuid == newItem.uuid
                }

                override fun areContentsTheSame(
                    oldItem: UserShowModel,
                    newItem: UserShowModel
                ): Boolean {
                    // Uses UserShowModel's equals to decide whether a matched row must be redrawn.
                    return oldItem == newItem
                }
            }

        /**
         * Opens the user info screen with the uuid under the "uuid" extra.
         */
        private fun openProfile(context: Context, model: UserShowModel?, view: View) {
            val intent = Intent(context, CommunityUserInfoActivity::class.java)
            intent.putExtra("uuid", model?.uuid)
            context.startActivity(intent)
        }

        private fun followUser(
            model: UserShowModel?,
            context: Context,
            binding: CommunityUserItemBinding,
            view: View
        ) {
            // Each call starts a new main scope. A repository exception is caught by runCatching
            // and becomes null, and TextUtils.isEmpty treats null, like an empty string, as
            // failure.
            MainScope().launch {
                val result =
                    runCatching { MyApplication.userRepository.queryUser(model?.uuid.toString()) }.getOrNull()
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.follow_fail),
                        -1
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.follow_success),
                        -1
                    ).show()
                    // view is the clicked follow button, so hiding it and showing unfollow flips
                    // the row's state locally without reloading the page.
                    view.visibility = View.GONE
                    binding.unfollowButton.visibility = View.VISIBLE
                }
            }
        }

        private fun unfollowUser(
            model: UserShowModel?,
            context: Context,
            binding: CommunityUserItemBinding,
            view: View
        ) {
            // Works like followUser but uses a different repository call and different strings. On
            // success it hides the clicked unfollow button and shows the follow button again.
            MainScope().launch {
                val result =
                    runCatching { MyApplication.userRepository.getRelation(model?.uuid.toString()) }.getOrNull()
                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.cancel_follow_fail),
                        -1
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.cancel_follow_success),
                        -1
                    ).show()
                    view.visibility = View.GONE
                    binding.followButton.visibility = View.VISIBLE
                }
            }
        }
    }
}

/** An adapter of a fixed list of users (rankings, recommendations, a package's top users). */
fun usersAdapter(users: List<*>) = CommunityUserAdapter().also { adapter ->
    MainScope().launch { adapter.submitData(androidx.paging.PagingData.from(users.map { it as UserShowModel })) }
}
