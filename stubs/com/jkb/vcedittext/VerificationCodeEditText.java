// Stand-in for VerificationCodeEditText (not served): an EditText for an n-figure code that reports completion.
package com.jkb.vcedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** Length from the layout attribute "figures" (default 4); input is capped at that length. */
public class VerificationCodeEditText extends EditText {
    private int figures = 4;
    private VerificationAction.OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) { this(context, null); }
    public VerificationCodeEditText(Context context, AttributeSet attrs) { this(context, attrs, android.R.attr.editTextStyle); }
    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null)
            for (int i = 0; i < attrs.getAttributeCount(); i++)
                if ("figures".equals(attrs.getAttributeName(i))) figures = attrs.getAttributeIntValue(i, figures);
        // This stub shows as a plain EditText. The library's view draws a box or underline for
        // each figure, plus its own cursor, and this stub draws none of them.
        setFigures(figures);
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener == null) return;
                listener.onVerCodeChanged(s, start, before, count);
                if (s.length() == figures) listener.onInputCompleted(s);
            }
            @Override public void afterTextChanged(Editable s) { }
        });
    }

    private void setFigures(int figures) {
        this.figures = figures;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(figures)});
    }

    public void setOnVerificationCodeChangedListener(VerificationAction.OnVerificationCodeChangedListener listener) { this.listener = listener; }
}
