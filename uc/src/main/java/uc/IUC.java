/*
 * Declares a JAX-WS web service contract with one string-in, string-out operation.
 */
package uc;

import javax.jws.WebService;

@WebService
public interface IUC {
    String UCOperation(String requestParameters);
}
