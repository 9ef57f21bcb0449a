package taskawait

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.CountDownLatch

/**
 * Lets a thread wait for a task: whichever way the task ends (result, failure or cancel), the
 * listener opens [latch].
 */
class Waiter(@JvmField val kind: Int) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {

    @JvmField
    val latch = CountDownLatch(1)

    override fun onSuccess(result: Any?) = latch.countDown()

    override fun onFailure(e: Exception) = latch.countDown()

    override fun onCanceled() = latch.countDown()
}
