/*
 * Exercises NCallClasse by loading Tester.AResponse and building it through reflection. It then
 * calls AResp on that instance with two strings.
 */
package Tester;

public class TestNCallClasse {
  public TestNCallClasse() {
    
  }

  public static void main(String[] args){
    NCallClasse p = new NCallClasse("Tester.AResponse");
    Class[] paramètres = {NCallClasse.cString,NCallClasse.cString };
    String[] arguments = {"jdoe","asmith"};
    
    
    // Null parameter types select the public no-argument constructor; the instance it builds is
    // the receiver for AResp.
    p.appelerConstructeur(null,null);
    p.appellerMéthode("AResp",paramètres,arguments);
  }
}
