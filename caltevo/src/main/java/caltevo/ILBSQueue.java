/*
 * Web service contract for getting and setting a string output, implemented by CalteVo.
 */
package caltevo;

import javax.jws.WebService;

@WebService
public interface ILBSQueue {

    String getOuput();
    void setOuput(String output);
}
