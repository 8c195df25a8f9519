package evlero;

import javax.jws.WebService;

/**
 * Main de la carpeta de EvleRo.
 * Contiene el main y la inicialización del String.
 *
 */
@WebService(endpointInterface = "evlero.IUCQueue")
public class EvleRo implements IUCQueue {

    /**
     * String de ouput
     */
    public String output;

    /**
     * Inicialización de EvleRo.
     */
    private void initialize() {
        // Starts empty, not null, so getOuput returns an empty string before any set.
        output = "";
    }

    /**
     * Getter del resultado del output.
     * @return Output del programa.
     */
    public String getOuput(){
        return output;
    }

    /**
     * Set el resultado del output.
     * @param output Output del programa.
     */
    public void setOuput(String output) {
        // Stores whatever is passed, including null; no check is made.
        this.output = output;
    }

    /**
     * Main del EvleRo.
     * @param args Valor del main sin uso.
     */
    public static void main(String[] args) {

        new EvleRo();

    }

    /**
     * Constructor de EvleRo.
     */
    public EvleRo(){
        initialize();
    }
}
