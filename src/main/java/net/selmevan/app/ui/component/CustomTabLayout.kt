package net.selmevan.app.ui.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** Tab strip of the leaderboard screen. */
class CustomTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs)
