/*
 * A RecyclerView adapter that lists one WebDAV folder through OkHttpSardine and lets the user move
 * between folders, lock, unlock and delete entries, or restore a password-protected backup zip.
 * loadData is the single entry point for listing. It fills items and totalSize, writes the path
 * and size labels on the activity binding, and records the folder in
 * UserCloudActivity.cloudFolder. Every later request builds its path from that folder. All work
 * runs in MainScope coroutines, with network and file work moved to Dispatchers.IO. The tags and
 * tagTokens lists are shared with the caller and are kept index-paired.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.recyclerview.widget.RecyclerView
import com.thegrizzlylabs.sardineandroid.DavResource
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import top.quatevik.notificationfilter.R
import top.quatevik.notificationfilter.data.DavResourceModule
import top.quatevik.notificationfilter.ui.activity.server.UserCloudActivity

/**
 * tags holds the etags of locked resources, and tagTokens holds the lock token at the same index.
 * Every add, lookup and removal depends on that pairing. password is used only to open the backup
 * zip.
 */
class DavFileAdapter(private val okHttpSardine: OkHttpSardine, private var pathRoot: String, private val password: String, private val binding: ActivityUserCloudBinding, val tags: MutableList<String>, val tagTokens: MutableList<String>) : RecyclerView.Adapter<DavFileAdapter.FileViewHolder>() {
    /**
     * After a load, index 0 holds the "../" entry whenever the folder is below pathRoot.
     */
    val items: MutableList<DavResource> = ArrayList()
    /**
     * Coroutines here run on the main thread. Each one ends by cancelling only its own job, so the
     * scope stays usable for later loads and menu actions.
     */
    private val scope = MainScope()
    /**
     * Sum of the contentLength of every shown entry except "../", folders included.
     */
    var totalSize: Long = 0

    init {
        // Loading starts as soon as the adapter is built, so the root listing fills the rows and
        // labels without any extra call.
        loadData(pathRoot)
    }

