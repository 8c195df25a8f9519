package caltevo;

import javax.jws.WebService;

@WebService(endpointInterface = "caltevo.ILBSQueue")
public class CalteVo implements ILBSQueue {

    public String output; // class variable for CalteVo execution
    
    private void init(){
        output = ""; // initializes blank response when called
    }
    
    public String getOuput() {
        return output;
    }
    
    public void setOuput(String output) {
        this.output = output;
    }
    
    /**
     * Only builds one instance and discards it, so output is set empty and never printed.
     */
    public static void main(String[] args) {
        new CalteVo();
    }  
    
    public CalteVo() {
        init(); // start with an empty output
    }
    
}
