/*
 * Declares a plain class with only an empty no-argument constructor and no supertype of its own.
 */
package Tester;

public class NClasseException {

    public NClasseException() {
    }
}
