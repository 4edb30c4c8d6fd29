/*
 * Declares an empty class with no fields or methods.
 */
package att.accdab.com.user;

public class UserInfoActivity_old {
}
