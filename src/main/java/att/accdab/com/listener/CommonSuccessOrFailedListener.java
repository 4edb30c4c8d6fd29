/*
 * Callback pair for request outcomes: onSuccess carries no data, while onFailed passes a message
 * and a code.
 */
package att.accdab.com.listener;

public interface CommonSuccessOrFailedListener {
    public void onSuccess();

    public void onFailed(String message, String code);
}
