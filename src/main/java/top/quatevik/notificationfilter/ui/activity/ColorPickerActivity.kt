package top.quatevik.notificationfilter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import java.util.Locale
import top.quatevik.notificationfilter.MyApplication
import unnamed.AlphaSlider
import unnamed.AlphaTile
import unnamed.AppTheme
import unnamed.ColorSurface
import unnamed.HueSlider
import unnamed.rememberColorController

/**
 * Picks a colour (the source form of the compiled ColorPickerActivity): started with the extra
 * `colorHex` (ARGB hex), it returns the picked colour as uppercase hex in the extra `color`, with
 * the result code given in the extra `resultCode`, when the user goes back.
 */
class ColorPickerActivity : ComponentActivity() {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Scaffold's padding values supply the insets, so content draws edge to edge.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        val colorHex = intent.getStringExtra("colorHex")
        // Parses the incoming "colorHex" extra as ARGB hex, with any '#' removed, and falls back
        // to opaque black when the extra is absent. parseLong is used instead of parseInt so that
        // 8-digit values with the top bit set still parse. A 6-digit value has no alpha byte, so
        // "FF0000" becomes 0x00FF0000, which is fully transparent. Text that is not hex makes
        // parseLong throw here, before any content is set.
        val selectedColor = arrayOf(Color(java.lang.Long.parseLong((colorHex ?: "#FF000000").replace("#", ""), 16).toInt()))

        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
            // Dialog visibility starts hidden. The picker column and the hex dialog are each drawn
            // only for one value of this flag.
            val dialogVisible = remember { mutableStateOf(false) }

            // 获取当前主题的主色
            val colorController = rememberColorController()
            colorController.setBaseColor(MaterialTheme.colorScheme.primary)

            // 拦截返回键，将颜色数据传递给上一个 Activity
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The result code is whatever the caller passed in the "resultCode" extra, or
                    // 0 if it passed none. Integer.toHexString drops leading zeros, so callers
                    // cannot assume eight digits.
                    val code = intent.getIntExtra("resultCode", 0)
                    val data = Intent()
                    data.putExtra("color", Integer.toHexString(colorController.selectedColor.value.toArgb()).uppercase(Locale.getDefault()))
                    setResult(code, data)
                    finish()
                }
            })
            AppTheme {
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = {
                        TopAppBar(
                            title = { Text("选择颜色") },
                            navigationIcon = {
                                // Goes through the dispatcher rather than calling finish, so the
                                // result-returning callback runs.
                                IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            actions = {
                                // Stores the current selection as uppercase hex without '#';
                                // unlike back, this does not finish the activity.
                                IconButton(onClick = remember(colorController) {
                                    {
                                        MyApplication.settings.editor.putString(
                                            "color",
                                            Integer.toHexString(colorController.selectedColor.value.toArgb()).uppercase(Locale.getDefault())
                                        ).apply()
                                    }
                                }) {
                                    Icon(Icons.Filled.Check, contentDescription = null)
                                }
                            },
                            scrollBehavior = scrollBehavior
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            text = { Text("设置颜色") },
                            icon = { Icon(Icons.Filled.Edit, contentDescription = null) },
                            onClick = remember(dialogVisible) { { dialogVisible.value = true } }
                        )
                    }
                ) { paddingValues ->
                    // The picker column is composed only while the dialog is hidden. Opening the
                    // dialog removes the picker from composition.
                    if (!dialogVisible.value) {
                        Column(
                            Modifier.padding(paddingValues).padding(horizontal = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(Modifier.height(16.dp))
                            // The surface is given the colour from the array as its initial value,
                            // together with the controller that later edits drive.
                            ColorSurface(Modifier.fillMaxWidth().height(230.dp), colorController, selectedColor[0])
                            Spacer(Modifier.height(16.dp))
                            // 创建色调滑块
                            HueSlider(Modifier.fillMaxWidth().padding(10.dp).height(35.dp), colorController)
                            // 创建透明度滑块
                            AlphaSlider(Modifier.fillMaxWidth().height(35.dp), colorController)
                            Spacer(Modifier.height(16.dp))
                            // 颜色预览文本
                            Text("#" + Integer.toHexString(colorController.selectedColor.value.toArgb()).uppercase(Locale.getDefault()))
                            // 颜色预览框
                            AlphaTile(Modifier.size(80.dp).clip(RoundedCornerShape(6.dp)), colorController)
                        }
                    }

                    // 颜色修改对话框
                    if (dialogVisible.value) {
                        // Seeded with the controller's selected colour when the dialog first
                        // composes, and restored across recreation.
                        val hexText = rememberSaveable {
                            mutableStateOf(Integer.toHexString(colorController.selectedColor.value.toArgb()).uppercase(Locale.getDefault()))
                        }
                        AlertDialog(
                            onDismissRequest = { dialogVisible.value = false },
                            confirmButton = {
                                // The confirm button writes only to the array and does not touch
                                // the controller directly.
                                TextButton(onClick = {
                                    // 关闭对话框
                                    dialogVisible.value = false
                                    try {
                                        // 应用颜色
                                        selectedColor[0] = Color(java.lang.Long.parseLong(hexText.value.replace("#", ""), 16).toInt())
                                    } catch (e: Exception) {
                                        // On any parse failure a short toast is shown and the
                                        // previous colour in the array is kept.
                                        Toast.makeText(this@ColorPickerActivity, "颜色错误！", Toast.LENGTH_SHORT).show()
                                    }
                                }) { Text(stringResource(android.R.string.ok)) }
                            },
                            dismissButton = {
                                TextButton(onClick = remember(dialogVisible) { { dialogVisible.value = false } }) {
                                    Text(stringResource(android.R.string.cancel))
                                }
                            },
                            title = { Text("设置颜色") },
                            text = {
                                // Every keystroke is stored unfiltered, so length and characters
                                // are checked only on confirm.
                                OutlinedTextField(
                                    value = hexText.value,
                                    onValueChange = { hexText.value = it },
                                    supportingText = {
                                        // The counter shows the current length against 8 but does
                                        // not stop longer input.
                                        Text("${hexText.value.length}/8", Modifier.fillMaxWidth(), textAlign = TextAlign.End)
                                    },
                                    singleLine = true
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
