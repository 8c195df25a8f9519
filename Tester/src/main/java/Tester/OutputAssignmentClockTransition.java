/*
 * Holds a source and a target state; its argument-free action always returns the empty string.
 */
package Tester;

public class OutputAssignmentClockTransition extends Transition {
    State source;
    State target;
    
    public OutputAssignmentClockTransition(State source, State target){
        this.source=source;
        this.target= target;
    }
    String action(){
        return "";
    }
}
