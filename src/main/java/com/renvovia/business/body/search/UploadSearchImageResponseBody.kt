/*
 * Image upload response carrying only the nullable pictureId.
 */
package com.renvovia.business.body.search

data class UploadSearchImageResponseBody(
    val pictureId: String?
)
