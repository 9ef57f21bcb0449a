package app.upload

import com.renvovia.business.bean.jsbridge.ImageUploadFailBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.File
import kotlin.jvm.internal.Ref

/** A failed upload of a web page's image gives the page no file and failure code 2. */
class ImageUploadObserverTest {

    @Test
    fun failedUploadReportsCodeTwoWithoutFile() {
        var file: File? = File("kept")
        var failure: ImageUploadFailBean? = null
        val fileRef = Ref.ObjectRef<File?>().apply { element = File("picked.png") }
        ImageUploadObserver({ f, fail -> file = f; failure = fail }, fileRef).onError(RuntimeException("503"))
        assertNull(file)
        assertEquals(ImageUploadFailBean(2, "uploadImage fail"), failure)
    }
}
