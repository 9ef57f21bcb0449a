package ordercancel;

/**
 * Kept by the return form's view model for the form's photo uploads.
 */
public class UploadHelper {
}
