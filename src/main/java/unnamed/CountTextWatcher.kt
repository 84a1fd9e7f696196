/*
 * Shows the edited text's current length against a fixed limit of 150 in a TextView, updated after
 * every change.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

class CountTextWatcher(private val tv: TextView) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable shows "null/150" instead of a count.
        tv.text = "${editable?.length}/150"
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
