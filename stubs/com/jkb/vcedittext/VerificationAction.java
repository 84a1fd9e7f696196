// Stand-in for VerificationCodeEditText (not served): listener of the code field.
package com.jkb.vcedittext;

public interface VerificationAction {
    interface OnVerificationCodeChangedListener {
        /** Called on every text change (same arguments as TextWatcher.onTextChanged). */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);
        /** Called when the text reaches the configured number of figures. */
        void onInputCompleted(CharSequence s);
    }
}
