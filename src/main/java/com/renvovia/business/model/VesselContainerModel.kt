/*
 * Hands the web container's requests to VesselApi: preSignedUpload fetches the pre-signed upload
 * URL, then uploadImage sends the image to it.
 */
package com.renvovia.business.model

import com.renvovia.business.api.VesselApi
import com.renvovia.common.mvvm.BaseViewModel
import okhttp3.RequestBody
import repository.RepositoryManager2

/** The web container's requests: the pre-signed upload URL and the upload to it. */
class VesselContainerModel(repositoryManager: RepositoryManager2) : BaseViewModel(repositoryManager) {

    /**
     * Casts mRepositoryManager back to RepositoryManager2 and asks it for the service on every
     * access.
     */
    private val api: VesselApi
        get() = (mRepositoryManager as RepositoryManager2).obtainService(VesselApi::class.java)

    fun preSignedUpload() = api.preSignedUpload()

    /**
     * Passes all four arguments to the API unchanged.
     */
    fun uploadImage(url: String?, requestBody: RequestBody?, contentType: String?, fileName: String?) =
        api.uploadImage(url, requestBody, contentType, fileName)
}
