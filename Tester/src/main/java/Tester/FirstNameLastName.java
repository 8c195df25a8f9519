/*
 * Calls a method through reflection: it loads this class by name, looks up concat(String, String),
 * invokes it on a new instance with "Jane " and "DOE", and prints "Jane DOE".
 */
package Tester;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class FirstNameLastName {

	public String concat(String s1, String s2) {
		return s1 + s2;
	}

	public static void main(String[] args) throws ClassNotFoundException {
		Class cString = null;
		try {
			cString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException cnfe) {
		}

		try {
			// Données de test
			String[] input = { "Jane ", "DOE" };
			Class cl = Class.forName("Tester.FirstNameLastName");

			Constructor constructeur = cl.getConstructor(); // Obtention du constructeur
			// Construction de l'hote ou d'un objet en exécution
			Class[] par = new Class[2];
			par[0] = cString;
			par[1] = cString;
			Method mthd = cl.getMethod("concat", par);
			// The String[] is passed as the whole argument array, so its two elements become the
			// two parameters.
			String output = (String) mthd.invoke(constructeur.newInstance(), input);
			System.out.println(output);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
