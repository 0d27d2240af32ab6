/*
 * Draws the rule test screen's top bar, hidden below 230 dp of width. Its back button finishes the
 * activity, and its two actions enter picture-in-picture or open the rule test tutorial in an
 * external viewer. Every action works directly on the passed RuleTestActivity, and scrollBehavior,
 * which may be null, is handed to the bar unchanged.
 */
package top.quatevik.notificationfilter.ui.activity.local.rules

import android.app.PictureInPictureParams
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.util.Rational
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.unit.dp

/**
 * The opt-in is required because CenterAlignedTopAppBar and TopAppBarScrollBehavior are
 * experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ScaffoldContent(
    private val scrollBehavior: TopAppBarScrollBehavior?,
    private val activity: RuleTestActivity
) {
    @androidx.compose.runtime.Composable
    fun renderScreen() {
        BoxWithConstraints {
            if (maxWidth > 230.dp) {
                CenterAlignedTopAppBar(
                    title = { Text(text = ruleTestLabel) },
                    navigationIcon = {
                        IconButton(onClick = {
                            activity.finish()
                        }) {
                            ruleTestLeadingIcon.invoke()
                        }
                    },
                    actions = {
                        IconButton(onClick = {
                            // Enter picture-in-picture using the display's aspect ratio
                            val defaultDisplay =
                                activity.windowManager.defaultDisplay
                            val point = Point()
                            defaultDisplay.getSize(point)
                            val x = point.x
                            val y = point.y
                            val rational = Rational(x, y)
                            val builder = PictureInPictureParams.Builder()
                            builder.setAspectRatio(rational).build()
                            activity.enterPictureInPictureMode(builder.build())
                        }) {
                            // The picture-in-picture button above takes its aspect ratio from the
                            // default display's pixel size, so a 1080 × 2400 screen yields
                            // Rational(1080, 2400). Because getSize reports rotated dimensions,
                            // the ratio follows the current orientation.
                            Icon(
                                imageVector = Icons.Default.PictureInPicture,
                                contentDescription = null
                            )
                        }
                        IconButton(onClick = {
                            val intent =
                                Intent(Intent.ACTION_VIEW)
                            intent.data =
                                Uri.parse(
                                    "https://docs.app.example/docs/tutorial-basics/rule/rule_test"
                                )
                            activity.startActivity(
                                intent
                            )
                        }) {
                            // Icon for the help button, whose ACTION_VIEW intent carries an https
                            // link and is handled by whichever app resolves it, usually a browser.
                            ruleTestTrailingIcon.invoke()
                        }
                    },
                    scrollBehavior = scrollBehavior
                )
            }
        }
    }
}
