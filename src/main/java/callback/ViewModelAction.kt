package callback

import com.renvovia.user.main.viewmodel.UserMainViewModel
import io.reactivex.rxjava3.functions.Action

/** The end of the returns list request, whatever its outcome: the pull-to-refresh stops. */
class ViewModelAction(private val viewModel: UserMainViewModel, private val kind: Int) : Action {

    override fun run() {
        viewModel.postPageState(1)
    }
}
