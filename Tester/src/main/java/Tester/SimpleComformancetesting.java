/*
 * Runs TreatmentSpec against a fixed automaton file and prints the action it generates for one
 * timed transition. It also declares the same wrapper-class constants as the other reflection
 * helpers.
 */
package Tester;

public class SimpleComformancetesting {

    /**
     * Loaded once when the class is initialised; a failed load prints the trace and leaves the
     * constant null.
     */
    public static final Class cString = getClass("java.lang.String");
    public static final Class cBoolean = getClass("java.lang.Boolean");
    public static final Class cInteger = getClass("java.lang.Integer");
    public static final Class cDouble = getClass("java.lang.Double");
    public static final Class cShort = getClass("java.lang.Short");
    public static final Class cLong = getClass("java.lang.Long");

    private static Class getClass(String nomClasse) {
        Class laClasse = null;
        try {
            laClasse = Class.forName(nomClasse);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return laClasse;
    }

    public SimpleComformancetesting() {
    }
    
   

    /**
     * Builds a TreatmentSpec from a hard-coded local XML path, so it runs only where that file
     * exists. It prints the timed-transition action generated for id18 to id14.
     */
    public static void main(String args[]) { 
        TreatmentSpec tSpec = new TreatmentSpec("C:\\jdevstudio10133\\jdev\\mywork\\Application4\\Project6\\spec1Appilication4.xml");
     String action = tSpec.generateActionOfTimedTransition(new State("id18"), new State("id14"));
      System.out.println(action);

    }
      
}
