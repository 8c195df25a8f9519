package Tester;

import java.util.List;

import org.jdom.Element;

/**
 * Reads the BPEL process's files: its name from the .bpel file, the name of its input from its
 * WSDL and the type of that input from its XSD.
 */
public class TreatmentBPELFiles {

	public String BPELPath;

	public String wsdlPath;

	public String xsdPath;

	public TreatmentBPELFiles(String BPELPath) {
		this.BPELPath = BPELPath;
	}

	/**
	 * Relative WSDL and XSD paths are taken from the BPEL file's folder.
	 */
	public TreatmentBPELFiles(String wsdlPath, String xsdPath, String BPELPath) {
		this(BPELPath);
		this.wsdlPath = TreatmentSpec.fromFolderOf(BPELPath, wsdlPath);
		this.xsdPath = TreatmentSpec.fromFolderOf(BPELPath, xsdPath);
	}

	public String getBPELName() {
		return TreatmentSpec.read(BPELPath).getAttributeValue("name");
	}

	public String getInputName() {
		return new TreatmentWsdlOraclePartnerService(wsdlPath).getInputName();
	}

	/**
	 * The local part of the type of the XSD element of that name, or null.
	 */
	@SuppressWarnings("unchecked")
	public String getType(String name) {
		for (Element element : (List<Element>) TreatmentSpec.read(xsdPath).getChildren()) {
			if (element.getName().equals("element") && name.equals(element.getAttributeValue("name"))) {
				String type = element.getAttributeValue("type");
				return type.substring(type.indexOf(':') + 1);
			}
		}
		return null;
	}
}
