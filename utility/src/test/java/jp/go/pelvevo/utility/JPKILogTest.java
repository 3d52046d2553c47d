/*
 * Writes a settings file under a fresh home, then checks that JPKIProperty trims values and gives
 * null for a blank one. It then checks that a logger writes its line to a file in the jpki folder
 * named by the logger name and the date.
 */
package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class JPKILogTest {

	@Test
	void logLevelOneWritesDatedLogFileFromTrimmedSettings() throws Exception {
		Path home = Paths.get(System.getProperty("user.home")).resolveSibling("log-home");
		Files.createDirectories(home.resolve("jpki"));
		// LOG_LEVEL has spaces around 1 and PROXY_HOST holds only spaces, so the two asserts below
		// show trimming and blank-to-null.
		Files.write(home.resolve("jpki/jpki.properties"), "LOG_LEVEL=  1  \nPROXY_HOST=   \n".getBytes());
		System.setProperty("user.home", home.toString());

		assertEquals("1", JPKIProperty.getInstance().getLogLevel());
		assertNull(JPKIProperty.getInstance().getProxyHost());

		JPKILog.getLogger("XJUZtest").fine("a logged line");
		// The file name is the logger name, then the current date as yyyyMMdd, then .log, all in
		// the jpki folder of the new home.
		Path log = home.resolve("jpki/XJUZtest" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log");
		assertTrue(new String(Files.readAllBytes(log)).contains("a logged line"));
	}
}
