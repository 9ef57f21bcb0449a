package callbacks;

/**
 * Receives the invoice number the user entered.
 */
public interface InvoiceSubmitCallback {
    void onSubmit(String invoice);
}
