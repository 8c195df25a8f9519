/*
 * Declares an empty subclass of Frame with no members of its own.
 */
package Tester;

public class FrameTest1 extends Frame {
}
