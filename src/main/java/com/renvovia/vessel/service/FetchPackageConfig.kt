package com.renvovia.vessel.service

import kotlinx.serialization.json.Json

/** Where one load of the vessel's packages works (its work and cache directories) and how it reads the manifest. */
class FetchPackageConfig {
    var workDirPath: String = ""
    var cacheDirPath: String = ""
    val json: Json = Json { ignoreUnknownKeys = true }
}
