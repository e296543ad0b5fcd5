package net.selmevan.app.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Root view of activity_main. */
class CustomLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
