/*
 * Stand-in for the card library's exception class of the same name, which ships in the jars that
 * JPKIRegistCopy copies. Only the members that JPKICreateMessage calls, and one constructor.
 */
package jp.go.pelvevo.appli;

public class JPKICryptJNIException extends Exception {

	private final int errorCode;
	private final int winErrorCode;

	public JPKICryptJNIException(String message, int errorCode, int winErrorCode) {
		super(message);
		this.errorCode = errorCode;
		this.winErrorCode = winErrorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public int getWinErrorCode() {
		return winErrorCode;
	}
}
