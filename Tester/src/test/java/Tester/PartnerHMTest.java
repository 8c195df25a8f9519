/*
 * Runs the HM partner against the published stub services. HM's operation blocks in its own thread
 * while the tester, through OutputTransition, reads the request and endpoint that HM posted.
 * SendToPartnerHM then supplies the reply that the operation returns.
 */
package Tester;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.xml.ws.Endpoint;

import org.junit.Test;

import hm.HM;
import stubs.Launcher;

public class PartnerHMTest {

	@Test(timeout = 60000)
	public void hmPostsItsRequestAndReturnsTheReplyTheTesterSent() throws Exception {
		List<Endpoint> endpoints = Launcher.publish("HM");
		try {
			FutureTask<String> hm = new FutureTask<String>(() -> new HM().HMOperation("blood"));
			new Thread(hm).start();
			OutputTransition ot = new OutputTransition();
			// The endpoint stays empty until HM has posted, so this waits for the request before
			// reading it.
			while (ot.getPSEndPoint().equals("")) {
				Thread.sleep(50);
			}
			assertEquals("hm:blood", ot.getInput());
			assertEquals("http://hm-host.example:8889/HBO-TP-HM-context-root/HM", ot.getPSEndPoint());
			new SendToPartnerHM().sendResponse("jdoe");
			// The bounded get fails the test if the reply never reaches HM, instead of hanging.
			assertEquals("jdoe", hm.get(30, TimeUnit.SECONDS));
		} finally {
			endpoints.forEach(Endpoint::stop);
		}
	}
}
