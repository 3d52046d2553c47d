/*
 * Checks JPKIHashString's hex output: a digest as upper-case hex, an empty string for an unknown
 * algorithm when the dialog is off, and a value as 0x plus eight digits.
 */
package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class JPKIHashStringTest {

	@Test
	void sha1FingerprintIsUpperCaseHexWithEveryByteAsTwoDigits() {
		// SHA-1 of "abc" gives 20 bytes, shown as 40 characters. The lower-case algorithm name is
		// accepted.
		assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D",
				JPKIHashString.getHashString("sha-1", "abc".getBytes(StandardCharsets.US_ASCII)));
	}

	@Test
	void unknownAlgorithmWithoutDialogGivesEmptyString() {
		assertEquals("", JPKIHashString.getHashString("no-such-digest", new byte[] { 1 }, false));
	}

	@Test
	void eightDigitHexDumpKeepsLowThirtyTwoBitsWithLeadingZeros() {
		// -1 keeps all 32 low bits, which gives eight Fs.
		assertEquals("0xFFFFFFFF", JPKIHashString.Show8DigitHexDump(-1));
		assertEquals("0x00000014", JPKIHashString.Show8DigitHexDump(20));
	}
}
