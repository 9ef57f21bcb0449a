package payment

/**
 * A payment SDK helper that a checkout hands to the payment service with the payment's details.
 */
interface IDortaRixApiHelper
