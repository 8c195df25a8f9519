/*
 * JAX-WS service contract exposing get and set operations for two string values.
 */
package quariria;

import javax.jws.WebService;

@WebService
public interface IQuariRia {
	public String getInput();
	public void setInput(String input);
   
	
	public String getPSEndpoint();
	public void setPSEndpoint(String PSendpoint);
}
