package transition

import android.graphics.Bitmap
import com.bumptech.glide.request.transition.Transition

/** The transition Glide hands with a loaded bitmap, under the names the load callbacks use. */
typealias ResourceTransition = Transition<in Bitmap>

typealias LoadTransition = Transition<in Bitmap>
