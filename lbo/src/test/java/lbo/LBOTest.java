/*
 * Tests LBO against queue services running in the same process. Each test publishes them at the
 * proxies' ENDPOINT addresses, then checks how LBO posts its request, takes its reply and clears
 * its queue.
 */
package lbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.xml.ws.Endpoint;

import org.junit.Test;

import lboqueueclient.proxy.MelmeTiaPortClient;
import melmetia.MelmeTia;
import quariria.QuariRia;
import testerqueueclient.proxy.QuariRiaPortClient;

public class LBOTest {

	@Test(timeout = 60000)
	public void lboPostsItsRequestAndReturnsTheReplyLeftInItsQueue() throws Exception {
		List<Endpoint> endpoints = List.of(Endpoint.publish(QuariRiaPortClient.ENDPOINT, new QuariRia()),
				Endpoint.publish(MelmeTiaPortClient.ENDPOINT, new MelmeTia()));
		try {
			// LBOperation blocks until a reply appears, so it runs on its own thread while the
			// test plays the tester.
			FutureTask<String> lbo = new FutureTask<String>(() -> new LBO().LBOperation("blood"));
			new Thread(lbo).start();
			QuariRiaPortClient testerQueue = new QuariRiaPortClient();
			while (testerQueue.getPSEndpoint().equals("")) {
				Thread.sleep(50);
			}
			assertTrue(testerQueue.getReceptionInput());
			assertEquals("lbo:blood", testerQueue.getInput());
			assertEquals("http://lbo-host.example:8889/HBO-TP-LBO-context-root/LBO", testerQueue.getPSEndpoint());
			MelmeTiaPortClient lboQueue = new MelmeTiaPortClient();
			// This write is what ends LBO's wait, and afterwards LBO must have cleared the queue.
			lboQueue.setOuput("jdoelbo");
			assertEquals("jdoelbo", lbo.get(30, TimeUnit.SECONDS));
			assertEquals("", lboQueue.getOuput());
		} finally {
			// Stopping frees the addresses so that the other test can publish MelmeTia again.
			endpoints.forEach(Endpoint::stop);
		}
	}

	@Test(timeout = 60000)
	public void lboWaitsForNoReplyWhenItsRequestCouldNotBePosted() throws Exception {
		// QuariRia is left unpublished, so posting fails and LBO must return "" without polling.
		Endpoint lboQueue = Endpoint.publish(MelmeTiaPortClient.ENDPOINT, new MelmeTia());
		try {
			assertEquals("", new LBO().LBOperation("blood"));
		} finally {
			lboQueue.stop();
		}
	}
}
