/*
 * Classifies the running OS once, when the class loads, from the os.name property: names starting
 * with "Windows" or "Mac" map to WINDOWS or MAC_OS, all others map to OTHER, and check returns
 * that cached value.
 */
package jp.go.pelvevo.utility;

/*
 * 動作環境チェッククラス
 */
class JPKIPlatformChecker {

    /* 定数：動作環境 */
	public static final int WINDOWS = 0;
    public static final int MAC_OS  = 1;
    public static final int OTHER   = 9;

    static String strOSName = "";
    static int platform = WINDOWS;

    /* 動作環境判定 */
    static {
    	strOSName = System.getProperty("os.name");

    	if (strOSName.startsWith("Windows")) {

            /* Windows の場合 */
    		platform = WINDOWS;

    	} else if (strOSName.startsWith("Mac")) {

            /* Macintosh の場合 */
    		platform = MAC_OS;

        } else {

            /* 上記以外のOS */
        	platform = OTHER;
        }
    }

	/**
	 * OSの種類を判定する。
     *
	 * @return チェック結果（動作環境）
	 */
    static int check() {
    	return platform;
	}
}
