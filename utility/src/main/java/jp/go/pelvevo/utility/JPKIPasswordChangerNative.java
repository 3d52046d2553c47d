/*
 * Wraps the JPKIjni native password change; the three public static error fields are shared by all
 * instances, and each construction loads the library and resets them to 0.
 */
package jp.go.pelvevo.utility;

class JPKIPasswordChangerNative {
    public static int err_code = 0;
    public static int err_type = 0;
    public static int err_occurred_API = 0;

    /*
     * コンストラクタ
     */
    JPKIPasswordChangerNative() {
        //ライブラリをロード
        System.loadLibrary("JPKIjni");

        err_code = 0;
        err_type = 0;
        err_occurred_API = 0;
    }

    /*
     * passwordChanger
     */
    native boolean changePasswordNative(String oldpassword, String newpassword);
}
