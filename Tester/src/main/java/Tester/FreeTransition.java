/*
 * A transition between two states whose action is always the empty string.
 */
package Tester;

public class FreeTransition extends Transition{
    State source;
    State target;
    
    public FreeTransition(State source, State target){
        this.source=source;
        this.target=target;
    
    }

    /**
     * Both arguments are ignored; the result is "" whatever the states are.
     */
    @Override
    String action(State source, State target) {
        return "";
    }
    
}
