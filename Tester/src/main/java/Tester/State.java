/*
 * Names an automaton state by its string id; transitions compare states by this id, not by object
 * identity.
 */
package Tester;

public class State {
    public String id;
    
    public State(String id){
        this.id=id;
    }

}
