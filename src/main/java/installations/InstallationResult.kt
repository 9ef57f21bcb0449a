package installations

import com.google.firebase.installations.InstallationTokenResult

/** This app installation's id with its auth token, as in-app messaging fetches send them. */
class InstallationResult(val id: String, val token: InstallationTokenResult)
