/*
 * Declares a JAX-WS service endpoint interface with one string-to-string operation.
 */
package hm;

import javax.jws.WebService;

@WebService
public interface IHM {
    public String HMOperation(String s);
}
