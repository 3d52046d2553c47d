package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JPKIRegistBCATest {

	@Test
	void silentRegistrationOnThisOsExitsWithSystemError() throws Exception {
		// JPKIRegister ends the JVM with System.exit, so registration runs in a child JVM.
		Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Djava.awt.headless=true", "-Duser.home=" + System.getProperty("user.home"),
				"-cp", System.getProperty("java.class.path"), JPKIRegistBCA.class.getName(), "-s")
				.inheritIO().start();
		// waitFor blocks until the child exits and returns its exit code.
		assertEquals(JPKIRegistBCACert.JPKI_ERROR, child.waitFor());
	}
}
