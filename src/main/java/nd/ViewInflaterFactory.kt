package nd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The layout inflater factory AbstractBaseActivity installs before super.onCreate, in place of the
 * one AppCompat would install: views are created by the activity's own delegate, so AppCompat
 * widgets still replace the framework ones.
 */
class ViewInflaterFactory(private val activity: AppCompatActivity) : LayoutInflater.Factory2 {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        activity.delegate.createView(parent, name, context, attrs)

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
        onCreateView(null, name, context, attrs)
}
