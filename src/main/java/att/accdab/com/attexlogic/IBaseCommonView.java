/*
 * Callback contract for views receiving a typed result or a failure status.
 */
package att.accdab.com.attexlogic;

public interface IBaseCommonView<T> {
    public void onSuccess(T result);
    public void onFailed(String error, String status);
}
