package melmetia;

import javax.jws.WebService;

@WebService(endpointInterface = "melmetia.ILBOQueue")
public class MelmeTia implements ILBOQueue {
	public String output;
	
	//initialize instance variables
	private void initialize() {
		// Starts as an empty string, not null, until setOuput assigns it.
		output = "";
	}
	
	public String getOuput() {
		return output;
	}

	public void setOuput(String output) {
		this.output = output;
	}

	//construction function
	public MelmeTia() {
		initialize();
	}
	
	//Main method to kick off the program
	public static void main(String[] args) {
		
		// The new instance is discarded.
		new MelmeTia();
		
		return;
	}

}
