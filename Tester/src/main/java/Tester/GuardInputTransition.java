/*
 * Builds the action string of an input transition and, as a side effect, drives the system under
 * test. Leaving the initial state, it generates a BPEL input and starts the BPEL process through
 * BPELInvoker. From any other state, it sends the current generated output to a partner service,
 * found by reflection. Everything it reads beyond its own fields comes from static fields of
 * ConformanceTesting: the automaton, initial state, input type, process name, output and partner
 * name.
 */
package Tester;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class GuardInputTransition extends Transition {
    State source;
    State target;
    
    String inputMsg;

    private void initFields(){
        inputMsg=null;
    }
    /**
     * Wrapper classes loaded once at class initialisation; getClass prints the stack trace and
     * leaves a constant null if loading fails.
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
    public GuardInputTransition (State source, State target) {
        initFields();
        this.source=source;
        this.target=target;
        
    }

    @Override
    String action(State source, State target) {
        TreatmentVariable tVar = new TreatmentVariable();
        TreatmentSpec tSpec = new TreatmentSpec(ConformanceTesting.TA);
        String i_msg = tSpec.generateActionOfInputTransition(source, target);
        System.out.println("i_msg= " + i_msg);
        // A random delay in seconds, in [0, 60): for example Math.random() = 0.5 gives 30000 /
        // 1000 = 30.0.
        float n= (float)(Math.random() * 60000)/1000;
        System.out.println("ninput= " + n);
        
        // The initial-state test uses the constructor's source, while i_msg above is built from
        // the method's arguments.
        if(this.source.id.equals(ConformanceTesting.s0.id)){
           System.out.println (source.id +" is  initial State");
           String  BPELinput = tVar.DataGeneration(ConformanceTesting.typeBPELInput, 5);
           System.out.println("BPEL input generated = " + BPELinput);
           System.out.println("Connexion au client & invocation du BPEL");
           BPELInvoker.instancierBPEL(ConformanceTesting.BPELName, BPELinput);
           // Leaving the initial state always reports a zero delay, e.g. "(m(x) , 0.0)" for i_msg
           // "m" and input "x".
           n=0;
           return("(" +i_msg+"(" +BPELinput + ") , "+ n + ")" );
       }
        else{
            sendToTestExecution(ConformanceTesting.outputGeneration,ConformanceTesting.invokedPartnerServiceName);
       
       return("(" +i_msg+"(" +ConformanceTesting.outputGeneration + "), "+ n + ")" );    
       }
       
       }
    public  void sendToTestExecution(String generatedOutput, String invokedPartnerService){      
     // Example: partner "LBS" gives "Tester.SendToPartnerLBS", which needs a public no-argument
     // constructor and a public sendResponse(String).
     String className = "Tester.SendToPartner".concat(invokedPartnerService);
     System.out.println(className);
    
      try {
        Class cl = Class.forName(className);
        Constructor constructeur = cl.getConstructor();
       Method mthd = cl.getMethod("sendResponse",cString);
        // A new partner instance is built for each call; any failure in lookup, construction or
        // the call is printed and not rethrown.
        mthd.invoke(constructeur.newInstance(), generatedOutput);
       
   } 
       catch (Exception e) {

            e.printStackTrace();

        }
    }
    public static void main(String args[]){
        // Sends the sample string "jdoe" through the LBS partner class.
        GuardInputTransition it=new GuardInputTransition(new State("id8"),new State("id5"));
        it.sendToTestExecution("jdoe","LBS");
}
}
