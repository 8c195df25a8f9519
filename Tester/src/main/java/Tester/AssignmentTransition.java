/*
 * A transition whose action is the message that TreatmentSpec builds from the specification at
 * ConformanceTesting.TA for the given source and target; the message is printed and returned.
 */
package Tester;

public class AssignmentTransition extends Transition {

	State source;
	State target;

	public AssignmentTransition(State s, State t) {
		source = s;
		target = t;
	}

	@Override
	public String action(State source, State target) {
		TreatmentSpec tSpec = new TreatmentSpec(ConformanceTesting.TA);// Instanciation de la classe TreatmentSpec
		String action_msg = tSpec.generateActionOfAssignmentTransition(source, target);
		System.out.println("action_msg= " + action_msg);
		return action_msg;
	}
}
