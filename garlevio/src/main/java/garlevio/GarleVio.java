/*
 * Web service endpoint keeping one shared string, initially empty, which getOuput returns and
 * setOuput replaces.
 */
package garlevio;

import javax.jws.WebService;

@WebService(endpointInterface = "garlevio.IHMQueue")
public class GarleVio implements IHMQueue {

	public String output = "";

	public String getOuput() {
		return output;
	}

	public void setOuput(String output) {
		this.output = output;
	}

	public static void main(String[] args) {
		new GarleVio();

	}

}
