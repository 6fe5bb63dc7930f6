/*
 * Builds an ACTION_OPEN_DOCUMENT intent limited to openable documents of type application/pdf. It
 * starts the intent through the deprecated result API, so the picked document returns to the
 * activity's onActivityResult.
 */
package app.files.ui

import android.content.Intent
import android.view.View
import com.velvebex.pdfreader_autoscroll.homeScreen.MainActivity

/**
 * Opens the system document picker for PDFs; MainActivity.onActivityResult handles code 1001.
 */
class MenuButtonListener(private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("application/pdf")
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, 1001)
    }
}
