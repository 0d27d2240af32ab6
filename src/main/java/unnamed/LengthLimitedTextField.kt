package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A text field that takes at most maxLength characters and shows how many it holds. When there
 * are variables, its trailing icon opens a menu of their names; picking one appends its value.
 */
@Composable
fun LengthLimitedTextField(
    value: String,
    label: String,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    icon: ImageVector,
    map: Map<*, *>,
) {
    // Held across recompositions, so the menu stays open until a pick or a dismiss.
    var menuExpanded by remember { mutableStateOf(false) }
    Box {
        // A typed or pasted edit that would pass maxLength is dropped whole, and the field keeps
        // its old text. For example, pasting 12 characters into an empty field with maxLength 10
        // leaves it empty. The count reads like "7/20".
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= maxLength) onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            supportingText = { Text("${value.length}/$maxLength") },
            trailingIcon = if (map.isEmpty()) null else {
                { IconButton(onClick = { menuExpanded = true }) { Icon(icon, contentDescription = null) } }
            },
            shape = RoundedCornerShape(25.dp),
        )
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { menuExpanded = false },
            modifier = Modifier.clip(RoundedCornerShape(25.dp)),
        ) {
            // Picking an entry truncates instead of refusing. "abcdefgh" plus "XYZ" with maxLength
            // 10 gives "abcdefghXY". A null value is appended as "null".
            map.forEach { (key, variable) ->
                DropdownMenuItem(
                    text = { Text(key.toString()) },
                    onClick = {
                        onValueChange((value + variable).take(maxLength))
                        menuExpanded = false
                    },
                )
            }
        }
    }
}
