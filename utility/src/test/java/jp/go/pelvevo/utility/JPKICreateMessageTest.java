/*
 * Checks the text that JPKICreateMessage builds for card-library exceptions, password-change
 * errors and authorization results. Each test passes the fixed TIME and compares against the exact
 * expected string, wrapped by timed() where a time is added. The password cases also set static
 * fields of JPKIPasswordChangerNative before each call. logLevelOne runs first and points
 * user.home at a settings file with LOG_LEVEL=1.
 */
package jp.go.pelvevo.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import jp.go.pelvevo.appli.JPKICryptJNIException;
import jp.go.pelvevo.appli.JPKIUserCertException;

class JPKICreateMessageTest {

	private static final String SEP = System.getProperty("line.separator");
	/**
	 * The builders print this argument as the time, so expected strings can name it exactly
	 * instead of reading a clock.
	 */
	private static final String TIME = "2026/12/12　9:5:3.7";
	/**
	 * The card-library messages start with this heading line. The password and authorization
	 * messages checked here have no heading.
	 */
	private static final String ERROR = "エラーが発生しました。" + SEP;

	@BeforeAll
	static void logLevelOne() throws Exception {
		// A non-zero LOG_LEVEL adds the time to every non-empty message.
		Path home = Paths.get(System.getProperty("user.home")).resolveSibling("message-home");
		// resolveSibling puts the new home next to the current one, not inside it, and the jpki
		// folder must exist before the file is written.
		Files.createDirectories(home.resolve("jpki"));
		Files.write(home.resolve("jpki/jpki.properties"), "LOG_LEVEL=1\n".getBytes());
		// user.home is switched only after the file exists, so a settings read under the new home
		// finds LOG_LEVEL=1.
		System.setProperty("user.home", home.toString());
	}

	private static String timed(String message) {
		// One blank line separates the message from the time: timed("X") is "X", SEP, SEP, TIME.
		return message + SEP + SEP + TIME;
	}

	private static String passwordMessage(int api, int code) throws Exception {
		// These are static fields, so each call must set both before building the message, or it
		// sees what the last case left.
		JPKIPasswordChangerNative.err_occurred_API = api;
		JPKIPasswordChangerNative.err_code = code;
		return JPKICreateMessage.passwordChangerNativeMessage(TIME);
	}

	@Test
	void lockedCardGetsShortMessageAndCancelGetsNone() {
		// The second code chooses the message here: both cases have error code 2, and only the
		// second value differs. The cancel case gives "", with no time added to it.
		assertEquals(timed(ERROR + "ICカードがロックされています。"),
				JPKICreateMessage.creatCrypJNIMessage(new JPKICryptJNIException("locked", 2, -2146434964), TIME));
		assertEquals("",
				JPKICreateMessage.creatCrypJNIMessage(new JPKICryptJNIException("cancel", 2, -2146434962), TIME));
	}

	@Test
	void otherCryptCodeCarriesClassMethodAndBothCodes() {
		// The message carries the exception class, the calling test method in brackets, the
		// message, and both codes as eight hex digits (1 becomes 0x00000001). Then comes the
		// source file and line.
		String message = JPKICreateMessage.creatCrypJNIMessage(new JPKICryptJNIException("param", 1, 5), TIME);
		assertTrue(message.startsWith(ERROR + "予期せぬエラーが発生しました。(jp.go.pelvevo.appli.JPKICryptJNIException"
				+ ":[otherCryptCodeCarriesClassMethodAndBothCodes]param(0x00000001,0x00000005)<JPKICreateMessageTest.java("),
				message);
		// The line number inside the file name changes with edits, so only the start and the end
		// of the message are compared.
		assertTrue(message.endsWith(")>)" + SEP + SEP + TIME), message);
	}

	@Test
	void userCertDecodeFailureHasItsOwnMessage() {
		// Negative codes print in two's complement: -104 becomes 0xFFFFFF98 and -1 becomes
		// 0xFFFFFFFF. Only -104 gets the DER decode text.
		assertTrue(JPKICreateMessage.creatUserCertJNIMessage(new JPKIUserCertException(-104), TIME)
				.startsWith(ERROR + "電子証明書(DER形式)の解析に失敗しました。(jp.go.pelvevo.appli.JPKIUserCertException(0xFFFFFF98:["));
		assertTrue(JPKICreateMessage.creatUserCertJNIMessage(new JPKIUserCertException(-1), TIME)
				.startsWith(ERROR + "予期せぬエラーが発生しました。(jp.go.pelvevo.appli.JPKIUserCertException(0xFFFFFFFF:["));
	}

	@Test
	void passwordChangeCodes() throws Exception {
		assertEquals(timed(JPKIMacroDefine.JPKI_UTILITY_MSG_E_PASSWORD_IS_WRONG), passwordMessage(5, 20));
		assertEquals(timed(JPKIMacroDefine.JPKI_UTILITY_MSG_E_AN_INTEGRATED_CIRCUIT_CARD_LOCKS), passwordMessage(5, 21));
		// Code 26 under API 5 gives the empty string, and no time is added to it.
		assertEquals("", passwordMessage(5, 26));
		assertEquals(timed(JPKIMacroDefine.JPKI_UTILITY_MSG_E_NOT_CONNECTABLE_WITH_CARD), passwordMessage(3, 4));
		// A listed code names the failed API with its error type and code.
		assertEquals(timed("[ERR_OCCURRED_JPKICONNECT]type=0X00000000code=0X00000006"), passwordMessage(3, 6));
	}

	@Test
	void authorizationResult() {
		// An unlisted result code is appended in parentheses after the unexpected-error text.
		assertEquals(timed(JPKIMacroDefine.JPKI_UTILITY_MSG_ERR_AUTHORIZATION_UNEXPECTED + "(-60031)"),
				JPKICreateMessage.creatAuthrizationResultMessage(-60031, TIME));
		// Unlike the empty password and cancel messages, an empty authorization message still gets
		// the blank line and the time.
		assertEquals(timed(""), JPKICreateMessage.creatAuthrizationResultMessage(-60006, TIME));
	}
}
