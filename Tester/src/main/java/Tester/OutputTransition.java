package Tester;

import testerqueueclient.proxy.QuariRiaPortClient;

/**
 * Each method opens its own QuariRiaPortClient, so no connection is held between calls. On
 * failure, the stack trace is printed and the last cached value is returned, which is null or
 * false before any success.
 */
public class OutputTransition {
    public String endPoint ;
    public String input;
    public String PSEndPoint;
    public boolean ReceptionInput;
    QuariRiaPortClient myPort;
    private void initFields(){
        endPoint = null;
        input = null;
        PSEndPoint = null;
        ReceptionInput = false;
    }
    /**
     * Declares Exception even though the initialisation itself cannot throw, so callers must still
     * handle it.
     */
    public OutputTransition() throws Exception {
                initFields();
    
                
          }
    
    public String getInput(){
       try {
                QuariRiaPortClient myPort = new QuariRiaPortClient();
                System.out.println("ot.get Input calling  " +myPort.getEndpoint());
                input = myPort.getInput();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
       return input; 
    }
    public String getPSEndPoint(){
       try {
                QuariRiaPortClient myPort = new QuariRiaPortClient();
                PSEndPoint = myPort.getPSEndpoint();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
       return PSEndPoint; 
    }
     public void initializePSEndPoint(){
       try {
                QuariRiaPortClient myPort = new QuariRiaPortClient();
                // Empties the queue's endpoint. The cached PSEndPoint field here keeps its old value.
                myPort.setPSEndpoint("");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
       
    }
     public void initializeinput(){
       try {
                QuariRiaPortClient myPort = new QuariRiaPortClient();
                 // Empties the queue's input. The cached input field here keeps its old value.
                 myPort.setInput("");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
      
    }
    public boolean getReceptionInput(){
       try {
                QuariRiaPortClient myPort = new QuariRiaPortClient();
                ReceptionInput = myPort.getReceptionInput();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
       return ReceptionInput; 
    }
    
    public static void main(String args []) throws Exception{
        OutputTransition ot = new OutputTransition();
        ot.getPSEndPoint();
        System.out.println(ot.getPSEndPoint());
        System.out.println(ot.getInput());
    }
    
}
