package Tester;

public class TreatmentItList {

	/**
	 * The types of transition that the tester takes itself, those that TreatmentTransition builds.
	 */
	public boolean isAnItListItem(String type) {
		return type.equals("Input") || type.equals("Free") || type.equals("Timed")
				|| type.equals("GuardInput");
	}
}
