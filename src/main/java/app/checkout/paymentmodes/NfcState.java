package app.checkout.paymentmodes;

/**
 * Values passed to CardPaymentModeView.updateNfcState.
 */
public enum NfcState {
    NFC_UNAVAILABLE,
    NFC_ENABLED,
    NFC_DISABLED
}
