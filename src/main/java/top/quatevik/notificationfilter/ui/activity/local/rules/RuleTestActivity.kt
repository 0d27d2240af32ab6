/*
 * Gathers the inputs for a test notification (app, title, subtitle, body text, button texts,
 * channel labels and three images) and hands them to RuleTestScreen as Compose state. Saved
 * preferences give the starting texts when the activity is constructed. onCreate then builds the
 * state, restores images already sitting in the external cache and runs a one-time effect. That
 * effect loads the package list, picks the app from the intent or preferences and, when the intent
 * names a stored notification, overwrites the texts and copies its images. Every image state
 * points at a fixed cache file named smallIcon, largeIcon or picture.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.WindowCompat
import java.io.File
import kotlinx.coroutines.launch
import com.google.gson.Gson
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.model.notifications.NotificationButtonModel
import top.quatevik.notificationfilter.model.notifications.NotificationModel
import unnamed.AppInfo

/*
*一下是该类以及内部协程可能使用到的变量，变量请在此列出
*
*/
class RuleTestActivity : ComponentActivity() {
    /*
    * 初始化所需变量
    *
    * */
    private val packageId = MyApplication.settings.preferences.getInt("test_rule_package_id",0)//进行匹配操作所用的app在数据库中的ID
    /**
     * These preference values are read once, when the activity object is built; a null string from
     * preferences becomes "", so the text fields never receive null.
     */
    private val title = MyApplication.settings.preferences.getString("test_rule_title","") ?: ""//通知标题
    private val subtitle = MyApplication.settings.preferences.getString("test_rule_subtitle","") ?: ""//通知副标题
    private val content = MyApplication.settings.preferences.getString("test_rule_content","") ?: ""//正文文本
    /**
     * A saved string set has no guaranteed iteration order, so the button order in the screen
     * follows whatever order the set yields.
     */
    private val buttons = MyApplication.settings.preferences.getStringSet("test_rule_buttons",setOf()) ?: setOf()//按钮文本

