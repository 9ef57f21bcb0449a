package loginstate

/** A screen that hosts the login steps; type 1 is the phone form, type 2 the e-mail form. */
interface LoginStepCallback {
    fun showLoginFragment(type: Int) {}
}
