package stubs;

import javax.jws.WebService;

/**
 * Stand-in: the interface of the BPEL process under test, which the tester's BPELInvoker calls.
 */
@WebService
public interface IBloodBankingBPELProcess1 {
    void instancierBPEL(String input);
}
