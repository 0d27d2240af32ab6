/*
 * Reads the package's row id from the launching intent and shows that package's details in Compose
 * inside the app theme, starting with a remembered loaded flag set to false. The package model and
 * icon loader fields are filled in later by the loading code, not here.
 */
package top.quatevik.notificationfilter.ui.activity.local.packages

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import unnamed.IconLoader
import unnamed.AppInfo
import unnamed.AppTheme

class PackageInfoActivity : ComponentActivity() {
    /**
     * Both lateinit fields are assigned by loadPackageContent; reading either one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var packageModel: AppInfo
    lateinit var applicationUtils: IconLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the Compose content draw edge to edge behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // A missing extra yields 0, which is treated as no package.
        val id = intent.getIntExtra("id", 0)
        if (id == 0) {
            finish()
        }
        setContent {
            // Set to true once the package data has been loaded
            val loaded = remember {
                mutableStateOf(false)
            }
            AppTheme(
                content = {
                    PackageInfoContent(
                        activity = this,
                        index = id,
                        visible = loaded,
                    )
                },
            )
        }
    }
}
