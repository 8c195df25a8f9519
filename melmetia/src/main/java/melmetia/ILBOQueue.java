/*
 * Declares a web service contract with two operations, one reading and one setting a single
 * string.
 */
package melmetia;

import javax.jws.WebService;

@WebService
public interface ILBOQueue
{
	public String getOuput();
	public void setOuput(String output);
}
