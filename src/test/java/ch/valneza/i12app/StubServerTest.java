package ch.valneza.i12app;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.ContentServer;

/** Base of the job tests: the stand-in content server runs for the test class, with the app pointed at it. */
public abstract class StubServerTest {
    protected static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start().pointAppAtServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
