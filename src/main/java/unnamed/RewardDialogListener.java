package unnamed;

/** Told what the user does with a dialog that offers a reward ad. */
public interface RewardDialogListener {
    void onReady();

    void onShow();

    void onAutoReward(Boolean autoRewarded);

    void onCancel();

    void onDismiss();

    void onFinish();
}
