package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Opens the payment app on the sponsor's QR code. Nothing is paid in the app: the payment app
 * does it, and the balance is credited by the operator.
 */
object AlipayHelper {
    private const val PACKAGE = "com.eg.android.AlipayGphone"

    fun isInstalled(context: Context): Boolean = try {
        // getPackageInfo throws NameNotFoundException when the package is not installed, which
        // gives false.
        context.packageManager.getPackageInfo(PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun openSponsorPage(context: Context, qrCode: String) {
        // The QR code is URL-encoded so that its own '&' and '?' stay inside the qrcode parameter.
        val uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + Uri.encode(qrCode))
        // NEW_TASK allows the start from a context that is not an activity. With no app to handle
        // the URI, startActivity throws ActivityNotFoundException.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
