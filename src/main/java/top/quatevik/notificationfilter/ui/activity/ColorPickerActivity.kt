package top.quatevik.notificationfilter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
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
import com.github.skydoves.colorpicker.compose.AlphaSlider
import com.github.skydoves.colorpicker.compose.AlphaTile
import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.R
import unnamed.AppTheme

/**
 * Source form of the compiled ColorPickerActivity.java (which stays in pending/ with its
 * ComposableSingletons lambdas unnamed/ColorPickerLambda1..8): picks a colour from the "colorHex"
 * extra on, and on back returns it as the "color" extra (upper-case hex without '#') with the
 * "resultCode" extra as the result code. The picker is the colorpicker-compose library.
 */
class ColorPickerActivity : ComponentActivity() {
    /**
     * Kept so the top bar's arrow and the system back key both reach the callback that returns the
     * colour.
     */
    lateinit var mOnBackPressedDispatcher: OnBackPressedDispatcher

    /**
     * Sends the back key through the dispatcher, so the registered callback sets the result
     * instead of a plain finish.
     */
    override fun onBackPressed() {
        mOnBackPressedDispatcher.onBackPressed()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        mOnBackPressedDispatcher = onBackPressedDispatcher
        // Content is laid out behind the system bars, and the Scaffold's padding values keep it
        // clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // "#AARRGGBB" or "#RRGGBB" (opaque) with any '#' removed; opaque black when the extra is absent.
        val colorHex = (intent.getStringExtra("colorHex") ?: "#FF000000").replace("#", "")
        // colorHex must be six or eight hex digits, or parseColor throws here. For example,
        // "80FF0000" gives alpha 0x80 and red 0xFF. The one-element array lets the dialog replace
        // the colour the picker starts from.
        val selectedColor = arrayOf(Color(android.graphics.Color.parseColor("#$colorHex")))

        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
            val dialogVisible = remember { mutableStateOf(false) }

            // 获取当前主题的主色
            val colorController = rememberColorPickerController()
            // Set when the theme colour changes: the library repaints the wheel on every set, and
            // a set on each composition would recompose for ever.
            val primary = MaterialTheme.colorScheme.primary
            remember(colorController, primary) { colorController.wheelColor = primary }
            /** The picked colour as upper-case ARGB hex, without '#'; RGB alone while opaque when six digits were handed in. */
            fun pickedHex() = "%08X".format(colorController.selectedColor.value.toArgb()).let { if (colorHex.length == 6) it.removePrefix("FF") else it }

            // 拦截返回键，将颜色数据传递给上一个 Activity
            mOnBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The caller's "resultCode" becomes the result code. Without it, 0
                    // (RESULT_CANCELED) is sent even though a colour is attached.
                    val code = intent.getIntExtra("resultCode", 0)
                    val data = Intent()
                    data.putExtra("color", pickedHex())
                    // The result is set before finish so that the caller receives it.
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
                                IconButton(onClick = { mOnBackPressedDispatcher.onBackPressed() }) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            actions = {
                                IconButton(onClick = {
                                    MyApplication.settings.editor.putString(
                                        "color", pickedHex()
                                    ).apply()
                                }) { Icon(Icons.Filled.Save, contentDescription = null) }
                            },
                            scrollBehavior = scrollBehavior,
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) },
                    floatingActionButton = {
                        ExtendedFloatingActionButton(
                            icon = { Icon(Icons.Filled.Edit, contentDescription = null) },
                            text = { Text("设置颜色") },
                            onClick = { dialogVisible.value = true },
                        )
                    },
                ) { paddingValues ->
                    // The picker is composed only while the dialog is hidden, so a colour typed in
                    // the dialog becomes its initial colour when it comes back.
                    if (!dialogVisible.value) {
                        Column(
                            modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(Modifier.height(16.dp))
                            HsvColorPicker(
                                modifier = Modifier.fillMaxWidth().height(230.dp),
                                controller = colorController,
                                initialColor = selectedColor[0],
                            )
                            Spacer(Modifier.height(16.dp))
                            // The sliders share the wheel's controller, so dragging any of them
                            // changes the one selected colour that pickedHex reads.
                            BrightnessSlider(modifier = Modifier.fillMaxWidth().padding(10.dp).height(35.dp), controller = colorController, initialColor = selectedColor[0])
                            AlphaSlider(modifier = Modifier.fillMaxWidth().height(35.dp), controller = colorController, initialColor = selectedColor[0])
                            Spacer(Modifier.height(16.dp))
                            // Shows the same string that back returns and Save stores, with '#'
                            // added.
                            Text("#" + pickedHex())
                            AlphaTile(modifier = Modifier.size(80.dp).clip(RoundedCornerShape(6.dp)), controller = colorController)
                        }
                    }
                    if (dialogVisible.value) {
                        // The dialog block leaves composition when it closes, which drops this
                        // state, so each opening starts from the current pick.
                        val hexText = rememberSaveable {
                            mutableStateOf(pickedHex())
                        }
                        AlertDialog(
                            onDismissRequest = { dialogVisible.value = false },
                            confirmButton = {
                                TextButton(onClick = {
                                    dialogVisible.value = false
                                    try {
                                        // Any '#' is stripped and one is added, so "FF0000",
                                        // "#FF0000" and "##FF0000" all parse. On failure the
                                        // previous colour stays, and the dialog is already closed.
                                        // Whether alpha is dropped on return still follows the
                                        // extra's length, not the length of the typed text.
                                        selectedColor[0] = Color(android.graphics.Color.parseColor("#" + hexText.value.replace("#", "")))
                                    } catch (e: Exception) {
                                        Toast.makeText(this@ColorPickerActivity, "颜色错误！", Toast.LENGTH_SHORT).show()
                                    }
                                }) { Text(stringResource(R.string.ok)) }
                            },
                            dismissButton = {
                                TextButton(onClick = { dialogVisible.value = false }) { Text(stringResource(R.string.cancel)) }
                            },
                            title = { Text("设置颜色") },
                            text = {
                                OutlinedTextField(
                                    value = hexText.value,
                                    onValueChange = { hexText.value = it },
                                    supportingText = {
                                        Text("${hexText.value.length}/8", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End)
                                    },
                                    singleLine = true,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
