/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package Tester;

public class PartnersResponse {

    public PartnersResponse() {
        
    }
}
