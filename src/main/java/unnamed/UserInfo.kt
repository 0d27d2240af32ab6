package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import top.quatevik.notificationfilter.http.response.rule.RuleInfoResult

// A community user as Compose shows one: the avatar placeholder and the name.

/** A row: the user's picture, name and description (the regex template list). */
@Composable
fun UserInfo(user: RuleInfoResult.User) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A placeholder with a null contentDescription, so accessibility services skip it and read
        // the name beside it.
        Icon(Icons.Filled.AccountCircle, contentDescription = null, Modifier.size(40.dp))
        Spacer(Modifier.width(8.dp))
        Column {
            Text(user.name, style = MaterialTheme.typography.titleMedium)
            // One line with an ellipsis, so a long description never changes the row's height.
            Text(user.description, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A grid cell: the user's picture above the name (who downloaded a share). */
@Composable
fun UserItem(user: RuleInfoResult.User) {
    Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // A larger picture than in UserInfo's row, since the cell shows only the picture and the
        // name.
        Icon(Icons.Filled.AccountCircle, contentDescription = null, Modifier.size(48.dp))
        // One line with an ellipsis, so a long name doesn't wrap and stretch the cell.
        Text(user.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
