/*
 * Web service contract with one operation that maps an operation string to a reply string.
 */
package lbo;

import javax.jws.WebService;

@WebService
public interface ILBO {
    String LBOperation(String op);
}