    //主要编辑操作可以在下面开始。
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lays out edge to edge and the Compose content
        // draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window,false)
        super.onCreate(savedInstanceState)
        setContent{
            // Despite its name this is a SnackbarHostState; remember keeps the same instance
            // across recompositions.
            val ruleActionViewModel = remember { SnackbarHostState() }
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()//顶栏的滚动行为
            /*
            *下面是该Activity内所有可能会用到的变量，请按照类型分类书写在此：
            *
            * */
            val scope = rememberCoroutineScope()//协程作用域
            val smallIcon = remember { mutableStateOf<File?>(null) }
            // These run blocks sit outside remember, so they repeat on every recomposition and
            // re-point the state at the cache file whenever it exists; externalCacheDir!! throws
            // if external cache storage is unavailable.
            run {
                val file = File(this@RuleTestActivity.externalCacheDir!!.absolutePath + "/smallIcon")
                if (file.exists()) {
                    smallIcon.value = file
                }

            }
            val picture = remember { mutableStateOf<File?>(null) }
            run {
                val file = File(this@RuleTestActivity.externalCacheDir!!.absolutePath + "/picture")
                if (file.exists()) {
                    picture.value = file
                }
            }
            val largeIcon = remember { mutableStateOf<File?>(null) }
            run {
                val file = File(this@RuleTestActivity.externalCacheDir!!.absolutePath + "/largeIcon")
                if (file.exists()) {
                    largeIcon.value = file
                }
            }
            // Each launcher opens the system content picker, and the chosen Uri goes to the
            // handler built from this activity and the matching image state.
            val smallIconSelectResult = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent(), onResult = smallIconResult(this, smallIcon))//小图标选择的结果。
            val pictureSelectResult = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent(), onResult = pictureResult(this,picture))//大图选择的结果。
            val largeIconSelectResult = rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent(), onResult = largeIconResult(this,largeIcon))//大图标选择的结果
            val isRunning = remember { mutableStateOf(false) }//运行状态
            val appList = remember { mutableStateListOf<AppInfo>() }//这是APP列表
            val appNow = remember { mutableStateOf<AppInfo?>(null) }//这是当前选择的APP信息
            val appName = remember { mutableStateOf(TextFieldValue("")) }//这展示当前选择的APP名
            // Seeded from preferences; the effect below replaces these texts when a stored
            // notification is found.
            val titleText = remember { mutableStateOf(TextFieldValue(title)) }//显示通知标题
            val subtitleText = remember { mutableStateOf(TextFieldValue(subtitle)) }//显示通知副标题
            val contentText = remember { mutableStateOf(TextFieldValue(content)) }//显示正文文本
            val channelText = remember { mutableStateOf(TextFieldValue("")) }//显示当前渠道名
            val buttonTexts = remember { mutableStateListOf<String>() }//显示按钮文本

            // Runs once, when the content first enters the composition, so buttonTexts starts
            // with one copy of the saved buttons.
            remember { buttonTexts.addAll(buttons) }//初始化参数
            val expandButtons = remember { mutableStateOf(false) }//设置按钮文本的窗口是否被打开
            val newButton = remember { mutableStateOf(TextFieldValue("")) }//新的按钮
            val labels = remember { mutableStateListOf<String>() }//设置标签列表名，逗号分隔
            val imgScale = remember { mutableStateOf(1f) }//缩放
            val imgOffsetY = remember { mutableStateOf(0f) }//移动
            // Launched once, when the content first enters the composition, so the package list
            // is loaded into appList a single time.
            LaunchedEffect(Unit){
                appList.addAll(MyApplication.packageDatabase().packageDao.getAllPackages())
                // Stays null when the package table is empty; the first app is only a fallback until a
                // match on the requested ID is found below.
                appNow.value = appList.firstOrNull()
                // The intent's packageId extra wins and the saved preference is only its default.
                // For example, with no extra and a saved ID of 3, the app with id 3 is chosen; if
                // none has that id, the first app from the fallback stays selected.
                var appNew = appList.filter { it.id == intent.getIntExtra("packageId",packageId) }
                if (appNew.isNotEmpty()){
                    appNow.value = appNew[0]
                }
                appName.value = appName.value.copy(text = appNow.value?.name ?: "")
                // Channels are stored as one string joined by ", ", so "News, Ads" becomes the
                // labels News and Ads; existing labels are cleared first so entries are not
                // doubled.
                if(appNow.value?.channels?.isNotEmpty() == true){
                    labels.clear()
                    labels.addAll(appNow.value!!.channels.split(", "))
                }
                // With no notificationId extra the lookup uses 0L, and the fields are only
                // overwritten when a non-null record comes back.
                var notice:NotificationModel? = MyApplication.notificationDatabase().notificationDao.getById(intent.getLongExtra("notificationId",0L))
                if(notice!=null){
                    titleText.value = titleText.value.copy(text = notice.title)
                    subtitleText.value = subtitleText.value.copy(text = notice.subtitle)
                    contentText.value = contentText.value.copy(text = notice.content)
                    // The buttons column holds a JSON array of NotificationButtonModel, and only
                    // each title is kept. The titles are appended after the preference buttons
                    // already in the list, and a null parse result adds nothing.
                    buttonTexts.addAll(Gson().fromJson(notice.buttons, Array<NotificationButtonModel>::class.java)?.map { it.title }.orEmpty())
                    if(notice.smallIcon.isNotEmpty()){
                        // The stored image is copied byte for byte over the fixed cache file, so
                        // later reads and recompositions see it at the same path. An empty path
                        // skips the copy and leaves any cached image restored above in place.
                        File(this@RuleTestActivity.externalCacheDir!!.absolutePath+"/smallIcon").writeBytes(File(notice.smallIcon).readBytes())
                        smallIcon.value = File(this@RuleTestActivity.externalCacheDir!!.absolutePath+"/smallIcon")
                    }
                    if(notice.largeIcon.isNotEmpty()){
                        File(this@RuleTestActivity.externalCacheDir!!.absolutePath+"/largeIcon").writeBytes(File(notice.largeIcon).readBytes())
                        largeIcon.value = File(this@RuleTestActivity.externalCacheDir!!.absolutePath+"/largeIcon")
                    }
                    if(notice.picture.isNotEmpty()){
                        File(this@RuleTestActivity.externalCacheDir!!.absolutePath+"/picture").writeBytes(File(notice.picture).readBytes())
                        picture.value = File(this@RuleTestActivity.externalCacheDir!!.absolutePath+"/picture")
                    }
                }
            }
            // All state is passed by position, so this argument order must match RuleTestScreen's
            // parameter list exactly.
            RuleTestScaffold {
                RuleTestScreen(scrollBehavior,this@RuleTestActivity, ruleActionViewModel, scope, imgScale, appNow, imgOffsetY, newButton, titleText, subtitleText, contentText, buttonTexts, smallIcon, largeIcon, picture, isRunning, expandButtons, smallIconSelectResult, pictureSelectResult, largeIconSelectResult, appName, appList, labels, channelText,
                    topBar = { ScaffoldContent(scrollBehavior, this@RuleTestActivity).renderScreen() })
            }
        }
    }
}
