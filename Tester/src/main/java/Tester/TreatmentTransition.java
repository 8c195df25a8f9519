/*
 * Builds a Transition subclass chosen by a type name for a source and target state, logs its kind,
 * and returns the text that transition's action produces.
 */
package Tester;

public class TreatmentTransition {
	
	
	protected Transition createTransition( String type, State source, State target ){
		Transition transition=null;
		// Type names are matched exactly and case-sensitively, so any other name leaves transition
		// null.
		if (type.equals("Input"))
			{transition = new InputTransition( source, target );
			 System.out.println(source.id+"->"+target.id+"is an input transition");}
        if (type.equals("Free"))
		{transition = new FreeTransition( source, target );
		 System.out.println(source.id+"->"+target.id+"is an Free transition");}
        if (type.equals("Timed"))
		{transition = new TimedTransition( source, target );
   		System.out.println(source.id+"->"+target.id+"is an Timed transition");}
        if (type.equals("GuardInput"))
		{transition = new GuardInputTransition( source, target );
   		System.out.println(source.id+"->"+target.id+"is an GuardInput transition");}
		return transition;
		}
	
	
	public String treatTransition(String type, State source, State target){
		Transition transition=createTransition(type, source, target);
	    // With an unmatched type, transition is null and this call throws NullPointerException.
	    return transition.action(source,target);
	}
    
}
