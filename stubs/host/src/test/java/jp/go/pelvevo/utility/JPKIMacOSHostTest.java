package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class JPKIMacOSHostTest {

	private static final String[] FILES = { "JPKICryptJNI.jar", "JPKICryptSignJNI.jar", "JPKICryptAuthJNI.jar",
			"JPKIUserCertService.jar", "libJPKIjni.jnilib", "libJPKISignjni.jnilib", "libJPKIAuthjni.jnilib",
			"libJPKIGetCardTypeJNI.jnilib" };

	@Test
	void silentRegistrationCopiesTheLibrariesAndExitsWithSuccess() throws Exception {
		Path source = Files.createDirectories(Paths.get("/usr/local/lib/JPKI"));
		Path target = Files.createDirectories(Paths.get("/Library/Java/Extensions"));
		try {
			for (String name : FILES) {
				Files.write(source.resolve(name), name.getBytes());
			}
			// JPKIRegister ends the JVM with System.exit, so registration runs in a child JVM.
			Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"-Djava.awt.headless=true", "-Duser.home=" + System.getProperty("user.home"),
					"-Djava.library.path=" + System.getProperty("java.library.path"),
					"-cp", System.getProperty("java.class.path"), JPKIMacOSHost.class.getName(), "-s")
					.inheritIO().start();
			assertEquals(0, child.waitFor());
			for (String name : FILES) {
				assertTrue(Files.exists(target.resolve(name)), name);
			}
		} finally {
			for (Path made : new Path[] { source, Paths.get("/Library") }) {
				try (Stream<Path> walk = Files.walk(made)) {
					walk.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
				}
			}
		}
	}
}
