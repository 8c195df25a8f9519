package Tester;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Reads the specification, a timed automaton in XML: its template's states and labelled
 * transitions, the partner services, the paths to take and the BPEL process's WSDL and XSD.
 */
public class TreatmentSpec {

	public String specPath;

	public Element racine;

	public TreatmentSpec(String path) {
		specPath = path;
		racine = read(path);
	}

	/**
	 * The root element of an XML file; external entities are not resolved. A failure is printed.
	 */
	static Element read(String path) {
		SAXBuilder sxb = new SAXBuilder();
		try {
			sxb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sxb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			return sxb.build(new File(path)).getRootElement();
		} catch (Exception e) {
			System.out.println(e);
			return null;
		}
	}

	/**
	 * path as it is when absolute, else taken from the folder of the file.
	 */
	static String fromFolderOf(String file, String path) {
		if (new File(path).isAbsolute()) {
			return path;
		}
		return new File(new File(file).getAbsoluteFile().getParentFile(), path).getPath();
	}

	@SuppressWarnings("unchecked")
	private List<Element> transitions() {
		return racine.getChild("template").getChildren("transition");
	}

	private static String ref(Element transition, String end) {
		return transition.getChild(end).getAttributeValue("ref");
	}

	private static Transition toTransition(Element transition) {
		return new Transition(new State(ref(transition, "source")), new State(ref(transition, "target")));
	}

	/**
	 * The text of the transition's label of that kind, or null when it has none.
	 */
	@SuppressWarnings("unchecked")
	private static String label(Element transition, String kind) {
		for (Element label : (List<Element>) transition.getChildren("label")) {
			if (kind.equals(label.getAttributeValue("kind"))) {
				return label.getTextTrim();
			}
		}
		return null;
	}

	/**
	 * The first transition from source to target.
	 */
	private Element find(State source, State target) {
		for (Element transition : transitions()) {
			if (ref(transition, "source").equals(source.id) && ref(transition, "target").equals(target.id)) {
				return transition;
			}
		}
		return null;
	}

	public State getInitialState() {
		return new State(racine.getChild("template").getChild("init").getAttributeValue("ref"));
	}

	public List<Transition> getNextTransition(State s) {
		List<Transition> next = new ArrayList<Transition>();
		for (Element transition : transitions()) {
			if (ref(transition, "source").equals(s.id)) {
				next.add(toTransition(transition));
			}
		}
		return next;
	}

	public String getTypeTransition(Transition t) {
		Element transition = find(t.source, t.target);
		String synchronisation = label(transition, "synchronisation");
		String guard = label(transition, "guard");
		if (synchronisation != null && synchronisation.endsWith("?")) {
			return guard != null ? "GuardInput" : "Input";
		}
		if (synchronisation != null && synchronisation.endsWith("!")) {
			return "Output";
		}
		if (guard != null) {
			return guard.contains("output") ? "GuardVar" : "Timed";
		}
		if (label(transition, "assignment") != null) {
			return "Assignment";
		}
		return "Free";
	}

	/**
	 * "?" and the name of the synchronisation: instancierBPEL? gives ?instancierBPEL.
	 */
	public String generateActionOfInputTransition(State source, State target) {
		String synchronisation = label(find(source, target), "synchronisation");
		return "?" + synchronisation.substring(0, synchronisation.length() - 1);
	}

	public String generateActionOfGuardVarTransition(State source, State target) {
		return label(find(source, target), "guard");
	}

	public String generateActionOfTimedTransition(State source, State target) {
		return label(find(source, target), "guard");
	}

	public String generateActionOfAssignmentTransition(State source, State target) {
		return label(find(source, target), "assignment");
	}

	/**
	 * The transition leaving s that has a label with exactly that text, or null.
	 */
	@SuppressWarnings("unchecked")
	public Transition search(String text, State s) {
		for (Element transition : transitions()) {
			if (ref(transition, "source").equals(s.id)) {
				for (Element label : (List<Element>) transition.getChildren("label")) {
					if (label.getTextTrim().equals(text)) {
						return toTransition(transition);
					}
				}
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private List<String> texts(String name) {
		List<String> texts = new ArrayList<String>();
		for (Element element : (List<Element>) racine.getChildren(name)) {
			texts.add(element.getTextTrim());
		}
		return texts;
	}

	/**
	 * Each description is the partner's name, its endpoint and the path of its WSDL.
	 */
	public List<String> getPartnersDescription() {
		return texts("partner");
	}

	public String getPartnerServiceName(String description) {
		if (description == null)
			return null;
		return description.split("\\s+")[0];
	}

	public String getPartnerServicePath(String description) {
		return fromFolderOf(specPath, description.split("\\s+")[2]);
	}

	/**
	 * Each path holds one digit for each choice between internal transitions.
	 */
	public List<String> getPathsList() {
		return texts("path");
	}

	public String getBPELwsdlPath() {
		return racine.getChild("bpel").getAttributeValue("wsdl");
	}

	public String getBPELxsdPath() {
		return racine.getChild("bpel").getAttributeValue("xsd");
	}
}
