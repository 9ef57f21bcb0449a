package ui.forgotpassword

/** Told the e-mail address that the user confirmed in the forgot-password dialog. */
fun interface OnEmailConfirmListener {
    fun submitEmail(email: String)
}
