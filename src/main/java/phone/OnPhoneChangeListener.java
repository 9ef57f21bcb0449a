package phone;

/** Receives the phone number entered in the change-phone dialog. */
public interface OnPhoneChangeListener {
    void onPhoneChange(String phone);
}
