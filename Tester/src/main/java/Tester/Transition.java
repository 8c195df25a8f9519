package Tester;

/**
 * A transition of the timed automaton. Each kind of transition gives its own action.
 */
public class Transition {

	State source;
	State target;

	public Transition() {
	}

	public Transition(State source, State target) {
		this.source = source;
		this.target = target;
	}

	String action(State source, State target) {
		return "";
	}
}
