package Tester;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Tester {
	
	public static String TA;      // path of specification
	
	public static String BPELPath;  // path of BPEL file
	
	public static String BPELName ;
	
	public static int N ;           // number of tests to execute
	
	public static int tmax;         // network timeout 
	
	
	
	public static State s0;        // initial state on TA

	public static String typeBPELInput;
	
	public static Object inputBPEL; // input of the BPEL
	
	
	public static String invokedPartnerServiceEndPoint ;
	
	public static String invokedPartnerServiceName;                   // name of the invoked partner service
	
	/**
	 * This is null until an invoked partner input passes its type check, and again once one fails it.
	 */
	public static String outputGeneration;		  // output sent by the WS 
	
	public static String verdict = null;          // verdict of the test execution, null while it has none
	
	public static File QTestorFile = new File("C:\\Documents and Settings\\someuser\\Bureau\\FileTest.txt");
	
	
	public static TestRunning testRunning ;
	
	public static TestReport Report;              // The report of the test 
	
		
	public static void main(String[] args) throws IOException, Exception {
		
		
		List<State> sList = new ArrayList<State>(); // List of the states 
		
		List<Transition> acList = new ArrayList<Transition>(); // List of the active transition 
		
		List<Transition> ttList = new ArrayList<Transition>(); // List of transition of type internal issued by the tester
		
		List<String> actionAuTList  = new ArrayList<String>();  // list of actions from the specification not issued by the tester
		
		List<Transition> itList = new ArrayList<Transition>(); // List of transition of type internal issued by the Iut
		
		List<Transition> gVarList = new ArrayList<Transition>(); // List of the guarded teansition
		
		List<String> pathsList = new ArrayList<String>();
		
		// the test case
		List<String> tc = new ArrayList<String>();
		// pathNo indexes pathsList, and k is the digit position within that path.
		int pathNo = 0;
		int indice = 0;
		int k = 0;     // position courante dans le chemin choisi
		
		
		Frame frame = new Frame();
		
		TreatmentFrame ft = new TreatmentFrame(frame);
	    
	    
	    // Récupérer le chemin de la TA
	    Tester.TA = ft.getSpecPath();
	    
	    // Récupérer le chemin du dossier contenant le fichier BPEL, le WSDL et le XSD	    
	    Tester.BPELPath = ft.getBPELPath();
	    
	    // récupérer le nom du fichier BPEL
	    TreatmentBPELFiles TreatBPELFiles = new TreatmentBPELFiles(Tester.BPELPath);
	    
	    
	    Tester.BPELName = TreatBPELFiles.getBPELName();
	    
	    // récupérer le nombre de répétition du test
	    Tester.N = ft.getRepetitionNumber();
	    
	    
	    
	    // récupérer le tmax 
	    Tester.tmax = ft.getTmax();
	    
	    
	    
	    TreatmentTestRunning tTestRunning = new TreatmentTestRunning();
	    tTestRunning.addAction("Test execution number = " + Tester.N);
	    
	    tTestRunning.addAction("Network timeout       = " + Tester.tmax);
	    
	    
	    // generer les classes nécessaires pour le traitement de la specification
	    // la classe TreatmentSpec
	    TreatmentSpec tSpec = new TreatmentSpec(TA);
	    
	    // la classe TreatmentBPELFiles
	    TreatmentBPELFiles tBpelFiles = new TreatmentBPELFiles(tSpec.getBPELwsdlPath(),
	    		                                                  tSpec.getBPELxsdPath(),
	    		                                                  Tester.BPELPath
	    		                                                	);
	    // la classe TreatmentVariable
	    TreatmentVariable tVar = new TreatmentVariable();
	    
	    // la classe TreatmentItList
	    TreatmentItList tItList = new TreatmentItList();
	    
	    // la classe TreatmentTransition
	    TreatmentTransition tt = new TreatmentTransition();
    
	    // Récupérer l'Etat initial de la TA
	    Tester.s0 = tSpec.getInitialState();
	    State currentState = Tester.s0;
	    //on initialise n=0;
	    int n =0;
	    
	    // recuperer le nom du fichier BPEL
	    
	    BPELName = tBpelFiles.getBPELName();
	  
	    // recuperer le type de l'input du BPEL
	    typeBPELInput = tBpelFiles.getType(tBpelFiles.getInputName());
	    System.out.println("type ="+typeBPELInput);
	    
	    tTestRunning.addAction("type of the BPEL input is " + typeBPELInput);
	  
	    System.out.println("BPELName : "+BPELName);
	    
	   
	    
	    // generer un rapport du test
	    Report = new TestReport(BPELName);
	    Report.setNetworkTimeOut(tmax);
	    Report.setNumberofRepetition(N);
	    Report.setTestExecutionNumber(1);
	    
	   
	    
	    
	    pathsList = tSpec.getPathsList();
	    int pathesNumber = pathsList.size();
	    tTestRunning.addAction("the number of paths in this specification is " + pathesNumber);
	   
	    // Each pass takes one step through the specification. n counts finished runs, so the loop
	    // ends after N runs.
	    while (n< N)
	    {
	    	// The lists are rebuilt on every step, so nothing carries over from the previous
	    	// state.
	    	acList.clear();
	    	itList.clear();
	    	gVarList.clear();
	    	acList = tSpec.getNextTransition(currentState);
	    	
	    	tTestRunning.addCurrentState(currentState);
	    	if (!acList.isEmpty())
	    	{
		    	Iterator<Transition> iAcList = acList.iterator();
		    	
		    	
			while (iAcList.hasNext())
			{
				Transition acListCourantTransition = iAcList.next();
				
				System.out.println(acListCourantTransition.source.id+"->"+ acListCourantTransition.target.id);
							
				String type = tSpec.getTypeTransition(acListCourantTransition);  // le type de la transition
				System.out.println("type of current transition = "+type);
				
				
				
				if (tItList.isAnItListItem(tSpec.getTypeTransition(acListCourantTransition)))
				{
					
					itList.add(acListCourantTransition);
					
									
				}
				if (type.equals("GuardVar"))
				{
	
					gVarList.add(acListCourantTransition);
				}
					
			}
			Transition currentTransition;
			// si on est au nivaux d'une transition de type it-Item 
			if(!itList.isEmpty())
			{
				if ( itList.size() > 1) // un transition de contrôle 
				{
					// At a control point the next digit of the chosen path string picks which
					// internal transition to take, and k moves to the following digit. Each digit
					// is read alone, so only indices 0 to 9 can be chosen; for path "102" the
					// first branching takes index 1, the next index 0, then index 2.
					char pathChar = pathsList.get(pathNo).charAt(k);
					indice = Integer.parseInt(""+pathChar);
					System.out.println("indice="+indice);
					k = k +1 ;
				}
				else 
				{
					if(itList.size()== 1)
					{
						indice = 0 ;
					}
				}
				currentTransition = itList.get(indice);
				tTestRunning.addAction("current transition is "+currentTransition.source.id+ " --> "+ currentTransition.target.id);
				
				String typeItListTransition = tSpec.getTypeTransition(currentTransition);
				
				System.out.println(typeItListTransition);
				
				tTestRunning.addAction ("the type of current transition is " + typeItListTransition);
				
				String result = tt.treatTransition(typeItListTransition, currentTransition.source, currentTransition.target);
				
				tc.add(result);
				tTestRunning.addAction(result);
				Report.setAction(result);
				
				currentState = currentTransition.target;
			}
			else
			{
				if (!gVarList.isEmpty())
				{
					
					System.out.println("!gVarList.isEmpty()");
	
					String gvarItem0 = tSpec.generateActionOfGuardVarTransition(gVarList.get(0).source, gVarList.get(0).target);
					String gvarItem1 = tSpec.generateActionOfGuardVarTransition(gVarList.get(1).source, gVarList.get(1).target);
				
						System.out.println(gVarList.get(0).source.id +"--"+gvarItem0+"-->"+gVarList.get(0).target.id);
					
						System.out.println(gVarList.get(1).source.id +"--"+gvarItem1+"-->"+gVarList.get(1).target.id);
					
						int trueGVarIndex;
						int falseGVarIndex;
						String trueGVarAction;
						// The guarded transition whose action contains "output==" is the true
						// branch and the other is the false branch. Only the first two entries of
						// gVarList are read, so a guarded step needs at least two.
						if (gvarItem0.contains("output=="))
						{
							trueGVarAction = gvarItem0;
							trueGVarIndex =0;
							falseGVarIndex = 1;
							
							
						}
						else 
						{
							trueGVarAction =gvarItem1;
							trueGVarIndex = 1;
							falseGVarIndex = 0;
							
						}
					
			    	System.out.println("trueGVarAction = "+trueGVarAction);
			    	
					System.out.println("trueGVarIndex = "+trueGVarIndex);
				
			    	System.out.println("falseeGVarIndex = "+falseGVarIndex);
					// The text after "==" is compared with the last generated output; for
					// "output==satisfied" tab[1] is "satisfied".
					String[] tab = trueGVarAction.split("==");
			    
					System.out.println("Tab[1]="+tab[1]);
					// outputGeneration is only set while the last invoked partner input passed the
					// type check; while it is unset, no guard on the output holds.
					if (tab[1].equals(outputGeneration))
					{
			    	
			    		currentState = gVarList.get(trueGVarIndex).target;
						System.out.println( "currentState.id "+currentState.id);
					}
					else 
					{ 
			    		currentState = gVarList.get(falseGVarIndex).target;
					}
					System.out.println( "currentState.id"+currentState.id);
					
				}
				else	
				{
					
					// A lone active transition back to the initial state ends one run: it gives
					// PASS unless the run got a FAIL verdict, resets to s0 and counts the run in n.
					// n only grows here.
					if ( (acList.size() == 1) && (acList.get(0).target.id.equals(s0.id))) 
					{
						System.out.println("Traitement de la transition fianle");
						if (verdict == null)
						{
							verdict = "Verdict = PASS";
							System.out.println(verdict);
							Report.setBlankLine();
							Report.setAction(verdict);
							
						
							tc.add(verdict);
						}
						verdict = null;
						currentState = Tester.s0;
						
						n = n + 1 ;
						
						// The next run is number n+1, and there is one while n < N.
						if (n < N )
						{
							Report.setTestExecutionNumber(n+1);
						}
						
						// Paths are taken in order until each has been used once, then chosen at
						// random. With 3 paths the runs use 0, 1, 2, then a random index in 0..2,
						// since Math.random() is below 1. k goes back to 0 so the new path is read
						// from its first digit.
						if (n >  pathesNumber - 1 )
						{
							pathNo = (int)(Math.random() * pathesNumber);
							System.out.println("pathIndex = " + pathNo);
							k = 0;
						}
						else
						{
							pathNo = pathNo + 1 ;
							System.out.println("pathIndex = " + pathNo);
							k = 0;
						}
						
					}
					else
					{
					// attendre l'entrée envoyée par le BPEL jusqu'au timeout
						
						OutputTransition ot = new OutputTransition();
						long waitingTime = 0;
						long timeToStart = System.currentTimeMillis();
			    	
			    	
						// This polls without sleeping until the BPEL input arrives or tmax
						// milliseconds have passed, so tmax is in milliseconds.
						while (ot.getInput().equals("" ) && (waitingTime < Tester.tmax) )
						{
						
							waitingTime = System.currentTimeMillis() - timeToStart ;
						}
			    	
						System.out.println(ot.getInput());
			    	System.out.println("waitingTime = "+waitingTime);
			    	tTestRunning.addAction("waitingTime = "+waitingTime);
						if (!(waitingTime < Tester.tmax))
						{
							Tester.verdict = "Verdict = Fail: Reaching network timeout";
							System.out.println(Tester.verdict);
							tTestRunning.addAction(Tester.verdict);
	        			
							tc.add(Tester.verdict);
							Report.setVerdict(Tester.verdict);
	        			
							// A timeout ends the whole process, so the remaining runs are not
							// executed.
							System.exit(0);
	        			
	        			
						}
			    	
						// Simuler le T invoqué par le BPEL
			    	
						System.out.println(" we are on  while (ot.getPSEndpoint().equals(\"\")");
						// This spins with no timeout until the partner endpoint has been set.
						while(ot.getPSEndPoint().equals(""))
						{}
			    
						String inputSentByBPEL = ot.getInput();
			    	invokedPartnerServiceEndPoint = ot.getPSEndPoint();
			    	System.out.println("the tester has received "+inputSentByBPEL+" from "+ invokedPartnerServiceEndPoint);
			    	tTestRunning.addAction("the tester has received "+inputSentByBPEL+" from "+ invokedPartnerServiceEndPoint);
			    	// Both values are emptied so the next wait cannot pick up this input again.
			    	ot.initializePSEndPoint();
			    	ot.initializeinput();
			    	
			    	List<String> partnersDescription = tSpec.getPartnersDescription();
			    	Iterator<String> i = partnersDescription.iterator();
			    	String invokedPartnerDescription = null;
			    	while (i.hasNext())
			    	{
			    		String currentDescription = i.next();
			    		System.out.println("cuurent description = "+currentDescription);
			    		// This is a substring match with no break, so when several descriptions
			    		// contain the endpoint, the last one wins.
			    		if (currentDescription.contains(invokedPartnerServiceEndPoint))
			    		{
			    			invokedPartnerDescription = currentDescription;
			    		}
			    	}
			    	if (invokedPartnerDescription == null)
			    	{
			    		System.out.println("(t=null)");
			    		Tester.verdict = "Verdict = FAIL: Incorrect invoked partner service (there is not a description to this invoked partner service)";
						System.out.println(Tester.verdict);
						tTestRunning.addAction(Tester.verdict);
						tc.add(Tester.verdict);
						Report.setVerdict(Tester.verdict);
						System.exit(0);
			    	}
			    	
			    	invokedPartnerServiceName = tSpec.getPartnerServiceName(invokedPartnerDescription);
			    	System.out.println("from specification invokedWebService="+invokedPartnerServiceName);
		    		
		    		tTestRunning.addAction("From the specification :  invokedWebService="+invokedPartnerServiceName);
		    		
			    	// The transition from the current state labelled with the invoked service name
			    	// is looked up. If there is none, the verdict is FAIL and the process exits.
			    	currentTransition = tSpec.search("invokedWebService="+invokedPartnerServiceName,currentState);
		    		
		    		if ( currentTransition != null)
			    	{
		    			System.out.println(currentTransition.source.id +" --invoke_"+ invokedPartnerServiceName +"--> " +currentTransition.target.id);
			    		
			    		String outputResult = "(!invoke_"+invokedPartnerServiceName+"("+inputSentByBPEL+"), "+waitingTime+")";
			    		Report.setAction(outputResult);
			    		tTestRunning.addAction(outputResult);
			    		tc.add(outputResult);
						
						// Récupérer le chemin du WSDL de PS
			    		String invokedPartnerServiceWSDLPath  = tSpec.getPartnerServicePath(invokedPartnerDescription);  
				    	System.out.println("invokedPartnerServiceWSDLPath = "+invokedPartnerServiceWSDLPath);
				    	
			    		// instancier un objet de la class TreatmentWsdlOraclePartnerService
						
						TreatmentWsdlOraclePartnerService twPS = new TreatmentWsdlOraclePartnerService(invokedPartnerServiceWSDLPath);
					
			    		String typeInput = twPS.getType(twPS.getInputName());
			    		System.out.println("type input = "+ typeInput);
						
			    		tTestRunning.addAction("type input of the current invoked partner service is "+ typeInput);
			    		
			    		boolean checkInput = tVar.checkType(inputSentByBPEL, typeInput);
			    		
			    		if ( checkInput )
			    		{
						
							String typeOutput = twPS.getType(twPS.getOutpuName());
						
							System.out.println("type output = "+ typeOutput);
							
							// This value is what the guarded transitions compare against when
							// choosing a branch.
							outputGeneration="satisfied";
							
							 System.out.println("generated output = " + outputGeneration);
							 tTestRunning.addAction("enerated output = " + outputGeneration);
						}
			    		else
			    		{
			    			Tester.verdict = "Verdict = FAIL : Type Incompatibility";
							System.out.println(Tester.verdict);
							
							tc.add(Tester.verdict);
							tTestRunning.addAction(Tester.verdict);
							Report.setVerdict(Tester.verdict);
							outputGeneration = null;
			    		}
			    		
			    		
			    	}
			    	else 
			    	{
			    		System.out.println("(t=null)");
			    		Tester.verdict = "Verdict = FAIL: Incorrect invoked partner service";
						System.out.println(Tester.verdict);
						tTestRunning.addAction(Tester.verdict);
						tc.add(Tester.verdict);
						Report.setVerdict(Tester.verdict);
						
						
						System.exit(0);
			    	}
			    
					// The invoke transition has been checked as non-null above, since the null
					// case exits first.
					currentState = currentTransition.target;
			    	
				}
				
			}
			
		}
	}
	}
	    System.exit(0);
	}

}
