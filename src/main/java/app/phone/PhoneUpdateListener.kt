package app.phone

/**
 * Told once a new push phone number has been saved, so the screen can show it.
 */
fun interface PhoneUpdateListener {
    fun updatePhone()
}
