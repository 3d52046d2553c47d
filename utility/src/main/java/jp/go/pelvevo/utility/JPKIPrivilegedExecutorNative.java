/*
 * Loads the JPKIPrivilegedExecutorjni library on construction and declares native execute, whose
 * option is JPKI_OPT_NON or JPKI_OPT_SILENT; errorCode is a static field shared by all instances.
 */
package jp.go.pelvevo.utility;

class JPKIPrivilegedExecutorNative {

	// 特権実行時オプション定数（0x00000000／特に指定しない）
	static final int JPKI_OPT_NON = 0x00000000;
	// 特権実行時オプション定数（0x00000001／サイレント）
	static final int JPKI_OPT_SILENT = 0x00000001;

	// エラーコード
	static int errorCode = 0;

	/*
	 * コンストラクタ．
	 *
	 */
	JPKIPrivilegedExecutorNative() {

		//ライブラリをロード．
		System.loadLibrary("JPKIPrivilegedExecutorjni");
	}

	/*
	 * 特権実行処理．
	 *
	 * @param option 特権実行時オプション
	 *
	 */
	public native int execute(int option);


}
