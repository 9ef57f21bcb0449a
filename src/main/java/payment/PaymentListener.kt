package payment

/**
 * A page that shows the payment SDK's steps; the SDK session keeps the open ones to show or hide
 * their loader and to close them when the payment ends.
 */
interface PaymentListener
