/*
 * Shows the account-deletion reasons in a list and keeps the host DeleteAccountActivity's apply
 * button enabled only while the current choice is acceptable. The reasons are fetched once, while
 * the list is still empty, and the same list instance is handed to the adapter. Item taps and
 * edits to the typed reason both come back through adapter listeners, which work out the button
 * state from selectedIndex.
 */
package com.renvovia.user.main.view

import appcontext.AppContextHolder
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvovia.business.body.user.DeleteAccountReasonsResponseBody
import com.renvovia.common.mvvm.MvvmBaseFragment
import com.renvovia.user.databinding.FragmentDeleteAccountReasonBinding
import com.renvovia.user.main.adapter.DeleteAccountReasonsAdapter
import com.renvovia.user.main.api.UserMainApi
import com.renvovia.user.main.viewmodel.UserMainViewModel
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import java.util.Objects
import al.IoScheduler
import ti.ReasonsMapper
import ti.ReasonsOnNext
import ti.ReasonsDoOnNext
import ti.ReasonsOnComplete
import ti.ReasonsSubscriber
import ji.ReasonsObserver

class DeleteAccountReasonsFragment : MvvmBaseFragment<UserMainViewModel, FragmentDeleteAccountReasonBinding>() {
    /**
     * Shared by reference with the adapter, which renders whatever this list holds. Whether it is
     * empty also decides if initData fetches.
     */
    val reasons = ArrayList<DeleteAccountReasonsResponseBody>()
    var adapter: DeleteAccountReasonsAdapter? = null
    /**
     * Stays at DEFAULT_POSITION (-1) until a tap. While it is -1, the apply button starts disabled
     * because -1 >= 0 is false.
     */
    var selectedIndex = DEFAULT_POSITION
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Skips the request when the list already holds reasons, so running initData again on this
        // instance does not fetch twice.
        if (reasons.isEmpty()) {
            val deleteAccountReasons = viewModel.lifecycleHolder.apiClient.create(UserMainApi::class.java)
                .getDeleteAccountReasons()
            val ioScheduler = IoScheduler.scheduler
            val observeOn = deleteAccountReasons.subscribeOn(ioScheduler).observeOn(ioScheduler)
            Objects.requireNonNull(observeOn, "source is null")
            // In this RxJava operator the second argument is the onSubscribe consumer and the
            // third is the onDispose action. ReasonsOnNext therefore runs when the chain is
            // subscribed, before any item arrives, and disposing adds nothing.
            ObservableDoOnLifecycle(ObservableMap(observeOn, ReasonsMapper(viewModel)), ReasonsOnNext(viewModel, 0), Functions.EMPTY_ACTION)
                .doOnNext(ReasonsDoOnNext(viewModel, 0))
                .doOnComplete(ReasonsOnComplete(viewModel, 0))
                .subscribe(ReasonsSubscriber(viewModel, AppContextHolder.get()))
        }
        val context = requireContext()
        val deleteAccountActivity = activity as DeleteAccountActivity
        deleteAccountActivity.setApplyButtonEnabled(selectedIndex >= 0)
        val adapter = DeleteAccountReasonsAdapter(requireContext(), reasons)
        adapter.setOnItemClickListener(object : DeleteAccountReasonsAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                selectedIndex = position
                // Exactly one item ends up checked. For example, tapping position 2 of four items
                // leaves them false, false, true, false.
                reasons.forEachIndexed { index, body -> body.checked = index == position }
                // The "other" reason (type 4) needs a typed reason of at least 5 characters
                var status = true
                if ("4" == reasons[selectedIndex].type) {
                    // Elvis binds tighter than >=, so a null reason counts as length 0. A reason
                    // of "abc" (3) disables the button; "abcde" (5) enables it.
                    status = reasons[selectedIndex].reason?.length ?: 0 >= 5
                }
                deleteAccountActivity.setApplyButtonEnabled(status)
                // Reads the adapter field stored at the end of initData. It refreshes every row so
                // that both the old and the new checked item are redrawn.
                this@DeleteAccountReasonsFragment.adapter?.notifyItemRangeChanged(0, reasons.size)
            }

        });
        adapter.setOnInputReasonChangeListener(object : DeleteAccountReasonsAdapter.InputReasonChangeListener {
            override fun onReasonChanged(s: String?) {
                var status = true;
                // Applies the five-character rule to the text being typed, not to the stored
                // reason.
                if ("4" == reasons[selectedIndex].type) {
                    status = s?.length ?: 0 >= 5
                }
                deleteAccountActivity.setApplyButtonEnabled(status)
            }

        });
        // Stored in the field so the item click listener can reach it.
        this.adapter = adapter;
        binding.rvReasons.adapter = adapter;
        binding.rvReasons.layoutManager = LinearLayoutManager(context);
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.reasonsResult.observe(this, ReasonsObserver(this, 1))
    }

    companion object {
        const val DEFAULT_POSITION = -1
    }
}
