/*
 * Runs N executions of a conformance test of a BPEL process against a timed-automaton
 * specification. Settings come from a Frame through TreatmentFrame, and TreatmentSpec then
 * supplies the initial state, the outgoing transitions and the list of paths. Each pass of the
 * main loop moves the current state s by one step. That step is one of four: a transition accepted
 * by TreatmentItList, chosen by a digit of the current path; a GuardVar branch, chosen by
 * comparing with the output generated for the last partner call; the final return to s0, which
 * closes an execution; or a wait for the process to invoke a partner, followed by a check of the
 * input type and generation of an output. Step texts and verdicts collect in tc, which is printed
 * after every step.
 */
package Tester;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fields of the run (TA, s0, tmax, outputGeneration...) are Tester's, shared with Tester.main
 * and the transitions.
 */
public class ConformanceTesting extends Tester {

	public static void main(String[] args) throws IOException, Exception {
		List<Transition> tcList = new ArrayList<Transition>();
		List<Transition> acList = new ArrayList<Transition>();
		List<Transition> ncList = new ArrayList<Transition>();
		List<Transition> syncList = new ArrayList<Transition>();
		List<Transition> itList = new ArrayList<Transition>();
		List<Transition> gVarList = new ArrayList<Transition>();
		List<String> pathsList = new ArrayList<String>();
		// Test-case trace. Each step result, partner call and verdict is appended here, and the
		// list is never cleared, so each printout shows every execution so far.
		List<String> tc = new ArrayList<String>();

		int PathIndex = 0;
		// Position inside the current path string. It advances only at states with several
		// internal transitions, and is reset to 0 when the next execution takes its path.
		int indice_state_sync = 0;

		// pathsList index of path indicates the path number (PathIndex), and
		// the character at i posistion in the path indicates the choice that
		// must be done in the current synch state
		int TransitionIndex = 0; // choice indicates that, in the current
		// synchronous state, the TA has to take the interntransition
		// interntransCounter

		String verdict = null;

		Frame frame = new Frame();
		TreatmentFrame ft = new TreatmentFrame(frame);
		// The spec path, BPEL path, repetition count N and tmax are read from the frame through
		// TreatmentFrame and stored in the shared Tester fields before anything below uses them.
		ConformanceTesting.TA = ft.getSpecPath();
		ConformanceTesting.BPELPath = ft.getBPELPath();
		TreatmentBPELFiles TreatBPELFiles = new TreatmentBPELFiles(
				ConformanceTesting.BPELPath);
		ConformanceTesting.BPELName = TreatBPELFiles.getBPELName();

		ConformanceTesting.N = ft.getRepetitionNumber();

		ConformanceTesting.tmax = ft.getTmax();

		// Instanciation des classes
		TreatmentSpec tSpec = new TreatmentSpec(ConformanceTesting.TA);
		// Built from the WSDL and XSD paths named in the specification plus the BPEL path; its
		// input type is read into typeBPELInput below.
		TreatmentBPELFiles tBpelFiles = new TreatmentBPELFiles(
				tSpec.getBPELwsdlPath(), tSpec.getBPELxsdPath(),
				ConformanceTesting.BPELPath);
		TreatmentVariable tVar = new TreatmentVariable();
		TreatmentItList tItList = new TreatmentItList();
		TreatmentTransition tt = new TreatmentTransition();

		// s holds the current state across all executions. It starts at s0 and is put back to s0
		// whenever an execution ends.
		ConformanceTesting.s0 = tSpec.getInitialState();
		State s = s0;// source State
		Transition t;// transition to the target state
		int NumberIndiceBoucle = 0;

		ConformanceTesting.BPELName = tBpelFiles.getBPELName();

		ConformanceTesting.typeBPELInput = tBpelFiles.getType(tBpelFiles
				.getInputName());
		System.out.println("type =" + ConformanceTesting.typeBPELInput);
		System.out.println("BPELName : " + ConformanceTesting.BPELName);

		TestReport Report = new TestReport(ConformanceTesting.BPELName);
		Report.setTestExecutionNumber(1);

		// Get paths from specifications
		pathsList = tSpec.getPathsList();
		// pathsNumber decides when path selection switches from list order to random at the end of
		// an execution.
		int pathsNumber = pathsList.size();

		// NumberIndiceBoucle counts finished executions, not loop passes. It grows only in the
		// final-transition branch, so one pass here handles a single step from s.
		while (NumberIndiceBoucle < ConformanceTesting.N) {

			// On vide
			acList.clear();
			// The three lists are emptied first. acList is then replaced by the result of
			// getNextTransition, while itList and gVarList are refilled by the sorting loop.
			itList.clear();
			gVarList.clear();

			acList = tSpec.getNextTransition(s);
			if (!acList.isEmpty()) {

				Iterator<Transition> iAcList = acList.iterator();

				// Each transition leaving s is sorted by its type: those TreatmentItList accepts
				// go to itList, and those typed GuardVar go to gVarList.
				while (iAcList.hasNext()) {
					Transition acListCourantTransition = iAcList.next();
					System.out.println(acListCourantTransition.source.id + "->"
							+ acListCourantTransition.target.id);
					String type = tSpec.getTypeTransition(acListCourantTransition);
					System.out.println("type of current transition = " + type);

					if (tItList.isAnItListItem(tSpec
							.getTypeTransition(acListCourantTransition)))
						itList.add(acListCourantTransition);

			
					if (type.equals("GuardVar"))
						gVarList.add(acListCourantTransition);
				}

				// Branches are tried in this order: itList first, then gVarList, then a single
				// transition back to s0, and otherwise a partner invocation is awaited.
				if (!itList.isEmpty()) {
					if (itList.size() > 1) {
						// With several candidates, the next digit of the current path picks one.
						// For path "102", the first such state takes itList index 1, the second
						// index 0 and the third index 2. Only one character is read each time, so
						// a choice must be a single digit below itList.size().
						char indice_char = pathsList.get(PathIndex)
								.charAt(indice_state_sync);
						TransitionIndex = Integer.parseInt(indice_char + "");
						System.out.println("indice=" + TransitionIndex);
						indice_state_sync++;
					} else if (itList.size() == 1)
						TransitionIndex = 0;

					// TreatmentTransition handles the chosen transition according to its type; its
					// returned text joins tc and s moves to its target.
					Transition currentTransition=itList.get(TransitionIndex);
					String typeItListTransition=tSpec.getTypeTransition(currentTransition);
					System.out.println(typeItListTransition);
					
					String result = tt.treatTransition(typeItListTransition, currentTransition.source, currentTransition.target);
					tc.add(result);
					s = currentTransition.target;
		
					
					}

				else if (!gVarList.isEmpty()) {
					System.out.println("!gVarList.isEmpty()");
					System.out.println(gVarList.get(0).source.id + "-->"
							+ gVarList.get(0).target.id);
					System.out.println(gVarList.get(1).source.id + "-->"
							+ gVarList.get(1).target.id);

					// The GuardVar transition whose action contains "output==" carries the
					// expected value after "==". For an action "output==yes", tab[1] is "yes": if
					// outputGeneration is also "yes" that transition is taken, otherwise the other
					// one. When outputGeneration is null after a type failure, equals is false, so
					// the other transition is taken.
					if (tSpec.generateActionOfGuardVarTransition(
							gVarList.get(0).source, gVarList.get(0).target)
							.contains("output==")) {
						String trueActionOfGuardVar = tSpec
								.generateActionOfGuardVarTransition(
										gVarList.get(0).source, gVarList.get(0).target);
						String[] tab = trueActionOfGuardVar.split("==");
						System.out.println("Tab[1]=" + tab[1]);
						System.out.println("outputGeneration = "
								+ ConformanceTesting.outputGeneration);

						if (tab[1].equals(ConformanceTesting.outputGeneration)) {
							s = gVarList.get(0).target;
							System.out.println("currentState.id " + s.id);
						} else {
							s = gVarList.get(1).target;
						}
					}

					else {
						// Same rule when the second transition holds the "output==" condition,
						// with the two roles swapped.
						if (tSpec.generateActionOfGuardVarTransition(
								gVarList.get(1).source, gVarList.get(1).target)
								.contains("output==")) {
							String trueActionOfGuardVar = tSpec
									.generateActionOfGuardVarTransition(
											gVarList.get(1).source,
											gVarList.get(1).target);
							String[] tab = trueActionOfGuardVar.split("==");
							System.out.println("Tab[1]=" + tab[1]);
							System.out.println("outputGeneration = "
									+ ConformanceTesting.outputGeneration);

							if (tab[1].equals(ConformanceTesting.outputGeneration)) {
								s = gVarList.get(1).target;
								System.out.println("currentState.id " + s.id);
							} else {
								s = gVarList.get(0).target;
							}
						}

					}

					// Every GuardVar transition is checked once more, and s is set to the target
					// of any whose expected value equals outputGeneration; when none match, s
					// keeps the choice made above.
					Iterator<Transition> igVarList = gVarList.iterator();
					while (igVarList.hasNext()) {
						Transition gVarListCourantTransition = igVarList.next();
						System.out
								.println(tSpec
										.generateActionOfGuardVarTransition(
												gVarListCourantTransition.source,
												gVarListCourantTransition.target));

						if (tSpec
								.generateActionOfGuardVarTransition(
										gVarListCourantTransition.source,
										gVarListCourantTransition.target)
								.contains("output==")) {
							String trueActionOfGuardVar = tSpec
									.generateActionOfGuardVarTransition(
											gVarListCourantTransition.source,
											gVarListCourantTransition.target);
							String[] tab = trueActionOfGuardVar.split("==");
							System.out.println("Tab[1]=" + tab[1]);
							System.out.println("outputGeneration = "
									+ ConformanceTesting.outputGeneration);

							if (tab[1].equals(ConformanceTesting.outputGeneration)) {
								s = gVarListCourantTransition.target;
								System.out.println("currentState.id " + s.id);

							}
						}
					}
				} else if (acList.size() == 1
						&& acList.get(0).target.id
								.equals(ConformanceTesting.s0.id)) {

					// cela veut dire que l'execution est terminée
					System.out.println("Traitement de la transition fianle");
					// An execution that got a FAIL verdict keeps it; only one with none ends with PASS.
					if (verdict == null) {
						verdict = "Verdict = PASS";
						tc.add(verdict);
					}
					// This branch is reached when s had exactly one outgoing transition and it led
					// back to s0, which ends the execution. verdict is cleared so the next
					// execution starts without one, and s restarts at s0.
					verdict = null;
					s = ConformanceTesting.s0;
					NumberIndiceBoucle++;
					// The first pathsNumber executions follow the paths in list order, and later
					// ones take a random path. With 3 paths, executions 1 to 3 use paths 0, 1 and
					// 2, and from the fourth on PathIndex is a random value from 0 to 2. The digit
					// position restarts at 0 either way.
					if (NumberIndiceBoucle > pathsNumber - 1) {
						PathIndex = (int) (Math.random() * pathsNumber);
						System.out.println("pathIndex = " + PathIndex);
						indice_state_sync = 0;
					} else {
						PathIndex++;
						System.out.println("pathIndex = " + PathIndex);
						indice_state_sync = 0;
					}
				}

				else {
					// Otherwise the process under test is expected to call a partner service.
					// OutputTransition supplies the input and endpoint it received, and an empty
					// string means nothing has arrived yet.
					long Tinit = 0;
					long Tfin = 0;
					String outputResult;
					String invokedPartnerServiceWSDLPath;

					// Output transition
					OutputTransition ot = new OutputTransition();
					long TempsTotal = 0;

					Tinit = System.currentTimeMillis();
					System.out.println("ot. ReceptionInput = "
							+ ot.getReceptionInput());
					// Waits until the BPEL input arrives or tmax milliseconds pass. Reaching
					// tmax is the timeout below.
					while (ot.getInput().equals("") && TempsTotal < tmax) {
						Tfin = System.currentTimeMillis();
						TempsTotal = Tfin - Tinit;
					}
					System.out.println("waitingTime = " + TempsTotal);
					if (TempsTotal < ConformanceTesting.tmax) {
						// Get invoked partner serice port
						ConformanceTesting.invokedPartnerServiceEndPoint = ot
								.getPSEndPoint();

						// Spins until an endpoint is present, then stores it and resets it through
						// initializePSEndPoint, so the next invocation must deliver its own.
						while ((ot.getPSEndPoint()).equals("")) {
							// on ne fait rien du tout on attend que la valeur
							// soit différent de ""
							System.out.println("ot.getPSEndPoint=\"\"");
						}
						ConformanceTesting.invokedPartnerServiceEndPoint = ot
								.getPSEndPoint();
						ot.initializePSEndPoint();
						System.out.println("ot.getPSEndPoint()= "
								+ ConformanceTesting.invokedPartnerServiceEndPoint);

						// search Corresponding WSDL in TA by porttype
						// access the wsdl specification of the TA
						List<String> partnersDescription = tSpec.getPartnersDescription();
						// The partner description containing the endpoint is chosen. With several
						// matches the last one wins; with none, InvokedPartnerDescription stays
						// null.
						Iterator<String> iIt = partnersDescription.iterator();
						String InvokedPartnerDescription = null;
						while (iIt.hasNext()) {
							String currentDescription = iIt.next();
							System.out.println("cuurent description = "
									+ currentDescription);
							if (currentDescription
									.contains(ConformanceTesting.invokedPartnerServiceEndPoint)) {
								InvokedPartnerDescription = currentDescription;

							}

						}
						ConformanceTesting.invokedPartnerServiceName = tSpec
								.getPartnerServiceName(InvokedPartnerDescription);
						System.out
								.println("from specification invokedWebService="
										+ ConformanceTesting.invokedPartnerServiceName);
						// The specification must hold a transition from s labelled
						// invokedWebService=<name>. When search yields null, the call counts as
						// the wrong partner and the whole run stops with a FAIL verdict.
						t = tSpec.search("invokedWebService="
								+ ConformanceTesting.invokedPartnerServiceName,
								s);
						if (t != null) {
							// This is not an output transition
							System.out.println(t.source.id + " --invoke_"
									+ ConformanceTesting.invokedPartnerServiceName
									+ "--> " + t.target.id);

							invokedPartnerServiceWSDLPath = tSpec
									.getPartnerServicePath(InvokedPartnerDescription);
							System.out
									.println("invokedPartnerServiceWSDLPath = "
											+ invokedPartnerServiceWSDLPath);

							TreatmentWsdlOraclePartnerService twPS = new TreatmentWsdlOraclePartnerService(
									invokedPartnerServiceWSDLPath);
							String typeInput = twPS.getType(twPS.getInputName());
							System.out.println("type input = " + typeInput);
							String inputSentByBPEL = ot.getInput();
							// The input is reset after it is read, so the next wait loop starts
							// again from an empty input.
							ot.initializeinput();
							System.out.println("inputSentBythe BPEL = "
									+ inputSentByBPEL);
							System.out.println("ot.getInput() after initializing= "
									+ ot.getInput());

							// The received input must match the input type in the partner's WSDL.
							// If it does, a value of the output type is generated and kept in
							// outputGeneration, which later GuardVar steps compare against.
							boolean checkInput = tVar.checkType(inputSentByBPEL,
									typeInput);

							if (checkInput) {
								String typeOutput = twPS.getType(twPS
										.getOutpuName());
								System.out.println("type output = " + typeOutput);
								ConformanceTesting.outputGeneration = tVar
										.DataGeneration(typeOutput, 5);
								System.out.println("generated output = "
										+ ConformanceTesting.outputGeneration);

							}

							else {
								verdict = "Verdict = FAIL : Type Incompatibility";
								System.out.println(verdict);
								tc.add(verdict);
								ConformanceTesting.outputGeneration = null;
							}
							// Step text has the form (!invoke_Name(input),seconds). A wait of 1234
							// ms is written as 1.234, because TempsTotal is cast to float before
							// the division by 1000.
							outputResult = "(!invoke_"
									+ ConformanceTesting.invokedPartnerServiceName
									+ "(" + inputSentByBPEL + "),"
									+ (float) TempsTotal / 1000 + ")";
							tc.add(outputResult);
						} else {
							System.out.println("(t=null)");
							verdict = "Verdict = FAIL: Incorrect invoked partner service";
							System.out.println(verdict);
							tc.add(verdict);
							System.exit(0);
						}
						System.out.println("ot. ReceptionInput = "
								+ ot.getReceptionInput());
						// s moves to the target of the matched invoke transition.
						s = t.target;

					}

					else {
						// No input arrived within tmax milliseconds, so the run stops at once with
						// a timeout verdict and the remaining executions are not run.
						verdict = "Verdict = Fail: Reaching network timeout";
						System.out.println(verdict);
						tc.add(verdict);
						System.exit(0);
					}
				}

				// print list of test cases steps
				System.out.println("les éléments de tcList sont : ");
				Iterator<String> tcIt = tc.iterator();
				while (tcIt.hasNext()) {
					String current = tcIt.next();
					System.out.println(current);
				}

			}
		}

		// Ends the JVM after all N executions, which also closes the settings window.
		System.exit(0);
	}

}
