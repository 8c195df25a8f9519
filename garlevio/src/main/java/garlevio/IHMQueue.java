/*
 * Web service contract for reading and replacing one string value.
 */
package garlevio;

import javax.jws.WebService;

@WebService
public interface IHMQueue {

	public String getOuput();

	public void setOuput(String output);
}
