/*
 * Holds one compile-time debug switch, fixed at false.
 */
package att.accdab.com.attexlogic.moudel.util;

public class BuildConfigNew {


    public static final boolean DEBUG = false;


}
