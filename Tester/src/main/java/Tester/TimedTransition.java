/*
 * Builds the action of a guarded transition: the guard text that the spec read through a new
 * TreatmentSpec on Tester.TA gives for the edge from source to target, also printed to standard
 * output.
 */
package Tester;

public class TimedTransition extends Transition {

	State source;
	State target;

	public TimedTransition(State s, State t) {
		source = s;
		target = t;
	}

	@Override
	public String action(State source, State target) {
		TreatmentSpec tSpec = new TreatmentSpec(Tester.TA);
		String action_msg = tSpec.generateActionOfTimedTransition(source, target);
		System.out.println("action_msg= " + action_msg);
		return action_msg;
	}
}
