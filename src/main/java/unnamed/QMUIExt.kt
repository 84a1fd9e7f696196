package unnamed

import android.view.View
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

/**
 * QMUI 1.x members that 2.x lacks: the sheet's content (2.x inflates addContentView(layout) into
 * the root layout; its setContentView throws) and the top bar's bottom divider switch.
 */
val QMUIBottomSheet.contentView: View get() = rootView

fun QMUITopBarLayout.setBackgroundDividerEnabled(enabled: Boolean) = setBottomDividerAlpha(if (enabled) 255 else 0)