    fun loadData(path: String) {
        // This is set before the request, so it changes even if the listing then fails.
        UserCloudActivity.cloudFolder = path
        scope.launch{
            // The total and the list are reset before the request, and the list is told at once.
            // If the request fails or the folder is empty, the old rows are cleared and nothing is
            // shown.
            totalSize = 0
            items.clear()
            notifyDataSetChanged()
            try {
                items.addAll(withContext(Dispatchers.IO) {
                    okHttpSardine.list(path)
                })
                // The first entry of the listing is kept aside and not shown
                val me = items[0]
                items.removeAt(0)
                // When the folder is empty, the path and size labels keep whatever they last
                // showed.
                if (items.isEmpty()) {
                    this@launch.cancel()
                    return@launch
                }
                // Sorting is done before "../" is inserted, so that entry always stays first.
                items.sort()
                for (i in items) {
                    totalSize += i.contentLength
                }

                // Paths are built as "<current folder>/name" below pathRoot, so once the root
                // prefix is removed, anything left starts with "/". substring(1) below drops that
                // slash, giving for example "docs" for pathRoot + "/docs" and "docs/old" a level
                // below.
                val currentPathNew =
                    path.replace(pathRoot, "")
                // At the root the remainder is empty, so no "../" entry is added and the path
                // label is hidden.
                if (currentPathNew.isNotEmpty()) {
                    binding.path.visibility = View.VISIBLE
                    binding.path.text = currentPathNew.substring(1)
                    // Entry that leads back to the root folder
                    items.add(
                        0,
                        DavResourceModule(
                            "../",
                            Date(),
                            Date(),
                            me.contentType,
                            me.contentLength,
                            me.etag,
                            "../",
                            me.resourceTypes,
                            me.contentLanguage,
                            me.resourceTypes,
                            me.customPropsNS
                        )
                    )
                } else {
                    binding.path.visibility = View.GONE
                }
                // Each call replaces the whole list, whose count may differ from the rows shown, so
                // the whole data set is marked changed instead of tracking inserts.
                notifyDataSetChanged()
                // Each unit is used up to 1042 of the next smaller unit. For example, 2048 gives
                // "2.0K", 1500000 gives 1500000/1048576 ≈ "1.4M", and 1066000 still gives
                // "1041.0K". String.format uses the default locale, so the decimal mark can be a
                // comma. Negative or very large totals fall to the raw number with no unit.
                binding.size.text =
                    when (totalSize) {
                        in 0L until 1024L -> totalSize.toString() + "B"
                        in 1024L until 1067008L -> String.format(
                            "%.1fK",
                            totalSize / 1024f
                        )
                        in 1067008L until 1092616192L -> String.format(
                            "%.1fM",
                            totalSize / 1024f / 1024f
                        )
                        in 1092616192L until 1118838980609L -> String.format(
                            "%.1fG",
                            totalSize / 1024f / 1024f / 1024f
                        )
                        else -> totalSize.toString()
                    }
            } catch (e: Exception) {
                // The list stays empty after the earlier clear, and the path and size labels are
                // left as they were.
                binding.errorView.apply { visibility = View.VISIBLE }.showException(e)
            }
            this@launch.cancel()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemUserCloudBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Files ignore the click. A child folder path is built one level at a time from cloudFolder:
     * with cloudFolder "/r/a", clicking "b" loads "/r/a/b".
     */
    private fun openDirectory(davResource: DavResource, view: View) {
        if (davResource.isDirectory) {
            when (davResource.name) {
                ".." -> loadData(pathRoot)
                else -> loadData("${UserCloudActivity.cloudFolder}/" + davResource.name)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An entry whose etag is in tags can only be unlocked or recovered, while an unlocked one can
     * be locked or deleted but not unlocked.
     */
    private fun showItemMenu(davResource: DavResource, position: Int, context: Context, view: View) {
        val popup = PopupMenu(view.context, view)
        popup.menuInflater.inflate(R.menu.item_user_cloud_menu, popup.menu)
        popup.menu.findItem(R.id.locking).isEnabled = davResource.etag !in tags
        popup.menu.findItem(R.id.unlocking).isEnabled = davResource.etag in tags
        popup.menu.findItem(R.id.delete).isEnabled = davResource.etag !in tags
        popup.show()
        // The listener returns true at once, so the click is consumed before the launched request
        // finishes.
        popup.setOnMenuItemClickListener { menuItem ->
            scope.launch() {
                when (menuItem.itemId) {
                    R.id.recovery -> recoverBackup(context, davResource)
                    R.id.locking -> {
                        try {
                            // The returned lock token is needed later to unlock the same path.
                            val lock = withContext(Dispatchers.IO) {
                                okHttpSardine.lock("${UserCloudActivity.cloudFolder}/${davResource.name}")
                            }
                            // Both values are appended at the end, so the etag and its token share
                            // an index.
                            tags.add(davResource.etag)
                            tagTokens.add(lock)
                            // Rebinding swaps a file's icon to the lock. Folders keep the folder
                            // icon, since bindItem checks isDirectory first.
                            notifyItemChanged(position)
                        } catch (e: Throwable) {
                            Toast.makeText(
                                context,
                                view.context.getString(R.string.locking_fail),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    R.id.unlocking -> {
                        try {
                            withContext(Dispatchers.IO) {
                                okHttpSardine.unlock(
                                    "${UserCloudActivity.cloudFolder}/${davResource.name}",
                                    tagTokens[tags.indexOf(davResource.etag)]
                                )
                            }
                            // The token is removed before the etag because its index is found
                            // through the etag. remove drops the first equal token.
                            tagTokens.remove(tagTokens[tags.indexOf(davResource.etag)])
                            tags.remove(davResource.etag)
                            notifyItemChanged(position)
                        } catch (e: Throwable) {
                            Toast.makeText(
                                context,
                                view.context.getString(R.string.unlocking_fail),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    R.id.delete -> {
                        try {
                            withContext(Dispatchers.IO) {
                                okHttpSardine.delete("${UserCloudActivity.cloudFolder}/${davResource.name}")
                            }
                            if (tags.indexOf(davResource.etag) != -1) {
                                tagTokens.remove(tagTokens[tags.indexOf(davResource.etag)])
                            }
                            items.remove(davResource)

                            // The range is also marked changed because each row's menu listener
                            // captured its position at bind time. Later rows must rebind to get
                            // their shifted positions.
                            notifyItemRemoved(position)
                            notifyItemRangeChanged(position, itemCount)
                        } catch (e: Throwable) {
                            Toast.makeText(
                                context,
                                view.context.getString(R.string.delete_fail),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
                // This runs after every menu action, success or failure, and stores the current
                // lock state. The sets keep the list order (toSet and the DataStore both do), so
                // each token stays paired with its etag.
                DataStores.getCloudDataStore(context).edit {
                    // toSet drops duplicates, so two equal etags or tokens are stored only once.
                    it[stringSetPreferencesKey("tags")] = tags.toSet()
                    it[stringSetPreferencesKey("tokens")] = tagTokens.toSet()
                }
            }
            true
        }
    }

    /**
     * The file at cloudFolder/name is downloaded to cacheDir/back.zip. back_up_rule.json is
     * extracted to cacheDir and the audio/ entry to filesDir, then the rules are imported.
     * progressState is 0 while this runs and is set back to 1 on success and on each caught
     * failure.
     */
    private suspend fun recoverBackup(context: Context, davResource: DavResource) {
        UserCloudActivity.progressState.value = 0
        // This toast runs on the calling main coroutine, before the work switches to the IO
        // thread.
        Toast.makeText(context, context.getString(R.string.recovery_tip), Toast.LENGTH_SHORT).show()
        try {
            withContext(Dispatchers.IO) {
                val inputStream =
                    okHttpSardine.get("${UserCloudActivity.cloudFolder}/${davResource.name}")
                val bis = BufferedInputStream(inputStream)
                val fileName = context.cacheDir.toString() + "/back.zip"
                val fos = FileOutputStream(fileName)
                val by = ByteArray(1024)
                var len: Int
                // The loop copies at most 1024 bytes per read until read returns -1 at the end of
                // the stream.
                do {
                    len = bis.read(by)
                    if (len == -1)
                        break
                    fos.write(by, 0, len)
                } while (true)
                fos.close()
                bis.close()

                val zipPath = context.cacheDir.toString() + "/back.zip"
                ZipFile(zipPath, password.toCharArray()).apply {
                    extractFile("back_up_rule.json", context.cacheDir.path)
                    extractFile("audio/", context.filesDir.path)
                }

                // forEachLine drops line breaks, so the JSON is rebuilt on one line. That keeps it
                // valid, since JSON treats those breaks outside strings as whitespace.
                val stringBuffer = StringBuffer()
                val ruleStream = BufferedInputStream(FileInputStream(context.cacheDir.path + "/back_up_rule.json"))
                ruleStream.use {
                    it.bufferedReader(Charset.defaultCharset()).forEachLine { data -> stringBuffer.append(data) }
                }
                ruleStream.close()
                val result = RuleImportExport.importFromJson(stringBuffer.toString())
                // Three zeros from the parser mean the recovery failed
                if (result[0] == 0 && result[1] == 0 && result[2] == 0) {
                    // This plain Exception is caught by the general handler below, which shows the
                    // recovery_fail message.
                    throw Exception()
                }
                // The success toast has to be shown from the main thread because this code is
                // still inside the IO block.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.recovery_success),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                UserCloudActivity.progressState.value = 1
            }
        } catch (e: SocketTimeoutException) {
            // Timeouts are caught before the general Exception handler so they get their own
            // message. Both handlers run on the calling main context.
            Toast.makeText(context, context.getString(R.string.timeout), Toast.LENGTH_SHORT).show()
            UserCloudActivity.progressState.value = 1
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.recovery_fail),
                Toast.LENGTH_SHORT
            ).show()
            UserCloudActivity.progressState.value = 1
        }
    }

    /**
     * The icon is chosen in priority order: folder, then locked, then plain file. The size uses
     * the same unit ranges as the folder total. The menu button is hidden for folders, so folders
     * cannot be locked, unlocked, deleted or recovered from this list.
     */
    private fun bindItem(holder: FileViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        val davResource = items[position]
        binding.davResource = davResource
        binding.icon.setImageResource(
            when {
                davResource.isDirectory -> R.drawable.ic_baseline_folder
                davResource.etag in tags -> R.drawable.ic_baseline_lock
                else -> R.drawable.ic_baseline_insert_drive_file
            }
        )
        binding.size.text =
            when (davResource.contentLength) {
                in 0 until 1024L -> davResource.contentLength.toString() + "B"
                in 1024L until 1067008L -> String.format(
                    "%.1fK",
                    davResource.contentLength / 1024f
                )
                in 1067008L until 1092616192L -> String.format(
                    "%.1fM",
                    davResource.contentLength / 1024f / 1024f
                )
                in 1092616192L until 1118838980609L -> String.format(
                    "%.1fG",
                    davResource.contentLength / 1024f / 1024f / 1024f
                )
                else -> davResource.contentLength.toString()
            }
        if (davResource.isDirectory) binding.more.visibility =
            View.GONE else binding.more.visibility = View.VISIBLE

        // The listeners are replaced on every bind and capture this row's resource and position.
        binding.root.setOnClickListener {
            openDirectory(davResource, it)
        }
        binding.more.setOnClickListener {
            showItemMenu(davResource, position, context, it)
        }
    }

    class FileViewHolder(val binding: ItemUserCloudBinding) : RecyclerView.ViewHolder(binding.root)
}
