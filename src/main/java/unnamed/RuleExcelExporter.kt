/*
 * Appends one entry row per call to an .xlsx workbook kept in a directory chosen by the save
 * data's location, and creates the workbook when the file does not exist yet. exportRules takes
 * the column list from the save data's config and writes each column's title into row 0. It then
 * fills the new row with either a resolved text template or a PNG picture anchored over that
 * column's cell. Pictures come from the app icon, or from icon and picture paths looked up by rule
 * id in the notification database. Files are read and written on the IO dispatcher, and
 * writeTestWorkbook repeats the layout for test.xlsx without resolving values or pictures.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Environment
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import org.apache.commons.io.output.ByteArrayOutputStream
import org.apache.poi.ss.usermodel.ClientAnchor
import org.apache.poi.ss.usermodel.Drawing
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.util.IOUtils
import org.apache.poi.xssf.usermodel.XSSFClientAnchor
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.data.export_and_import.RuleOutputData
import top.quatevik.notificationfilter.data.export_and_import.RuleSaveData

internal class RuleExcelExporter(
    private val context: Context,
) : NotificationActionHandler {
    private val prefs: SharedPreferences = MyApplication.settings.preferences
    private val scope: CoroutineScope = MainScope()

    /**
     * A null saveData falls back to a default RuleSaveData, so the location and column config then
     * come from its defaults. The workbook is named after name, so repeated exports with the same
     * name keep adding rows to one file.
     */
    suspend fun exportRules(
        name: String,
        ruleId: Long,
        saveData: RuleSaveData?,
        outputData: RuleOutputData?,
        notification: NotificationInfo,
        packageName: String,
    ) {
        var tempData = saveData
        if (tempData == null) {
            tempData = RuleSaveData()
        }
        val location = tempData.location
        val localDirAbsPath = saveDirectory(location)
        val localFile = "$localDirAbsPath/$name.xlsx"
        try {
            val workbook = openOrCreateWorkbook(File(localFile))
            // Only the first sheet is used. The cast requires it to be an XSSF sheet, and any cast
            // failure ends up in the catch below.
            val sheet = if (workbook.sheetIterator().hasNext()) {
                workbook.sheetIterator().next() as XSSFSheet
            } else {
                workbook.createSheet()
            }
            val cellStyle = workbook.createCellStyle().apply { wrapText = true }
            // Row 0 holds the column titles; the new entry goes below the last used row.
            val lastRowNum = if (sheet.lastRowNum < 0) 1 else sheet.lastRowNum + 1
            // Example: with rows 0 to 3 filled, lastRowNum is 3 and the entry goes to row 4. With
            // no rows, lastRowNum is negative and the entry goes to row 1. Row 0 is recreated on
            // every call, so the titles always follow the current config.
            val titleRow = sheet.createRow(0)
            val row = sheet.createRow(lastRowNum)
            // Columns are placed in config order, and the loop index is both the title cell and
            // the entry cell column.
            for ((index, pair) in ExportColumn.fromConfig(tempData.config).withIndex()) {
                val title = pair.title.value.text
                var template = pair.template.value.text
                titleRow.createCell(index).setCellValue(title)
                // The keywords are checked in this order and only the first match counts. A
                // picture column gets no text cell, so any other text in its template is dropped.
                if (template.contains("\$appIcon")) {
                    val iconByteArrayOutputStream = ByteArrayOutputStream()
                    // The app's icon drawable is rendered to a bitmap and encoded as PNG, so it
                    // matches the PNG type used by insertPicture.
                    IconLoader(context, packageName).loadIcon().toBitmap().compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        iconByteArrayOutputStream,
                    )
                    insertPicture(
                        sheet,
                        workbook,
                        iconByteArrayOutputStream.toByteArray(),
                        lastRowNum,
                        index,
                    )
                } else if (template.contains("\$smallIcon")) {
                    // The path is looked up by ruleId. A null or empty path leaves this cell
                    // blank.
                    insertPictureFromPath(
                        MyApplication.notificationDatabase().notificationDao
                            .getSmallIconPath(ruleId),
                        sheet,
                        workbook,
                        lastRowNum,
                        index,
                    )
                } else if (template.contains("\$largeIcon")) {
                    insertPictureFromPath(
                        MyApplication.notificationDatabase().notificationDao
                            .getLargeIconPath(ruleId),
                        sheet,
                        workbook,
                        lastRowNum,
                        index,
                    )
                } else if (template.contains("\$picture")) {
                    insertPictureFromPath(
                        MyApplication.notificationDatabase().notificationDao
                            .getPicturePath(ruleId),
                        sheet,
                        workbook,
                        lastRowNum,
                        index,
                    )
                } else {
                    val cell = row.createCell(index).apply { setCellStyle(cellStyle) }
                    // After resolution, $index becomes the 1-based row number. An entry in row 4
                    // shows 5, which matches the row label a spreadsheet viewer displays.
                    template = RuleValueResolver.resolve(
                        notification,
                        outputData,
                        template,
                        packageName,
                    ).replace(
                        "\$index",
                        (lastRowNum + 1).toString(),
                    )
                    cell.setCellValue(template)
                }
            }
            // The whole workbook is written back over the same path, so earlier rows survive only
            // because the file was loaded first.
            withContext(Dispatchers.IO) {
                FileOutputStream(localFile).use { workbook.write(it) }
            }
            workbook.close()
        } catch (e: Exception) {
            // Any failure, whether reading, casting, resolving or writing, ends the export before
            // the file is written. It is reported through recordFailure with the name, the rule id
            // and 0.
            recordFailure(name, ruleId, 0, e.toString())
        }
    }

    /**
     * The file is read whole into memory and always inserted with the PNG picture type, whatever
     * its real format.
     */
    private fun insertPictureFromPath(localFile: String?, sheet: Sheet, workbook: Workbook, row: Int, index: Int) {
        if (!localFile.isNullOrEmpty()) {
            insertPicture(
                sheet,
                workbook,
                IOUtils.toByteArray(FileInputStream(localFile)),
                row,
                index,
            )
        }
    }

    /**
     * Location 1 uses the app-specific external files directory, 2 uses the public Documents
     * folder, and any other value uses internal storage. Each case ends in an action/save
     * subfolder, and cases 2 and the default create it when it is missing.
     */
    private fun saveDirectory(location: Int) = when (location) {
        1 -> context.getExternalFilesDir("action/save")?.absolutePath
        2 -> {
            val externalDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/action/save")
            if (!externalDir.exists()) {
                externalDir.mkdirs()
            }
            externalDir.absolutePath
        }

        else -> {
            val localDir = File(context.filesDir.absolutePath + "/action/save")
            if (!localDir.exists()) {
                localDir.mkdirs()
            }
            localDir.absolutePath
        }
    }

    /**
     * An existing file is parsed on the IO dispatcher. Otherwise a new in-memory workbook is
     * returned, and it reaches disk only when the caller writes it.
     */
    private suspend fun openOrCreateWorkbook(file: File) = if (file.exists()) {
        withContext(Dispatchers.IO) {
            WorkbookFactory.create(FileInputStream(file))
        }
    } else {
        XSSFWorkbook()
    }

    /**
     * The anchor covers exactly one cell, from (row, index) to (row + 1, index + 1).
     * MOVE_AND_RESIZE makes the picture follow that cell when rows or columns change size.
     */
    fun insertPicture(sheet: Sheet, workbook: Workbook, iconByteArray: ByteArray, row: Int, index: Int) {
        val drawing: Drawing<*> = sheet.createDrawingPatriarch()
        val anchor: ClientAnchor = XSSFClientAnchor()
        anchor.row1 = row
        anchor.setCol1(index)
        anchor.row2 = row + 1
        anchor.setCol2(index + 1)
        anchor.anchorType = ClientAnchor.AnchorType.MOVE_AND_RESIZE
        drawing.createPicture(anchor, workbook.addPicture(iconByteArray, Workbook.PICTURE_TYPE_PNG))
    }

    /**
     * Uses the same row layout as exportRules but writes each template literally, with only $index
     * replaced. No notification data or pictures are used, and errors are shown as a short toast.
     */
    suspend fun writeTestWorkbook(saveData: RuleSaveData) {
        val location = saveData.location
        val localDirAbsPath = saveDirectory(location)
        val localFile = "$localDirAbsPath/test.xlsx"
        try {
            val workbook = openOrCreateWorkbook(File(localFile))
            val sheet = if (workbook.sheetIterator().hasNext()) {
                workbook.sheetIterator().next() as XSSFSheet
            } else {
                workbook.createSheet()
            }
            val cellStyle = workbook.createCellStyle().apply { wrapText = true }
            val lastRowNum = if (sheet.lastRowNum < 0) 1 else sheet.lastRowNum + 1
            val titleRow = sheet.createRow(0)
            val row = sheet.createRow(lastRowNum)
            for ((index, pair) in ExportColumn.fromConfig(saveData.config).withIndex()) {
                val title = pair.title.value.text
                val template = pair.template.value.text
                titleRow.createCell(index).setCellValue(title)
                val cell = row.createCell(index).apply { setCellStyle(cellStyle) }
                val value = template.replace(
                    "\$index",
                    (lastRowNum + 1).toString(),
                )
                cell.setCellValue(value)
            }
            withContext(Dispatchers.IO) {
                FileOutputStream(localFile).use { workbook.write(it) }
            }
            workbook.close()
        } catch (e: Exception) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
