/*
 * Declares an empty class with no superclass, fields or methods.
 */
package att.accdab.com;

public class SophixStubApplication {
}
