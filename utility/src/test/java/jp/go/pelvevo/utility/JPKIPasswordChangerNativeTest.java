/*
 * Changes the card password, which the test reads and writes as the content of the file named by
 * JPKI_CARD. A change with the right old password returns true and rewrites the file. A second
 * change with the now-stale old password returns false and leaves the wrong-password message.
 */
package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class JPKIPasswordChangerNativeTest {

	@Test
	void changesPasswordOnCardAndReportsWrongOldPassword() throws Exception {
		// Surefire points JPKI_CARD at this file: the card stand-in's password.
		Path card = Paths.get(System.getenv("JPKI_CARD"));
		Files.write(card, "OLD1".getBytes(StandardCharsets.UTF_8));

		assertTrue(new JPKIPasswordChangerNative().changePasswordNative("OLD1", "NEW2"));
		assertEquals("NEW2", new String(Files.readAllBytes(card), StandardCharsets.UTF_8));

		// The card now holds NEW2, so OLD1 is wrong and the call returns false.
		assertFalse(new JPKIPasswordChangerNative().changePasswordNative("OLD1", "NEW3"));
		// The failed call leaves its error in JPKIPasswordChangerNative's static fields, which the
		// message builder reads. The expected text here has no time after it.
		assertEquals(JPKIMacroDefine.JPKI_UTILITY_MSG_E_PASSWORD_IS_WRONG,
				JPKICreateMessage.passwordChangerNativeMessage(JPKITime.time()));
	}
}
