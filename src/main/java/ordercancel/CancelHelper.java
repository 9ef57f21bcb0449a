package ordercancel;

/**
 * Kept by the return form's view model for the cancel request of the form.
 */
public class CancelHelper {
}
