/*
 * Defines the app's custom push-message permission name as a string constant.
 */
package att.accdab.com;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "att.accdab.com.permission.JPUSH_MESSAGE";
  }
}
