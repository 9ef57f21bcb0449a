/*
 * Drives SearchImageObserver straight through onNext with a hand-made answer, and checks what it
 * leaves in a SearchFilterViewModel. It checks three things: the picture id copied onto the
 * answer, the crop path paired with the answer in resultLiveData, and the loading state. The
 * answer helper builds the observer around two Ref holders, delivers the body, then drains the
 * main looper so posted work has landed before the assertions read the view model.
 */
package com.renvovia.goods.search.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.error.ErrorHandlerConfig
import app.error.ErrorMessageHandler
import com.renvovia.business.body.search.SearchImageListResponseBody
import holder.HandlerHolder
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The end of an image search: the answer is paired with the uploaded picture only when both are known. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SearchImageObserverTest {

    private val config = ErrorHandlerConfig(HandlerHolder(ErrorMessageHandler(null, null)))

    private fun answer(viewModel: SearchFilterViewModel, path: String?, pictureId: String?): SearchImageListResponseBody {
        val body = SearchImageListResponseBody("s1", null, 1)
        // The observer takes Ref.ObjectRef holders, so the path and the id are boxed; a null
        // element stands for a picture not yet uploaded.
        val pathRef = Ref.ObjectRef<Any>().apply { element = path }
        val idRef = Ref.ObjectRef<Any>().apply { element = pictureId }
        SearchImageObserver(viewModel, pathRef, idRef, config).onNext(body)
        // Without idling the main looper, anything the observer posts to it would still be queued,
        // and the LiveData values would read stale.
        shadowOf(Looper.getMainLooper()).idle()
        return body
    }

    @Test
    fun answerIsTaggedWithThePictureAndPairedWithItsPath() {
        val viewModel = SearchFilterViewModel(ApplicationProvider.getApplicationContext())
        val body = answer(viewModel, "/crop/1.jpg", "p42")
        assertEquals("p42", body.pictureId)
        assertEquals(Pair("/crop/1.jpg", body), viewModel.resultLiveData.value)
        // The loading state reads 2 here, as in the no-picture case below, so the observer ends
        // loading on both paths.
        assertEquals(2, viewModel.getUiState().loadingState.value)
    }

    @Test
    fun withoutAnUploadedPictureNoResultIsPostedButLoadingEnds() {
        val viewModel = SearchFilterViewModel(ApplicationProvider.getApplicationContext())
        answer(viewModel, "/crop/1.jpg", null)
        // With the id missing, no pair is posted at all, although the path is known.
        assertNull(viewModel.resultLiveData.value)
        assertEquals(2, viewModel.getUiState().loadingState.value)
    }
}
