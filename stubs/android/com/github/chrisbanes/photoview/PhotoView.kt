// Stand-in for the PhotoView library (com.github.chrisbanes.photoview), which no registry here
// serves: an image view without pinch zoom, with the inflation constructor the app uses.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
