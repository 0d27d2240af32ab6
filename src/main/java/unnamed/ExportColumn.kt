package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import org.json.JSONArray
import org.json.JSONObject

/**
 * A column of the save action's spreadsheet: its title and the template of its cells. The save
 * config is the key/value form of the action configs: `[{"<title>":"{\"<type>\":\"<template>\"}"}]`.
 */
class ExportColumn(val title: MutableState<TextFieldValue>, val template: MutableState<TextFieldValue>) {
    companion object {
        fun fromConfig(config: String): List<ExportColumn> {
            // An empty config means no columns instead of a JSON error.
            if (config.isEmpty()) return emptyList()
            val entries = JSONArray(config)
            return (0 until entries.length()).map {
                val entry = entries.getJSONObject(it)
                // Only the first key of each entry is read, and an entry with no keys throws
                // NoSuchElementException.
                val title = entry.keys().next()
                // The value is a JSON string holding one object. Its key, the type, is dropped:
                // {"Name":"{\"text\":\"abc\"}"} gives title "Name", template "abc".
                val value = JSONObject(entry.getString(title))
                ExportColumn(mutableStateOf(TextFieldValue(title)), mutableStateOf(TextFieldValue(value.getString(value.keys().next()))))
            }
        }
    }
}
