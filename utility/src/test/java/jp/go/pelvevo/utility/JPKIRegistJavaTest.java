/*
 * Tests that JPKIRegistJava.main copies eight library files byte for byte from /usr/local/lib/JPKI
 * into /Library/Java/Extensions. It also tests that a missing source file makes main throw
 * UncheckedIOException after copying only the files listed before it. Each test runs between
 * makeFolders, which creates both folders and the files, and removeFolders, which deletes them
 * again.
 */
package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class JPKIRegistJavaTest {

	private static final Path SOURCE = Paths.get("/usr/local/lib/JPKI");
	private static final Path TARGET = Paths.get("/Library/Java/Extensions");
	/**
	 * The missing-file test relies on main copying the files in this order.
	 */
	private static final String[] FILES = { "JPKICryptJNI.jar", "JPKICryptSignJNI.jar", "JPKICryptAuthJNI.jar",
			"JPKIUserCertService.jar", "libJPKIjni.jnilib", "libJPKISignjni.jnilib", "libJPKIAuthjni.jnilib",
			"libJPKIGetCardTypeJNI.jnilib" };

	@BeforeEach
	void makeFolders() throws IOException {
		// Both folders are made here and removed after each test: none exists on this OS.
		Files.createDirectories(TARGET);
		Files.createDirectories(SOURCE);
		for (String name : FILES) {
			// Each file holds the bytes of its own name, so the copy check can tell a swapped file
			// from a right one.
			Files.write(SOURCE.resolve(name), name.getBytes());
		}
	}

	@AfterEach
	void removeFolders() throws IOException {
		// Walking /Library rather than TARGET also removes the parent folders that
		// createDirectories made.
		for (Path made : new Path[] { SOURCE, Paths.get("/Library") }) {
			try (Stream<Path> walk = Files.walk(made)) {
				// Reverse order puts each path after its contents, so files go before their
				// folder. A failed delete returns false and is ignored.
				walk.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
	}

	@Test
	void copiesAllEightFiles() throws IOException {
		JPKIRegistJava.main(new String[0]);
		for (String name : FILES) {
			assertArrayEquals(name.getBytes(), Files.readAllBytes(TARGET.resolve(name)));
		}
	}

	@Test
	void missingFileStopsCopyAtItsPlaceInTheList() throws IOException {
		// FILES[3] is JPKIUserCertService.jar, so indexes 0 to 2 should be copied and 4 to 7
		// should not.
		Files.delete(SOURCE.resolve(FILES[3]));
		assertThrows(UncheckedIOException.class, () -> JPKIRegistJava.main(new String[0]));
		for (int i = 0; i < FILES.length; i++) {
			// For example, i = 2 expects the file to exist, and i = 3 or any later index expects
			// it to be missing.
			assertEquals(i < 3, Files.exists(TARGET.resolve(FILES[i])), FILES[i]);
		}
	}
}
