package evlero;

import javax.jws.WebService;

/**
 * Interface para el EvleRo con las funciones de get y set inicial del String.
 *
 */
@WebService
public interface IUCQueue {
    /**
     * Implementers must keep the spelling Ouput in both method names to match exactly.
     */
    public String getOuput();
    public void setOuput(String output);
}
