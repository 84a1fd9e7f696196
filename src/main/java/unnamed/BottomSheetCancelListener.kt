package unnamed

import android.content.DialogInterface
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Hides the keyboard when the sheet is cancelled (back or outside touch).
 */
class BottomSheetCancelListener(private val edit: EditText) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        KeyboardUtils.hideSoftInput(edit)
    }
}
