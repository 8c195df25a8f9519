/*
 * Builds the action string of an input transition and drives the system under test while doing so.
 * Leaving the initial state, it generates a BPEL input and starts the BPEL process through
 * BPELInvoker. From any other state, it sends the current generated output to a partner service
 * loaded by reflection. Shared data comes from static fields of ConformanceTesting, including
 * tmax, which bounds the random delay reported in the result.
 */
package Tester;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class InputTransition extends Transition {
    State source;
    State target;
    
    String inputMsg;

    private void initFields(){
        inputMsg=null;
    }
    /**
     * Wrapper classes loaded when the class is initialised; a failed load prints its trace and
     * leaves that constant null.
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
    public InputTransition (State source, State target) {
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
        // Delay in seconds below the timeout: with tmax = 5000 and Math.random() = 0.5, the result
        // is 2500 / 1000 = 2.5.
        float n= (float)(Math.random() * ConformanceTesting.tmax)/1000;
        System.out.println("ninput= " + n);
        
        // Compares ids, not State objects, so any State carrying the initial id counts as initial.
        if(this.source.id.equals(ConformanceTesting.s0.id)){
           System.out.println (source.id +" is  initial State");
           String  BPELinput = tVar.DataGeneration(ConformanceTesting.typeBPELInput, 5);
           System.out.println("BPEL input generated = " + BPELinput);
           System.out.println("Connexion au client & invocation du BPEL");
           BPELInvoker.instancierBPEL(ConformanceTesting.BPELName, BPELinput);
           // The first input is reported with a zero delay, giving for instance "(m(x) , 0.0)".
           n=0;
           return("(" +i_msg+"(" +BPELinput + ") , "+ n + ")" );
       }
        else{
            sendToTestExecution(ConformanceTesting.outputGeneration,ConformanceTesting.invokedPartnerServiceName);
       
       // Result format: "(" + message + "(" + output + "), " + delay + ")", e.g. "(m(y), 2.5)".
       return("(" +i_msg+"(" +ConformanceTesting.outputGeneration + "), "+ n + ")" );    
       }
       
       }
    public  void sendToTestExecution(String generatedOutput, String invokedPartnerService){      
     // The partner name is appended as is, so "UC" selects Tester.SendToPartnerUC; the class must
     // offer a public no-argument constructor and a public sendResponse(String).
     String className = "Tester.SendToPartner".concat(invokedPartnerService);
     System.out.println(className);
    
      try {
        Class cl = Class.forName(className);
        Constructor constructeur = cl.getConstructor();
       Method mthd = cl.getMethod("sendResponse",cString);
        mthd.invoke(constructeur.newInstance(), generatedOutput);
       
   } 
       catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void main(String args[]){
        InputTransition it=new InputTransition(new State("id20"),new State("id19"));
        // Runs a full action from id20 to id19, which reads ConformanceTesting's static state.
        it.action(new State("id20"),new State("id19"));
}
}
