/*
 * Declares an empty public class with no fields or methods.
 */
package att.accdab.com;

public class DataBindingInfo {
}
