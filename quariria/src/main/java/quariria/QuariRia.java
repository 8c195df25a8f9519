/*
 * Backs the web service contract with two instance fields that setters overwrite and getters
 * return.
 */
package quariria;

import javax.jws.WebService;

@WebService(endpointInterface = "quariria.IQuariRia")
public class QuariRia implements IQuariRia {
	
	String PSendpoint;
	String input;
	
	/**
	 * Runs from the constructor so that getters return empty strings, not null, before any setter
	 * call.
	 */
	private void init(){
		this.PSendpoint = "";
		this.input = "";
	}
	
	public String getInput() {
		return input;
	}

	public void setInput(String input) {
		this.input = input;
	}
	
	public String getPSEndpoint() {
		return PSendpoint;
	}
	
	public void setPSEndpoint(String PSendpoint) {
		this.PSendpoint = PSendpoint;
	}
	
	public static void main(String[] args){
		new QuariRia();
	}
	
	public QuariRia(){
		init();
	}
}
