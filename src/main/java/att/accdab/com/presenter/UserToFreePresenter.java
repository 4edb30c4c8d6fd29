/*
 * An empty presenter class that declares no fields or methods.
 */
package att.accdab.com.presenter;

public class UserToFreePresenter {
}
