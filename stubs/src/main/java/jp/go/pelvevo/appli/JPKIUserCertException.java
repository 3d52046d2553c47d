/*
 * Stand-in for the card library's exception class of the same name, which ships in the jars that
 * JPKIRegistCopy copies. Only the member that JPKICreateMessage calls, and one constructor.
 */
package jp.go.pelvevo.appli;

public class JPKIUserCertException extends Exception {

	private final int errorCode;

	public JPKIUserCertException(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
