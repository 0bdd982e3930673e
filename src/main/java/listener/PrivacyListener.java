package listener;

/**
 * Callbacks of the privacy consent dialog.
 */
public interface PrivacyListener {
    void onUserAgreement();

    void onPrivacyPolicy();

    void onAgree();

    void onExit();
}
