/*
 * Checks TreatmentSpec on a small spec with states a to d. It covers the initial state, the
 * transitions leaving a state in file order and the type given to the first edge between two
 * states. It also covers the action texts, label search and the partner, path and BPEL entries.
 * Helpers turn a list of transitions into source->target strings and a pair of state ids into its
 * type.
 */
package Tester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TreatmentSpecTest {

	/**
	 * Absolute, so relative partner paths resolve against the resources folder and not the working
	 * folder.
	 */
	private final String specPath = new File("src/test/resources/spec.xml").getAbsolutePath();

	private final TreatmentSpec tSpec = new TreatmentSpec(specPath);

	/**
	 * Keeps list order, so the order of transitions is part of each comparison.
	 */
	private static String ids(List<Transition> transitions) {
		List<String> ids = new ArrayList<String>();
		for (Transition t : transitions) {
			ids.add(t.source.id + "->" + t.target.id);
		}
		return ids.toString();
	}

	private String type(String source, String target) {
		return tSpec.getTypeTransition(new Transition(new State(source), new State(target)));
	}

	@Test
	public void initialStateAndTransitionsLeavingAStateInFileOrder() {
		assertEquals("a", tSpec.getInitialState().id);
		assertEquals("[a->b, a->c, a->d]", ids(tSpec.getNextTransition(new State("a"))));
		// A state with no outgoing transition gives an empty list, not null.
		assertEquals("[]", ids(tSpec.getNextTransition(new State("z"))));
	}

	@Test
	public void typesOfTheFirstTransitionBetweenTwoStates() {
		// The seven pairs cover each branch of getTypeTransition in turn: a ? synchronisation with
		// and without a guard, a ! synchronisation, a guard mentioning output, any other guard, an
		// assignment, and no label.
		assertEquals("Input", type("a", "b"));
		assertEquals("GuardInput", type("a", "c"));
		assertEquals("Output", type("a", "d"));
		assertEquals("GuardVar", type("b", "c"));
		assertEquals("Timed", type("b", "d"));
		assertEquals("Assignment", type("c", "a"));
		assertEquals("Free", type("d", "a"));
	}

	@Test
	public void actions() {
		// The trailing ? of the synchronisation is dropped and a leading ? added.
		assertEquals("?go", tSpec.generateActionOfInputTransition(new State("a"), new State("b")));
		assertEquals("output==ok", tSpec.generateActionOfGuardVarTransition(new State("b"), new State("c")));
		assertEquals("x>3", tSpec.generateActionOfTimedTransition(new State("b"), new State("d")));
		assertEquals("x=0", tSpec.generateActionOfAssignmentTransition(new State("c"), new State("a")));
	}

	@Test
	public void searchTakesOnlyTheTransitionsLeavingTheState() {
		// Only edges leaving a are searched, so x=0, which labels the edge from c to a, gives null
		// here.
		assertEquals("[a->d]", ids(List.of(tSpec.search("invokedWebService=LBO", new State("a")))));
		assertNull(tSpec.search("invokedWebService=HM", new State("a")));
		assertNull(tSpec.search("x=0", new State("a")));
	}

	@Test
	public void partnersPathsAndBPELFiles() {
		List<String> partners = tSpec.getPartnersDescription();
		assertEquals(2, partners.size());
		assertEquals("LBO", tSpec.getPartnerServiceName(partners.get(0)));
		assertEquals(new File(new File(specPath).getParentFile(), "LBO.wsdl").getPath(),
				tSpec.getPartnerServicePath(partners.get(0)));
		// An absolute WSDL path in a description is kept as written.
		assertEquals("/partners/HM.wsdl", tSpec.getPartnerServicePath(partners.get(1)));
		assertEquals(List.of("01", "10"), tSpec.getPathsList());
		// The BPEL WSDL and XSD attributes come back as written in the spec, not resolved against
		// any folder.
		assertEquals("Process.wsdl", tSpec.getBPELwsdlPath());
		assertEquals("xsd/Process.xsd", tSpec.getBPELxsdPath());
	}
}
