/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package e.d.b.a0;

public class s {
}
