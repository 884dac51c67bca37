// Stand-in for the AVLoadingIndicatorView library (com.wang.avi), which no registry here serves:
// a plain View with the inflation constructor, the only member the app uses.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AVLoadingIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs)
