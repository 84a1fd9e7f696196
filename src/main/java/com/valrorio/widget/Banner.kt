/*
 * An empty FrameLayout; @JvmOverloads generates the constructors Android needs to inflate it from
 * XML.
 */
package com.valrorio.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class Banner @JvmOverloads constructor(
    context: Context,
    attSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attSet, defStyleAttr)
