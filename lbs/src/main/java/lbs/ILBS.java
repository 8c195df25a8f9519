/*
 * Declares a JAX-WS service contract exposing one string-in, string-out operation.
 */
package lbs;

import javax.jws.WebService;

@WebService
public interface ILBS
{
    public String LBSOperation(final String anonymousSeeds);
}
