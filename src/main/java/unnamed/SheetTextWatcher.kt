package unnamed

import android.text.TextWatcher
import android.widget.TextView

/**
 * Length counter for the sheet's numSize view, as CountTextWatcher.
 */
class SheetTextWatcher(tv: TextView) : TextWatcher by CountTextWatcher(tv)
