/*
 * Disables the positive button of an AlertDialog when it is shown; the unchecked cast throws for
 * null or any other dialog type.
 */
package app.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

internal object PositiveButtonDisabler : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Get dialog instance
        val d = dialog as AlertDialog
        val button = d.getButton(DialogInterface.BUTTON_POSITIVE)
        // Lock the button
        button.isEnabled = false
    }
}
